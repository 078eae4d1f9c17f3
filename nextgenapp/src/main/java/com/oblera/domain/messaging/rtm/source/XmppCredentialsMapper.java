/*
 * Converts the credentials response into an XmppCredentialsDTO and can serve as an RxJava Function
 * in a map step. It rejects a missing response or user, cuts the domain out of the jid, derives
 * the delay and caching flags from connectionDelayInSeconds, and fills in a default port. The
 * TimeProvider is injectable, so waitUntil can be computed against a controlled clock.
 */
package com.oblera.domain.messaging.rtm.source;

import com.oblera.crossdomain.time.SystemTimeProvider;
import com.oblera.crossdomain.time.TimeProvider;

import io.reactivex.functions.Function;

public class XmppCredentialsMapper implements Function<XmppCredentialsApiResult, XmppCredentialsDTO> {

    static final int MILLISECONDS_TO_SECONDS = 1000;
    static final String JID_REGEX = "(.*)@(.*)";
    // keeps the part of the jid after the '@'
    static final String JID_REPLACEMENT_REGEX = "$2";
    static final int DEFAULT_XMPP_PORT = 5227;

    private final TimeProvider timeProvider;

    public XmppCredentialsMapper() {
        this(new SystemTimeProvider());
    }

    public XmppCredentialsMapper(TimeProvider timeProvider) {
        this.timeProvider = timeProvider;
    }

    @Override
    public XmppCredentialsDTO apply(final XmppCredentialsApiResult xmppCredentialsApiResult) {
        if(xmppCredentialsApiResult == null) {
            throw new IllegalArgumentException("the xmppCredentialsApiResult cannot be null");
        }
        if(xmppCredentialsApiResult.getXmppUser() == null) {
            throw new IllegalArgumentException("the xmppCredentialsApiResultUser cannot be null");
        }

        final XmppCredentialsApiResultUser xmppCredentialsApiResultUser = xmppCredentialsApiResult.getXmppUser();

        String id = xmppCredentialsApiResultUser.getId();
        String site = xmppCredentialsApiResultUser.getSite();
        String password = xmppCredentialsApiResultUser.getToken();
        String jid = xmppCredentialsApiResultUser.getXmppJid();
        long lastModifiedDate = xmppCredentialsApiResultUser.getLastModifiedDate();
        String domain = jid.replaceAll(JID_REGEX, JID_REPLACEMENT_REGEX);
        long connectionDelay = xmppCredentialsApiResultUser.getConnectionDelayInSeconds();

        // A delay of 0 sets hasConversations; 30 sets withDelay and a waitUntil of the current
        // time plus 30000; -1 sets neither and marks the result not cached.
        final boolean hasConversations = connectionDelay == 0;
        final boolean withDelay = connectionDelay > 0;
        final boolean isCached = connectionDelay != -1;

        long waitUntil = 0;
        if (withDelay) {
            waitUntil = timeProvider.getTime() + ((int) connectionDelay) * MILLISECONDS_TO_SECONDS;
        }

        int xmppPort = xmppCredentialsApiResultUser.getXmppPort();
        // A port of 0 is treated as unset.
        if (xmppPort == 0) {
            xmppPort = DEFAULT_XMPP_PORT;
        }

        return XmppCredentialsDTO.create(id, site, password, jid, lastModifiedDate, domain, waitUntil, withDelay, hasConversations, xmppPort, isCached);
    }

}
