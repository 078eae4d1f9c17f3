package app.network.http

import android.os.Handler
import app.syrolix.MainThreadHandler
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

internal class OkHttpClientWrapper(
    private val okhttp: OkHttpClient,
    private val gson: Gson,
    private val defaultHeaders: Map<String, String>?
) : HttpClient {

    /**
     * This method will perform a get request. The default headers are added
     * first, followed by the headers of this particular request.
     *
     * @param url The url to perform the get request.
     * @param queryParams A queryParams with the parameters of the request.
     * @param extraHeaders Headers to be sent in this particular request.
     * @param requestId Identifier of the request to be used for request cancellation.
     * @param failure Callback to be called in case of failure.
     * @param success Success handler that provides the body of the response.
     */
    override fun get(
        url: URL,
        queryParams: Map<String, String>?,
        extraHeaders: Map<String, String>?,
        requestId: String,
        failure: (Exception) -> Unit,
        success: (body: String?) -> Unit
    ) {
        // A URL that OkHttp cannot parse never reaches the network; the failure callback receives
        // a MalformedURLException instead.
        url.toString().toHttpUrlOrNull()?.newBuilder()?.let { httpUrlBuilder ->
            queryParams?.forEach { httpUrlBuilder.addQueryParameter(it.key, it.value) }
            val requestBuilder: Request.Builder = Request.Builder()
                .url(httpUrlBuilder.build())
                .tag(requestId)
                .get()

            // Default headers go first and extra headers follow; addHeader appends, so a name
            // present in both is sent twice.
            addHeaders(requestBuilder, defaultHeaders)
            addHeaders(requestBuilder, extraHeaders)
            // Sent through the Firebase Performance wrapper so the call is measured; the result
            // arrives in OkHttpCallback.
            FirebasePerfOkHttpClient.enqueue(
                okhttp.newCall(requestBuilder.build()),
                OkHttpCallback(gson, failure, success)
            )
        } ?: failure.invoke(malformedUrlError(url))
    }

    /**
     * This method will perform a put request. The default headers are added
     * first, followed by the headers of this particular request.
     *
     * @param url The url to perform the put request.
     * @param data The body for the put request.
     * @param contentType The mime type for the body in the request.
     * @param extraHeaders Headers to be sent in this particular request.
     * @param requestId Identifier of the request to be used for request cancellation.
     * @param failure Callback to be called in case of failure.
     * @param success Success handler that provides the body of the response.
     */
    override fun put(
        url: URL,
        data: String,
        contentType: String,
        extraHeaders: Map<String, String>?,
        requestId: String,
        failure: (Exception) -> Unit,
        success: (body: String?) -> Unit
    ) = enqueueRequest("PUT", url, data, contentType, extraHeaders, requestId, failure, success)

    /**
     * This method will perform a post request. The default headers are added
     * first, followed by the headers of this particular request.
     *
     * @param url The url to perform the post request.
     * @param data The body for the post request.
     * @param contentType The mime type for the body in the request.
     * @param extraHeaders Headers to be sent in this particular request.
     * @param requestId Identifier of the request to be used for request cancellation.
     * @param failure Callback to be called in case of failure.
     * @param success Success handler that provides the body of the response.
     */
    override fun post(
        url: URL,
        data: String,
        contentType: String,
        extraHeaders: Map<String, String>?,
        requestId: String,
        failure: (Exception) -> Unit,
        success: (body: String?) -> Unit
    ) = enqueueRequest("POST", url, data, contentType, extraHeaders, requestId, failure, success)

    override fun cancelRequest(requestId: String): Boolean {
        var canceled = false
        // Both running and queued calls are searched, so a request is cancelled whether or not it
        // has started.
        listOf(
            okhttp.dispatcher.runningCalls(),
            okhttp.dispatcher.queuedCalls()
        )
            .asSequence()
            .flatten()
            .filter(CancelRequestFilter(requestId))
            .forEach {
                it.cancel()
                // Set for every match, so several calls sharing one id are all cancelled.
                canceled = true
            }
        return canceled
    }

    // region private implementation

    private fun enqueueRequest(
        method: String,
        url: URL,
        body: String,
        mimeType: String,
        extraHeaders: Map<String, String>?,
        id: String,
        failure: (Exception) -> Unit,
        success: (body: String?) -> Unit
    ) {
        // Unlike get, this path adds no query parameters; the URL is parsed only to validate it.
        url.toString().toHttpUrlOrNull()?.newBuilder()?.build()?.let { httpUrl ->
            val requestBuilder: Request.Builder = Request.Builder().url(httpUrl).tag(id)
            addHeaders(requestBuilder, defaultHeaders)
            addHeaders(requestBuilder, extraHeaders)
            // The body is sent as given; mimeType names its media type.
            requestBuilder.method(method, body.toRequestBody(mimeType.toMediaTypeOrNull()))
            FirebasePerfOkHttpClient.enqueue(
                okhttp.newCall(requestBuilder.build()),
                OkHttpCallback(gson, failure, success)
            )
        } ?: failure.invoke(malformedUrlError(url))
    }

    private fun addHeaders(
        requestBuilder: Request.Builder,
        headers: Map<String, String>?
    ) {
        headers?.forEach { requestBuilder.addHeader(it.key, it.value) }
    }

    private fun malformedUrlError(url: URL): MalformedURLException =
        MalformedURLException("URL $url couldn't be parsed into a HttpUrl")

    // endregion

    class OkHttpCallback(
        private val gson: Gson,
        private val failure: (Exception) -> Unit,
        private val success: (body: String?) -> Unit
    ) : Callback {

        // Results are posted to the main thread, so callers may touch the UI directly.
        private val mainHandler: Handler
            get() = MainThreadHandler.getMainHandler()

        override fun onFailure(call: Call, exception: IOException) {
            // A cancelled call surfaces as an IOException whose message contains "Canceled"; it is
            // reported as RequestCanceledException to keep it apart from real network failures.
            if (exception.message?.contains("Canceled") == true) {
                mainHandler.post { notifyCanceled() }
            } else {
                mainHandler.post { notifyFailure(exception) }
            }
        }

        override fun onResponse(call: Call, response: Response) {
            // A missing body becomes an empty string, so later steps never see null.
            val body: String = try {
                response.body?.string().orEmpty()
            } catch (e: IOException) {
                onFailure(call, e)
                return
            }
            when {
                response.isSuccessful -> mainHandler.post { notifySuccess(body) }

                else -> {
                    // An error body that is not valid JSON gives null here and falls back to a
                    // plain HttpErrorException.
                    val apiError: ApiError? = try {
                        gson.fromJson(body, object : TypeToken<ApiError>() {}.type)
                    } catch (_: JsonSyntaxException) {
                        null
                    }

                    // Parsing an empty body yields null, which also takes the plain HTTP error
                    // path.
                    if (apiError != null) {
                        mainHandler.post { notifyApiError(apiError) }
                    } else {
                        mainHandler.post { notifyHttpError(response, body) }
                    }
                }
            }
        }

        private fun notifyCanceled() = failure.invoke(RequestCanceledException())

        private fun notifyFailure(exception: IOException) = failure.invoke(exception)

        private fun notifySuccess(body: String?) = success(body)

        private fun notifyApiError(apiError: ApiError) =
            failure.invoke(ApiErrorException(apiError))

        private fun notifyHttpError(response: Response, body: String?) =
            failure.invoke(HttpErrorException(response.code, body))
    }

    private class CancelRequestFilter(private val id: String) : (Call) -> Boolean {

        /**
         * Calls already cancelled are skipped so they do not count as newly cancelled.
         */
        override fun invoke(call: Call): Boolean =
            call.request().tag() == id && !call.isCanceled()
    }
}
