/*
 * Fetches the heartbeat delay over HTTP. It builds a per-user URL from the base URL and sends a
 * PUT with the configured headers plus an auth header made from the token. The response body is
 * parsed with Gson, and the delay goes to nextDelayMillis. The failure callback is also handed to
 * put, and parse problems are reported through it too.
 */
package obnevan

import app.network.http.BaseHttpService
import app.network.http.HttpClient
import app.network.request.RequestHelper
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

class RemotePresenceDataSource(
    private val httpClient: HttpClient,
    private val gson: Gson,
    private val baseUrl: String,
    private val headers: Map<String, String>
): BaseHttpService(httpClient), PresenceRemoteDataStore {

    /**
     * Subclassing TypeToken captures PresenceResponseModel as the target type for Gson.
     */
    private class PresenceResponseTypeToken
        : TypeToken<PresenceResponseModel>()

    override fun fetchHeartbeatDelay(
        userId: String,
        token: String,
        nextDelayMillis: (Long) -> Unit,
        failure: (Throwable) -> Unit
    ) {

        val url = RequestHelper.buildUrl(baseUrl, userId)

        if (url != null) {
            val userAgent = RequestHelper.getUserAgent()
            httpClient.put(
                url,
                "",
                "",
                RequestHelper
                    .buildHeaders(headers, RequestHelper.authHeader(token))
                ,
                userAgent,
                failure
            ) { result ->
                try {
                    val parsedResult = gson.fromJson<PresenceResponseModel>(
                        result,
                        PresenceResponseTypeToken()
                            .type
                    )

                    // Gson returns null for an empty body, and that case becomes a failure instead
                    // of a delay; a body like {"delay":60000} yields 60000.
                    if (parsedResult == null) {
                        failure(JsonParseException("Failed to deserialize, result is null"))
                    } else {
                        nextDelayMillis(parsedResult.delay)
                    }
                } catch (e : JsonParseException){
                    failure(e)
                }

            }
        }
    }
}
