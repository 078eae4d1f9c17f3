/*
 * Carries a message URI as an XMPP packet extension: toXML writes the value as the text of a
 * messageUri element, and the nested Provider reads that text back into a new instance.
 */
package com.oblera.domain.messaging.rtm.source;

import java.io.IOException;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.StringUtils;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MessageUriExtension implements PacketExtension {

    public static final String NAMESPACE = "urn:mc:messageURI:2";
    public static final String ELEMENT = "messageUri";

    private String messageUri;

    public MessageUriExtension() {
    }

    public String getNamespace() {
        return NAMESPACE;
    }

    public String getElementName() {
        return ELEMENT;
    }

    public CharSequence toXML() {
        // The element is written with ELEMENT and NAMESPACE so the provider can find it. The value
        // is escaped.
        return "<" + ELEMENT + " xmlns=\"" + NAMESPACE + "\">" + StringUtils.escapeForXML(messageUri) + "</" + ELEMENT + ">";
    }

    public String getMessageUri() {
        return messageUri;
    }

    public void setMessageUri(String messageUri) {
        this.messageUri = messageUri;
    }

    /**
     * MessageUri extension provider.
     */
    public static class Provider extends ExtensionElementProvider<MessageUriExtension> {

        public MessageUriExtension parse(final XmlPullParser xmlparser, final int initialDepth) throws XmlPullParserException, IOException, SmackException {

            MessageUriExtension messageUriExtension = new MessageUriExtension();
            // Smack calls the provider with the parser on the element's start tag, so nextText
            // returns the text with entities resolved; a&b is written by toXML as a&amp;b and read
            // back as a&b.
            String text = xmlparser.nextText();

            messageUriExtension.setMessageUri(text);

            return messageUriExtension;

        }
    }
}
