/*
 * Incoming composing message of the start kind, passing sender, recipient and item ids up.
 */
package com.oblera.domain.messaging.model.rtm.in;

public class RtmStartComposingInMessage extends RtmComposingInMessage {
    public RtmStartComposingInMessage(String fromUserId, String toUserId, String itemId) {
        super(fromUserId, toUserId, itemId);
    }
}
