/*
 * IQ packet for the query element in the jabber:x:data namespace; it holds only a conversation id,
 * set through its setter.
 */
package com.oblera.domain.messaging.rtm.source;

import org.jivesoftware.smack.packet.IQ;

public class IQQueryData extends IQ {

    public static final String NAMESPACE = "jabber:x:data";
    public static final String ELEMENT = "query";

    private String conversationId;

    public IQQueryData() {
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
