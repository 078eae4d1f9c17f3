package com.oblera.domain.messaging.model.rtm;

/**
 * Base of every real-time (XMPP) event the connection posts on the RtmMessageBus.
 */
public abstract class RtmMessage {
}
