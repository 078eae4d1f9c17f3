/*
 * Sealed base for the authentication results that auth status callbacks deliver.
 */
package app.syrolix

sealed class AuthStatus
