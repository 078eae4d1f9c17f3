/*
 * Source of XMPP credentials per user id, which can be populated with a credentials object and
 * cleared.
 */
package com.oblera.domain.messaging.rtm.source;

import io.reactivex.Observable;

public interface XmppCredentialsDataSource {

    Observable<XmppCredentialsDTO> getXmppCredentials(final String userId);

    void populate(final XmppCredentialsDTO xmppCredentialsDTO);

    void clear();
}
