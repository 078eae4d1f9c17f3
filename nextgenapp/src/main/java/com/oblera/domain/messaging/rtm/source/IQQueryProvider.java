/*
 * Parses a query IQ with the same two steps as IQDeleteProvider, producing an IQDeleteConversation
 * whose conversation id is the text of the first inner element.
 */
package com.oblera.domain.messaging.rtm.source;

import java.io.IOException;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class IQQueryProvider extends IQProvider<IQDeleteConversation> {

    @Override
    public IQDeleteConversation parse(XmlPullParser parser, int initialDepth) throws XmlPullParserException, IOException, SmackException {
        parser.next();
        // nextText needs the parser on a start tag with text-only content, otherwise it throws
        // XmlPullParserException.
        String conversationId = parser.nextText();
        IQDeleteConversation iqDeleteConversation = new IQDeleteConversation();
        iqDeleteConversation.setConversationId(conversationId);
        return iqDeleteConversation;
    }
}
