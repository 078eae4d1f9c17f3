/*
 * IQ packet for the block element in the urn:xmpp:blocking namespace, carrying the jid of the user
 * to block as set by IQBlockUserProvider.
 */
package com.oblera.domain.messaging.rtm.source;

import org.jivesoftware.smack.packet.IQ;

public class IQBlockUser extends IQ {

    public static final String ELEMENT = "block";
    public static final String NAMESPACE = "urn:xmpp:blocking";
    private String partnerId;

    public IQBlockUser() {
        super(ELEMENT, NAMESPACE);
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        return null;
    }

    public String getPartnerId() {
        return partnerId;
    }

    /**
     * Stores the value in partnerId, which getPartnerId returns.
     */
    public void setPartnerJid(final String partnerIdLocal) {
        partnerId = partnerIdLocal;
    }
}
