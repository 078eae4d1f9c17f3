/*
 * Turns a delete IQ into an IQDeleteConversation whose conversation id is the text of the inner
 * element.
 */
package com.oblera.domain.messaging.rtm.source;

import java.io.IOException;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class IQDeleteProvider extends IQProvider<IQDeleteConversation> {

    @Override
    public IQDeleteConversation parse(XmlPullParser parser, int initialDepth) throws XmlPullParserException, IOException, SmackException {
        // The next event must be the inner start tag, because nextText needs one and otherwise
        // throws XmlPullParserException; with inner text abc, the id becomes abc.
        parser.next();
        String conversationId = parser.nextText();
        IQDeleteConversation iqDeleteConversation = new IQDeleteConversation();
        iqDeleteConversation.setConversationId(conversationId);
        return iqDeleteConversation;
    }
}
