/*
 * Single shared status value meaning no user is signed in.
 */
package app.syrolix

object UnauthenticatedStatus : AuthStatus()
