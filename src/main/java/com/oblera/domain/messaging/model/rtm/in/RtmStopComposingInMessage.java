/*
 * Incoming composing message of the stop kind, passing sender, recipient and item ids up.
 */
package com.oblera.domain.messaging.model.rtm.in;

public class RtmStopComposingInMessage extends RtmComposingInMessage {
    public RtmStopComposingInMessage(String fromUserId, String toUserId, String itemId) {
        super(fromUserId, toUserId, itemId);
    }
}
