/*
 * A single callback, given the id of the user logging out.
 */
package app.messaging.session

/**
 * Ends messaging for the user who logs out.
 */
interface SessionLogoutListener {
    fun onUserLogout(userId: String)
}
