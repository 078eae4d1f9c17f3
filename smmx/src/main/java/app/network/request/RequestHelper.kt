/*
 * Stateless helpers for trust service requests. They build a user's resource URL, a bearer
 * authorization header, merged header maps and the user agent string.
 */
package app.network.request

import java.net.MalformedURLException
import java.net.URL

/**
 * Builds the URLs and headers of the trust services' requests.
 */
internal object RequestHelper {

    /**
     * The user's resource under baseUrl, or null when the two don't make a URL.
     */
    fun buildUrl(baseUrl: String, userId: String): URL? =
        try {
            // Trailing slashes of baseUrl are trimmed before one is added, so a base ending in
            // "//" still gives a single slash before userId.
            URL(baseUrl.trimEnd('/') + "/" + userId)
        } catch (e: MalformedURLException) {
            null
        }

    /**
     * The token is placed unchanged after "Bearer ", and an empty token still produces the header.
     */
    fun authHeader(token: String): Map<String, String> = mapOf("Authorization" to "Bearer $token")

    /**
     * The given headers with the extra ones added; an extra header replaces one of the same name.
     */
    fun buildHeaders(headers: Map<String, String>, extraHeaders: Map<String, String>): Map<String, String> =
        headers + extraHeaders

    /**
     * The platform's HTTP user agent.
     */
    fun getUserAgent(): String = System.getProperty("http.agent").orEmpty()
}
