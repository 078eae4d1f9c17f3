/*
 * Reads XMPP credentials from the remote API: each call sends a new RtmCredentialsBody with the
 * user id and maps the response to an XmppCredentialsDTO, while populate and clear store nothing.
 */
package com.oblera.domain.messaging.rtm.source;

import io.reactivex.Observable;

public class ApiXmppCredentialsDataSource implements XmppCredentialsDataSource {

    private final XmppCredentialsApiRest xmppCredentialsApiRest;
    private final XmppCredentialsMapper xmppCredentialsMapper;

    public ApiXmppCredentialsDataSource(XmppCredentialsApiRest xmppCredentialsApiRest) {
        this(xmppCredentialsApiRest, null);
    }

    public ApiXmppCredentialsDataSource(XmppCredentialsApiRest xmppCredentialsApiRest, XmppCredentialsMapper mapper) {
        if (xmppCredentialsApiRest == null) {
            throw new IllegalArgumentException("XmppCredentialsApiRest must not be null");
        }
        this.xmppCredentialsApiRest = xmppCredentialsApiRest;
        // A null mapper falls back to a new XmppCredentialsMapper, which the one-argument
        // constructor relies on.
        this.xmppCredentialsMapper = mapper == null ? new XmppCredentialsMapper() : mapper;

    }

    @Override
    public Observable<XmppCredentialsDTO> getXmppCredentials(String userId) {
        // The mapper is applied to every item the API Observable emits.
        return xmppCredentialsApiRest.getCredentials(userId, new RtmCredentialsBody()).map(xmppCredentialsMapper);
    }

    @Override
    public void populate(XmppCredentialsDTO credentialsDTO) {
    }

    @Override
    public void clear() {

    }
}
