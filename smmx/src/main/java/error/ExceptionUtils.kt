/*
 * Helpers that classify a throwable by walking its cause chain, plus a network-connectivity check.
 * Most checks funnel through hasCause, which tests the throwable itself and then each nested cause
 * for an instance of one exception class. isAuthErrorInChain instead runs the wider isAuthError
 * test on every link, so a wrapped HTTP 401 or 403 is also found.
 */
package error

import android.net.ConnectivityManager
import app.messaging.support.isNotNull
import com.fenlelia.messaging.core.conversation.data.model.exceptions.BlockUserException
import com.fenlelia.messaging.core.conversation.data.model.exceptions.DeleteConversationException
import com.fenlelia.messaging.core.conversation.data.model.exceptions.UnblockUserException
import conversation.errors.ErrorCodeException
import conversation.errors.UnexpectedStateException
import exception.MessagingException
import java.net.HttpURLConnection
import retrofit2.HttpException

object ExceptionUtils {
    fun isBlockUserException(e: Throwable): Boolean {
        return hasCause(e, BlockUserException::class.java)
    }

    /**
     * The walk starts at e itself, so an exception that is directly of type c matches. Example: a
     * MessagingException wrapping a BlockUserException fails the first test, moves to its cause,
     * and returns true.
     */
    fun hasCause(e: Throwable, c: Class<*>): Boolean {
        var cause: Throwable? = e
        while (isNotNull(cause)) {
            if (c.isInstance(cause)) {
                return true
            }
            cause = cause!!.cause
        }
        return false
    }

    fun isTransportError(throwable: Throwable): Boolean {
        return hasCause(throwable, ErrorCodeException::class.java)
    }

    fun isDeleteConversationException(throwable: Throwable): Boolean {
        return hasCause(throwable, DeleteConversationException::class.java)
    }

    fun isAuthError(throwable: Throwable): Boolean {
        return if (hasCause(
                throwable,
                UnexpectedStateException::class.java
            )
        ) {
            true
        } else {
            // Only the throwable passed in is tested for HttpException here, not its causes;
            // nested HTTP errors are reached through isAuthErrorInChain.
            throwable is HttpException && (throwable.code() == HttpURLConnection.HTTP_UNAUTHORIZED || throwable.code() == HttpURLConnection.HTTP_FORBIDDEN)
        }
    }

    /**
     * Example: a MessagingException wrapping an HttpException with code 403 fails on the outer
     * link, then matches on its cause.
     */
    fun isAuthErrorInChain(e: MessagingException): Boolean {
        var cause: Throwable? = e
        while (isNotNull(cause)) {
            if (isAuthError(cause!!)) {
                return true
            }
            cause = cause.cause
        }
        return false
    }

    fun isNotConnected(manager: ConnectivityManager?): Boolean {
        return !isConnected(manager)
    }

    /**
     * A null manager or no active network both count as not connected.
     */
    fun isConnected(manager: ConnectivityManager?): Boolean {
        val activeNetworkInfo = manager?.activeNetworkInfo
        return (activeNetworkInfo != null
                && activeNetworkInfo.isConnectedOrConnecting)
    }

    fun isUnblockUserException(e: Throwable): Boolean {
        return hasCause(e, UnblockUserException::class.java)
    }
}
