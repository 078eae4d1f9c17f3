/*
 * Turns an XMPP credentials API result into the DTO the client connects with, deriving the domain
 * from the JID, a port with a default, and a wait-until time from the connection delay.
 */
package app.xmpp.credentials

import com.fenlelia.messaging.core.rtm.source.result.XmppCredentialsApiResult
import mapping.Mapper2
import time.SystemTimeProvider
import time.TimeProvider

class XmppCredentialsMapper(
    private val timeProvider: TimeProvider = SystemTimeProvider()
) : Mapper2<XmppCredentialsApiResult, XmppCredentialsDTO> {

    /**
     * Used when the API reports port 0.
     */
    companion object { const val DEFAULT_PORT = 5227 }

    override fun apply(xmppCredentialsApiResult: XmppCredentialsApiResult): XmppCredentialsDTO {
        // The greedy first group stops at the last "@", so "a@b@c" gives "c"; a JID with no "@" is
        // kept whole.
        val accountDomain = xmppCredentialsApiResult.xmppUser.xmppJid
            .replace("(.*)@(.*)".toRegex(), "$2")
        // The code reads this as a state flag: -1, 0 or a positive delay in seconds.
        val connectionDelayInSeconds = xmppCredentialsApiResult.xmppUser.connectionDelayInSeconds
        val hasNoConversations = connectionDelayInSeconds == 0L
        val hasConversations = connectionDelayInSeconds > 0
        // True for every value but -1, so both 0 and positive delays set it.
        val isThrottled = connectionDelayInSeconds != -1L
        // Zero and negative delays leave the wait time at 0.
        val waitUntilTimeInMillis = if (hasConversations)
            // For example, a delay of 30 seconds gives the current time plus 30000 milliseconds.
            timeProvider.now() + connectionDelayInSeconds.toInt() * 1000
        else 0L
        // Any nonzero port is kept as given.
        val port = if (xmppCredentialsApiResult.xmppUser.xmppPort != 0) xmppCredentialsApiResult.xmppUser.xmppPort else DEFAULT_PORT

        return XmppCredentialsDTO(
            id = xmppCredentialsApiResult.xmppUser.id,
            site = xmppCredentialsApiResult.xmppUser.site,
            password = xmppCredentialsApiResult.xmppUser.token,
            domain = accountDomain,
            waitUntil = waitUntilTimeInMillis,
            isDelay = hasConversations,
            hasConversations = hasNoConversations,
            xmppPort = port,
            isCached = isThrottled
        )
    }
}
