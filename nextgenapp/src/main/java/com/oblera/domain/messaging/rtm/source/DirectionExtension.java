/*
 * Models a direction element on XMPP packets holding in or out, writes it as XML and reads it back
 * through the nested Provider. Parsing sends the element text through fromString, so any value
 * read becomes one of those two strings.
 */
package com.oblera.domain.messaging.rtm.source;

import java.io.IOException;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Extension for xmpp packets. It represents the network link direction of the message, either "in" or "out".
 */
public class DirectionExtension implements ExtensionElement {

    public static final String NAMESPACE = "urn:mc:direction:2";
    public static final String NAME = "direction";

    private String direction;

    public DirectionExtension(String direction) {
        this.direction = direction;
    }

    /**
     * Only the exact, case-sensitive string in maps to in. Everything else, including null, IN or
     * an empty string, becomes out.
     */
    public static String fromString(String direction) {
        return "in".equals(direction) ? "in" : "out";
    }

    public String getNamespace() {
        return NAMESPACE;
    }

    public String getElementName() {
        return NAME;
    }

    public CharSequence toXML() {
        return "<direction xmlns=\"" + NAMESPACE + "\">" + direction + "</direction>";
    }

    public String getDirection() {
        return direction;
    }

    /**
     * Direction extension provider.
     */
    public static class Provider extends ExtensionElementProvider<DirectionExtension> {

        public DirectionExtension parse(final XmlPullParser xmlparser, final int initialDepth) throws XmlPullParserException, IOException, SmackException {

            String direction = "out";

            // nextText reads the element's text from its start tag. An IOException falls back to
            // out, but an XmlPullParserException still reaches the caller.
            try {
                String nextText = xmlparser.nextText();
                direction = DirectionExtension.fromString(nextText);
            } catch (IOException ex) {
                direction = "out";
            }
            return new DirectionExtension(direction);
        }
    }
}
