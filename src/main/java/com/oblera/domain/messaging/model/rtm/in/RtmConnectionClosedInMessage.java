/*
 * Incoming message type that only forwards sender and recipient ids to its base.
 */
package com.oblera.domain.messaging.model.rtm.in;

public class RtmConnectionClosedInMessage extends RtmInMessage {
    public RtmConnectionClosedInMessage(String fromUserId, String toUserId) {
        super(fromUserId, toUserId);
    }
}
