/*
 * Callback-based HTTP client contract. Each request carries a requestId and reports its outcome
 * through a failure or success lambda. The body passed to success may be null.
 */
package app.network.http

import java.net.URL

interface HttpClient {

    fun get(
        url: URL,
        queryParams: Map<String, String>?,
        extraHeaders: Map<String, String>?,
        requestId: String,
        failure: (Exception) -> Unit,
        success: (body: String?) -> Unit
    )

    fun put(
        url: URL,
        data: String,
        contentType: String,
        extraHeaders: Map<String, String>?,
        requestId: String,
        failure: (Exception) -> Unit,
        success: (body: String?) -> Unit
    )

    fun post(
        url: URL,
        data: String,
        contentType: String,
        extraHeaders: Map<String, String>?,
        requestId: String,
        failure: (Exception) -> Unit,
        success: (body: String?) -> Unit
    )

    /**
     * Tells whether a request with this id was cancelled.
     */
    fun cancelRequest(requestId: String): Boolean
}
