/*
 * Reads the same way as BlockUserIqProvider, but the IQBlockUser is marked unblocked, so its
 * element name becomes "unblock"; a missing jid attribute gives null.
 */
package app.xmpp.credentials

import org.jivesoftware.smack.provider.IQProvider
import org.xmlpull.v1.XmlPullParser

/**
 * Smack provider of the user-unblocked IQ (urn:xmpp:blocking); the companion object declares nothing.
 */
class UnblockUserIqProvider : IQProvider<IQBlockUser>() {

    override fun parse(parser: XmlPullParser, initialDepth: Int): IQBlockUser {
        parser.next()
        return IQBlockUser(parser.getAttributeValue("", "jid"), isBlocked = false)
    }
    companion object {
    }
}
