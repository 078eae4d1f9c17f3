/*
 * HTTP error whose message combines the status code and the raw response body.
 */
package app.network.http

internal open class HttpErrorException(
    val statusCode: Int,
    private val responseBody: String?
) : Exception("Http error: $statusCode -> $responseBody")
