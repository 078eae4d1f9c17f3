/*
 * Gson model of the credentials response; its single xmppUser object holds the account data that
 * XmppCredentialsMapper reads.
 */
package com.oblera.domain.messaging.rtm.source;

import com.google.gson.annotations.SerializedName;

public class XmppCredentialsApiResult {

    @SerializedName("xmppUser")
    private final XmppCredentialsApiResultUser xmppUser;

    public XmppCredentialsApiResult(final XmppCredentialsApiResultUser xmppUser) {
        this.xmppUser = xmppUser;
    }

    public XmppCredentialsApiResultUser getXmppUser() {
        return xmppUser;
    }
}
