/*
 * Takes the text of the element the parser stands on as the uri and leaves the parser on its end
 * tag; an empty element gives an empty uri.
 */
package app.xmpp.credentials

import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser

/**
 * Smack provider of the message uri extension (urn:mc:messageURI:2).
 */
class MessageUriExtensionProvider : ExtensionElementProvider<MessageUriExtension>() {

    override fun parse(parser: XmlPullParser, initialDepth: Int): MessageUriExtension =
        MessageUriExtension(parser.nextText())
}
