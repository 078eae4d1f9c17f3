/*
 * Default closeSession does nothing, so implementers override it only when needed.
 */
package app.messaging.session

interface SessionListener {

    fun closeSession() {}
}
