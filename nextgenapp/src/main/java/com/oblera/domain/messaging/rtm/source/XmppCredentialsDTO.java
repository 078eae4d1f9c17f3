/*
 * Immutable credentials that XmppConnection needs to connect and log in, built by
 * XmppCredentialsMapper from the server response and passed around as a DataSourceDTO.
 * XmppConnection uses the domain and port for the host, and id, site and password for the login
 * name id_site and its password. The waitUntil, delay, hasConversations and cached values all
 * derive from one connection delay value in the mapper.
 */
package com.oblera.domain.messaging.rtm.source;

import com.oblera.crossdomain.sources.DataSourceDTO;

public class XmppCredentialsDTO implements DataSourceDTO {
    private final String id;
    private final String site;
    private final String password;
    private final String xmppJid;
    private final long lastModifiedDate;
    private final String domain;
    /**
     * The time provider's value plus the delay in milliseconds when delay is set, otherwise 0.
     */
    private final long waitUntil;
    private final boolean delay;
    private final boolean hasConversations;
    private final int xmppPort;
    /**
     * False only when the mapper saw a connection delay of -1.
     */
    private final boolean cached;

    public XmppCredentialsDTO(String id, String site, String password, String xmppJid,
                              long lastModifiedDate, String domain, long waitUntil, final boolean withDelay,
                              final boolean hasConversations, final int xmppPort, final boolean cached) {
        this.id = id;
        this.site = site;
        this.password = password;
        this.xmppJid = xmppJid;
        this.lastModifiedDate = lastModifiedDate;
        this.domain = domain;
        this.waitUntil = waitUntil;
        this.delay = withDelay;
        this.hasConversations = hasConversations;
        this.xmppPort = xmppPort;
        this.cached = cached;
    }


    public static XmppCredentialsDTO create(String userId, String site, String password, String jid,
                                            long lastModifiedDate, String domain, long waitUntil,
                                            boolean withDelay, final boolean hasConversations, final int xmppPort, final boolean cached) {
        return new XmppCredentialsDTO(userId, site, password, jid, lastModifiedDate, domain, waitUntil, withDelay, hasConversations, xmppPort, cached);
    }


    public String getId() {
        return id;
    }

    public String getSite() {
        return site;
    }

    public String getPassword() {
        return password;
    }

    public String getXmppJid() {
        return xmppJid;
    }

    public long getLastModifiedDate() {
        return lastModifiedDate;
    }

    /**
     * Always reports fresh, regardless of lastModifiedDate or waitUntil.
     */
    @Override
    public boolean isFresh() {
        return true;
    }

    public String getDomain() {
        return domain;
    }

    public long getWaitUntil() {
        return waitUntil;
    }

    public boolean isDelay() {
        return delay;
    }

    public boolean hasConversations() {
        return hasConversations;
    }

    public int getXmppPort() {
        return xmppPort;
    }

    public boolean isCached() {
        return cached;
    }
}
