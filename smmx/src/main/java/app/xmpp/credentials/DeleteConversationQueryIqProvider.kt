/*
 * Reads exactly as DeleteConversationIqProvider does, so a data query and a delete IQ both arrive
 * as the same IQDeleteConversation type.
 */
package app.xmpp.credentials

import org.jivesoftware.smack.provider.IQProvider
import org.xmlpull.v1.XmlPullParser

/**
 * Smack provider of the deleted-conversation data query IQ (jabber:x:data).
 */
class DeleteConversationQueryIqProvider : IQProvider<IQDeleteConversation>() {

    // A data query names the deleted conversation the same way.
    override fun parse(parser: XmlPullParser, initialDepth: Int): IQDeleteConversation {
        parser.next()
        return IQDeleteConversation(parser.nextText())
    }
}
