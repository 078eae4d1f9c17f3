/*
 * Declares the custom stanza parts the client reads. The two message extensions, direction and
 * message uri, are looked up by element name and namespace in XmppMessageFactory. The two IQs,
 * conversation deleted and user blocked or unblocked, are built by the providers from incoming
 * stanzas and turned into real-time messages by the factory.
 */
package app.xmpp.credentials

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.packet.IQ
import org.jivesoftware.smack.util.StringUtils

/** Whether a message was sent by ("out") or to ("in") the receiving user. */
class DirectionExtension(val direction: String) : ExtensionElement {
    override fun getNamespace(): String = NAMESPACE
    override fun getElementName(): String = ELEMENT
    override fun toXML(): CharSequence = "<$ELEMENT xmlns=\"$NAMESPACE\">$direction</$ELEMENT>"

    companion object {
        const val NAMESPACE = "urn:mc:direction:2"
        const val ELEMENT = "direction"

        /**
         * Anything but exactly "in" becomes "out": null, "" and "IN" all give "out".
         */
        fun fromString(direction: String?): String = if (direction == "in") "in" else "out"
    }
}

/** The server's uri of the message a stanza is about. */
class MessageUriExtension(val messageUri: String) : ExtensionElement {
    override fun getNamespace(): String = NAMESPACE
    override fun getElementName(): String = ELEMENT
    /**
     * The uri is XML-escaped so characters such as & or < in it keep the element well formed.
     */
    override fun toXML(): CharSequence = "<$ELEMENT xmlns=\"$NAMESPACE\">${StringUtils.escapeForXML(messageUri)}</$ELEMENT>"

    companion object {
        const val NAMESPACE = "urn:mc:messageURI:2"
        const val ELEMENT = "messageUri"
    }
}

/** The server deleted a conversation (on another device of the user). */
class IQDeleteConversation(val conversationId: String?) : IQ(ELEMENT, NAMESPACE) {
    override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder? = null

    companion object {
        const val ELEMENT = "data"
        const val NAMESPACE = "urn:mc:delete"
    }
}

/** The user with this jid was blocked (isBlocked) or unblocked. */
class IQBlockUser(val partnerJid: String?, val isBlocked: Boolean) :
    IQ(if (isBlocked) BLOCK else UNBLOCK, NAMESPACE) {
    override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder? = null

    companion object {
        /**
         * isBlocked picks the IQ's element name: true gives "block" and false gives "unblock",
         * both under the same namespace.
         */
        const val BLOCK = "block"
        const val UNBLOCK = "unblock"
        const val NAMESPACE = "urn:xmpp:blocking"
    }
}
