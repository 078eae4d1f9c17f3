package app.network.http

/**
 * Exception carrying the structured error parsed from a failed response body.
 */
internal class ApiErrorException(
    val apiError: ApiError
) : HttpException2(
    statusCode = apiError.status ?: -1,
    responseBody = apiError.message
)
