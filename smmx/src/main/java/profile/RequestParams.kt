/*
 * Loads a user profile for a key. It builds the URL, asks the auth callback for the user's status,
 * adds a token header when the user is signed in, issues a GET and parses the body with Gson.
 * Every failure along the way goes through reportFailure, which logs it before calling failure.
 */
package profile

import app.network.http.HttpClient
import app.network.request.RequestHelper
import app.syrolix.TrustAuthenticatedUser
import app.syrolix.UserAuthCallback
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.net.MalformedURLException
import java.net.URL
import remotelog.LogDispatcher
import request.RequestManager

/**
 * Loads a user's profile: GET <url>/<userId>, with the user's token when signed in.
 */
internal class RequestParams(
    private val url: URL,
    private val headers: Map<String, String>,
    private val httpClient: HttpClient,
    private val authCallback: UserAuthCallback,
    private val logger: LogDispatcher
) : RequestManager.Loader<String, UserProfile> {

    private val gson = Gson()

    override fun load(key: String, success: (UserProfile) -> Unit, failure: (Throwable) -> Unit) {
        val reportFailure: (Throwable) -> Unit = {
            logger.error(msg = "Profile of $key failed to load", tr = it)
            failure(it)
        }
        // When buildUrl gives no URL the load fails at once, before any auth lookup.
        val profileUrl = RequestHelper.buildUrl(url.toString(), key)
            ?: return reportFailure(MalformedURLException("No profile URL for $key"))
        // Only an authenticated user adds a header; any other status sends the request with the
        // configured headers alone.
        authCallback.getUserAuthStatus(false, { authStatus ->
            val authHeader = (authStatus as? TrustAuthenticatedUser)
                ?.let { RequestHelper.authHeader(it.authToken) } ?: emptyMap()
            httpClient.get(
                profileUrl,
                null,
                RequestHelper.buildHeaders(headers, authHeader),
                key,
                reportFailure
            ) { body ->
                val profile = try {
                    gson.fromJson(body, UserProfile::class.java)
                } catch (e: JsonParseException) {
                    return@get reportFailure(e)
                }
                // A JSON null body parses to null and is reported as an empty profile rather than
                // passed on.
                if (profile == null) reportFailure(JsonParseException("Empty profile of $key")) else success(profile)
            }
        }, reportFailure)
    }
}
