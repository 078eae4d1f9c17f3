/*
 * Requests the user's auth status, optionally refreshed, and reports it through the status or the
 * failure callback.
 */
package app.syrolix

interface UserAuthCallback {
    fun getUserAuthStatus(
        refresh: Boolean = false,
        authStatus: (AuthStatus) -> Unit,
        failure: (Throwable) -> Unit,
    )
}
