/*
 * Authenticated status that carries the user's sdrn and auth token.
 */
package app.syrolix

data class TrustAuthenticatedUser(
    val sdrn: String,
    val authToken: String,
) : AuthStatus()
