/*
 * Maps any throwable to an ErrorInfo holding one StringIds message. The ExceptionUtils checks are
 * tried in a fixed order, with the generic message as the fallback.
 */
package errors

import attachment.upload.AppRuntimeException
import error.ExceptionUtils
import res.StringIds

/** Picks the message for a failure by its cause, as the SDK's error handler does. */
class DefaultErrorMapper : ErrorMapper {

    override fun map(throwable: Throwable): ErrorInfo = ErrorInfo(
        when {
            ExceptionUtils.isBlockUserException(throwable) -> StringIds.blockUserError
            ExceptionUtils.isUnblockUserException(throwable) -> StringIds.unblockUserError
            ExceptionUtils.hasCause(throwable, AppRuntimeException::class.java) -> StringIds.appRuntimeError
            ExceptionUtils.isDeleteConversationException(throwable) -> StringIds.deleteConversationError
            ExceptionUtils.isTransportError(throwable) -> StringIds.transportError
            else -> StringIds.genericError
        }
    )

    companion object {
        fun create(): ErrorMapper = DefaultErrorMapper()
    }
}
