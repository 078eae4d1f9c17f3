/*
 * Implementers get stanzas already converted to the SDK's message type, so processPacket needs no
 * Smack types; connection errors arrive separately.
 */
package app.xmpp.credentials

import com.fenlelia.messaging.core.rtm.model.RtmMessage

/**
 * What the XMPP client reports to its owner: the connection dropped, or a stanza arrived (as the
 * SDK's real-time message).
 */
interface XmppListener {
    fun connectionClosedOnError(e: Exception)
    fun processPacket(message: RtmMessage)
}
