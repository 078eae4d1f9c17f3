/*
 * Parses an incoming unblock IQ into an IQUnblockUser by taking the jid attribute of the element
 * right after the IQ's own start tag.
 */
package com.oblera.domain.messaging.rtm.source;

import java.io.IOException;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class IQUnblockUserProvider extends IQProvider<IQUnblockUser> {

    @Override
    public IQUnblockUser parse(XmlPullParser parser, int initialDepth) throws XmlPullParserException, IOException, SmackException {
        /* Advance once to the inner element, then read its jid attribute. */
        parser.next();
        IQUnblockUser iqUnblockUser = new IQUnblockUser();
        // The attribute is looked up without a namespace. If the element has no jid attribute,
        // XmlPullParser returns null and the partner id stays null.
        final String partnerJid = parser.getAttributeValue("", "jid");
        iqUnblockUser.setPartnerJid(partnerJid);
        return iqUnblockUser;
    }
}
