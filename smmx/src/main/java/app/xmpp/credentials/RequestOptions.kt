/*
 * Carries a single integer option, 1 unless given otherwise.
 */
package app.xmpp.credentials

class RequestOptions(
    private val value: Int = 1
)
