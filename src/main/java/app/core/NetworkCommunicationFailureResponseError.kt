/*
 * Holds a network failure's error message with the request that failed.
 */
package app.core

data class NetworkCommunicationFailureResponseError(
    override val errorMessage: String?,
    val originalRequest: NetworkRequest
) : ResponseError
