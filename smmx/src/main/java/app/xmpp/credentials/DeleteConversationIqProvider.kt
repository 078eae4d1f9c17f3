/*
 * Turns a delete IQ into an IQDeleteConversation holding the text of the next element; nextText
 * leaves the parser on that element's end tag.
 */
package app.xmpp.credentials

import org.jivesoftware.smack.provider.IQProvider
import org.xmlpull.v1.XmlPullParser

/**
 * Smack provider of the conversation-deleted IQ (urn:mc:delete); the companion object declares nothing.
 */
class DeleteConversationIqProvider : IQProvider<IQDeleteConversation>() {

    // Steps onto the child element, whose text is the conversation id.
    override fun parse(parser: XmlPullParser, initialDepth: Int): IQDeleteConversation {
        parser.next()
        return IQDeleteConversation(parser.nextText())
    }
    companion object {
    }
}
