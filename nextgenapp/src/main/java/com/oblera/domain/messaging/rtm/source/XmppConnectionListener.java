/*
 * Receives the events that XmppConnection relays: connection lifecycle and reconnection callbacks,
 * failed pings, and every inbound stanza converted to an RtmMessage.
 */
package com.oblera.domain.messaging.rtm.source;

import com.oblera.domain.messaging.model.rtm.RtmMessage;

import org.jivesoftware.smack.SmackException;

public interface XmppConnectionListener {
    void connected(XmppConnection xmppConnection);

    /**
     * The flag carries Smack's resumed value from authenticated.
     */
    void authenticated(XmppConnection xmppConnection, boolean b);

    void connectionClosedOnError(Exception e);

    void connectionClosed();

    void reconnectionSuccessful();

    void reconnectingIn(int seconds);

    void reconnectionFailed(Exception e);

    void pingFailed();

    void processPacket(RtmMessage message) throws SmackException.NotConnectedException;
}
