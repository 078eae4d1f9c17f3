/*
 * IQ packet for the data element in the urn:mc:delete namespace, carrying the id of a conversation
 * to delete, filled in by IQDeleteProvider from the inner element's text.
 */
package com.oblera.domain.messaging.rtm.source;

import org.jivesoftware.smack.packet.IQ;

public class IQDeleteConversation extends IQ {

    public static final String ELEMENT = "data";
    public static final String NAMESPACE = "urn:mc:delete";

    private String conversationId;

    public IQDeleteConversation() {
        super(ELEMENT, NAMESPACE);
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        return null;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }
}
