/*
 * On login, connects RTM through the connector; open so subclasses can extend it.
 */
package app.messaging.session

open class SessionStartHandler(private var connector: RtmConnector) : SessionLoginListener {

    private fun connectRtm() {
        connector.connect()
    }

    override fun onLogin() {
        connectRtm()
    }
}
