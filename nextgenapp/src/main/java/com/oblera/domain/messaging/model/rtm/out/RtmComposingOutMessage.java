/*
 * Base for outgoing real-time messages that tell a partner whether the user is typing about an
 * item. Each subclass fixes the flag that isComposing returns.
 */
package com.oblera.domain.messaging.model.rtm.out;

import com.oblera.domain.messaging.model.rtm.RtmMessage;

public abstract class RtmComposingOutMessage extends RtmMessage {

    private final String toUserId;
    private final String itemId;

    public RtmComposingOutMessage(String toUserId, String itemId) {
        this.toUserId = toUserId;
        this.itemId = itemId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public abstract boolean isComposing();
}
