/*
 * Abstract base for outgoing RtmMessage types that adds only a recipient user id, fixed at
 * construction.
 */
package com.oblera.domain.messaging.model.rtm.out;

import com.oblera.domain.messaging.model.rtm.RtmMessage;

public abstract class RtmOutMessage extends RtmMessage {

    private final String toUserId;

    public RtmOutMessage(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserId() {
        return toUserId;
    }

}
