/*
 * Converts a throwable from a Retrofit call into an ApiHttpException subtype that carries a
 * localized message. create checks whether the throwable is an HttpException; if so, the HTTP
 * status code picks the subtype, and otherwise the failure is treated as a connection problem.
 * Each message is looked up through the injected ResourceProvider via createMessage. The
 * companion's isRequestException lets callers decide beforehand whether a throwable should go
 * through create at all.
 */
package com.oblera.android.smmx.exception

import androidx.annotation.StringRes
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.smmx.R
import java.net.UnknownHostException
import retrofit2.HttpException

class RequestException(private val resourceProvider: ResourceProvider) {

    /**
     * Any non-HTTP throwable ends up as ConnectionNetwork here, including ones that
     * isRequestException would reject.
     */
    fun create(throwable: Throwable): ApiHttpException =
        if (throwable is HttpException) {
            createHttpException(throwable.code())
        } else {
            ApiHttpException.ConnectionNetwork(createMessage(R.string.error_connection_network))
        }

    /**
     * Exact codes are matched first. For example, 404 gives NotFound, 502 falls to the >= 500
     * branch and gives UnavailableServer, and 402 or 302 fall through to Unknown.
     */
    private fun createHttpException(code: Int): ApiHttpException {
        return when {
            code == RESPONSE_CODE ->
                ApiHttpException.Response(createMessage(R.string.error_response))
            code == AUTHENTICATION_CODE ->
                ApiHttpException.Authentication(createMessage(R.string.error_authentication))
            code == ACCESS_DENIED_CODE ->
                ApiHttpException.AccessDenied(createMessage(R.string.error_access_denied))
            code == NOT_FOUND_CODE ->
                ApiHttpException.NotFound(createMessage(R.string.error_not_found))
            code == NOT_ALLOWED_CODE ->
                ApiHttpException.NotAllowed(createMessage(R.string.error_not_allowed))
            code == CONFLICT ->
                ApiHttpException.Conflict(createMessage(R.string.error_conflict))
            code >= UNAVAILABLE_SERVER_CODE ->
                ApiHttpException.UnavailableServer(createMessage(R.string.error_unavailable_server))
            else ->
                ApiHttpException.Unknown(createMessage(R.string.error_unknown))
        }
    }

    fun createMessage(@StringRes resourceText: Int): String =
        resourceProvider.getString(resourceText)

    companion object {
        const val RESPONSE_CODE = 400
        const val AUTHENTICATION_CODE = 401
        const val ACCESS_DENIED_CODE = 403
        const val NOT_FOUND_CODE = 404
        const val NOT_ALLOWED_CODE = 405
        const val CONFLICT = 409
        const val UNAVAILABLE_SERVER_CODE = 500

        fun isRequestException(throwable: Throwable): Boolean =
            throwable is HttpException || throwable is UnknownHostException
    }
}
