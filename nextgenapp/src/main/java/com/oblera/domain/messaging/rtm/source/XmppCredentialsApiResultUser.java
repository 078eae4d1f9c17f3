/*
 * Gson model of the xmppUser object in the credentials response, with each field bound to its JSON
 * key by SerializedName. XmppCredentialsMapper turns it into an XmppCredentialsDTO: the token
 * becomes the password, the domain is cut from xmppJid, connectionDelayInSeconds sets the delay
 * and caching flags, and a port of 0 is replaced by a default.
 */
package com.oblera.domain.messaging.rtm.source;

import com.google.gson.annotations.SerializedName;

public class XmppCredentialsApiResultUser {

    @SerializedName("id")
    private final String id;
    @SerializedName("site")
    private final String site;
    @SerializedName("token")
    private final String token;
    @SerializedName("xmppJid")
    private final String xmppJid;
    @SerializedName("lastModifiedDate")
    private final long lastModifiedDate;
    /**
     * The mapper reads 0, a positive value and -1 as different cases.
     */
    @SerializedName("connectionDelayInSeconds")
    private final long connectionDelayInSeconds;
    /**
     * The mapper replaces a value of 0 with its default port.
     */
    @SerializedName("xmppPort")
    private final int xmppPort;

    public XmppCredentialsApiResultUser(String id, String site, String token, String xmppJid, long lastModifiedDate, long connectionDelayInSeconds, int xmppPort) {
        this.id = id;
        this.site = site;
        this.token = token;
        this.xmppJid = xmppJid;
        this.lastModifiedDate = lastModifiedDate;
        this.connectionDelayInSeconds = connectionDelayInSeconds;
        this.xmppPort = xmppPort;
    }

    public String getId() {
        return id;
    }

    public String getSite() {
        return site;
    }

    public String getToken() {
        return token;
    }

    public String getXmppJid() {
        return xmppJid;
    }

    public long getLastModifiedDate() {
        return lastModifiedDate;
    }

    public long getConnectionDelayInSeconds() {
        return connectionDelayInSeconds;
    }

    public int getXmppPort() {
        return xmppPort;
    }
}
