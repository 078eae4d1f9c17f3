/*
 * Turns a direction extension element into a DirectionExtension by reading the element's text and
 * converting it with DirectionExtension.fromString.
 */
package app.xmpp.credentials

import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser

/**
 * Smack provider of the message direction extension (urn:mc:direction:2).
 */
class XmppExtensionProvider : ExtensionElementProvider<DirectionExtension>() {

    /**
     * nextText returns the element's text and leaves the parser on its end tag, so parsing
     * finishes at the element's end.
     */
    override fun parse(parser: XmlPullParser, initialDepth: Int): DirectionExtension =
        DirectionExtension(DirectionExtension.fromString(parser.nextText()))
}
