/*
 * Converts each stanza the client receives into an SDK real-time message, first by stanza class
 * and then, for messages, by extension. A chat state gives a typing update, a delivery receipt
 * gives a partner-received notice, and anything else gives a new message. The presence, delete and
 * typing results replace missing addresses with empty strings; the other results keep them as they
 * are.
 */
package app.xmpp.credentials

import com.fenlelia.messaging.core.rtm.model.RtmMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmBlockedUserInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmComposingInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmDeleteConversationInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmNewInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmPartnerReceivedInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmPresenceInMessage
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smackx.chatstates.ChatState

/**
 * Turns a stanza from the server into the SDK's real-time message; a stanza of no known kind
 * becomes a plain message carrying only its sender and receiver.
 */
object XmppMessageFactory {

    private const val CHAT_STATES = "http://jabber.org/protocol/chatstates"

    /**
     * IQDeleteConversation and IQBlockUser are the only IQ types matched here; any other IQ, like
     * any other unknown stanza, falls to the plain RtmInMessage.
     */
    fun create(stanza: Stanza): RtmMessage = when (stanza) {
        is Message -> fromMessage(stanza)
        is Presence -> RtmPresenceInMessage(stanza.from.orEmpty(), stanza.to.orEmpty(), stanza.isAvailable)
        is IQDeleteConversation ->
            RtmDeleteConversationInMessage(stanza.from.orEmpty(), stanza.to.orEmpty(), stanza.conversationId)
        is IQBlockUser -> RtmBlockedUserInMessage(stanza.from, stanza.to, stanza.partnerJid, stanza.isBlocked)
        else -> RtmInMessage(stanza.from, stanza.to)
    }

    /**
     * Chat states come before receipts: a composing or active mark is typing news even with a body.
     */
    private fun fromMessage(message: Message): RtmMessage = when {
        // Composing gives typing true and active gives false. Other chat states, such as paused,
        // fall through to the receipt and new-message checks.
        message.hasExtension(ChatState.composing.name, CHAT_STATES) ->
            RtmComposingInMessage(message.from.orEmpty(), message.to.orEmpty(), message.stanzaId.orEmpty(), true)
        message.hasExtension(ChatState.active.name, CHAT_STATES) ->
            RtmComposingInMessage(message.from.orEmpty(), message.to.orEmpty(), message.stanzaId.orEmpty(), false)
        // The receipt carries the same direction, uri, body and thread that a new message would.
        message.hasExtension("received", "urn:xmpp:receipts") ->
            RtmPartnerReceivedInMessage(
                message.from, message.to, direction(message), messageUri(message), message.body, message.thread
            )
        else -> RtmNewInMessage(message.from, message.to, direction(message), messageUri(message), message.body, message.thread)
    }

    /**
     * The extension's text is passed on as it is, not through DirectionExtension.fromString; only
     * a missing extension defaults to "out".
     */
    private fun direction(message: Message): String =
        message.getExtension<DirectionExtension>(DirectionExtension.ELEMENT, DirectionExtension.NAMESPACE)?.direction
            ?: "out"

    /**
     * A missing uri extension gives an empty string, never null.
     */
    private fun messageUri(message: Message): String =
        message.getExtension<MessageUriExtension>(MessageUriExtension.ELEMENT, MessageUriExtension.NAMESPACE)?.messageUri
            ?: ""
}
