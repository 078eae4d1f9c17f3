/*
 * A single callback without arguments, so it carries no user id.
 */
package app.messaging.session

/**
 * Starts messaging for a user who just logged in.
 */
interface SessionLoginListener {
    fun onLogin()
}
