/*
 * IQ packet for the unblock element in the urn:xmpp:blocking namespace, carrying the jid of the
 * user to unblock as set by IQUnblockUserProvider.
 */
package com.oblera.domain.messaging.rtm.source;

import org.jivesoftware.smack.packet.IQ;

public class IQUnblockUser extends IQ {

    public static final String ELEMENT = "unblock";
    public static final String NAMESPACE = "urn:xmpp:blocking";
    private String partnerId;

    public IQUnblockUser() {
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
