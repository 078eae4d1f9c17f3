/*
 * Turns an HTTP status code into an exception for callers to throw or report.
 */
package app.messaging

import conversation.errors.ErrorCodeException
import conversation.errors.UnexpectedStateException
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED

fun createHttpException(statusCode: Int): Exception {
    return when (statusCode) {
        // Both 401 and 403 map to the same state exception, and every other code is wrapped with
        // its number.
        HTTP_UNAUTHORIZED, HTTP_FORBIDDEN -> {
            UnexpectedStateException()
        }

        else -> {
            ErrorCodeException(statusCode)
        }
    }
}
