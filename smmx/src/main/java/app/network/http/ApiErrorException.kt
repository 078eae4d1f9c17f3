package app.network.http

/**
 * Exception carrying the structured error parsed from a failed response body.
 */
internal class ApiErrorException(
    val apiError: ApiError
) : HttpErrorException(
    statusCode = apiError.status ?: -1,
    responseBody = apiError.message
)
