/*
 * A sealed hierarchy of API failures, each subclass carrying only a message, so a `when` over
 * ApiHttpException can cover every case without an else branch.
 */
package com.oblera.android.core.exception

import com.oblera.android.core.extension.empty

/**
 * The message is an overriding var, so reassigning it changes what message returns; the value
 * handed to Exception is not updated.
 */
sealed class ApiHttpException(override var message: String = String.empty()) : Exception(message) {

    class Response(message: String) : ApiHttpException(message)
    class Authentication(message: String) : ApiHttpException(message)
    class AlreadyExists(message: String) : ApiHttpException(message)
    class AccountVerificationRequired(message: String) : ApiHttpException(message)
    class AccessDenied(message: String) : ApiHttpException(message)
    class NotFound(message: String) : ApiHttpException(message)
    class NotAllowed(message: String) : ApiHttpException(message)
    class Conflict(message: String) : ApiHttpException(message)
    class UnavailableServer(message: String) : ApiHttpException(message)
    class ConnectionNetwork(message: String) : ApiHttpException(message)
    class Unknown(message: String) : ApiHttpException(message)
}
