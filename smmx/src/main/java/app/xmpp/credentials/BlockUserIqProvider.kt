/*
 * Turns a block IQ into an IQBlockUser marked blocked, reading the jid attribute after one step of
 * the parser; a missing attribute gives a null jid.
 */
package app.xmpp.credentials

import org.jivesoftware.smack.provider.IQProvider
import org.xmlpull.v1.XmlPullParser

/**
 * Smack provider of the user-blocked IQ (urn:xmpp:blocking).
 */
class BlockUserIqProvider : IQProvider<IQBlockUser>() {

    // The child item's jid attribute names the blocked user.
    override fun parse(parser: XmlPullParser, initialDepth: Int): IQBlockUser {
        parser.next()
        return IQBlockUser(parser.getAttributeValue("", "jid"), isBlocked = true)
    }
}
