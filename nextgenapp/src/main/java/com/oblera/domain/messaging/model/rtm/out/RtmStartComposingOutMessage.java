/*
 * A composing message whose isComposing always returns true. The partner id becomes the base
 * class's recipient id.
 */
package com.oblera.domain.messaging.model.rtm.out;

public class RtmStartComposingOutMessage extends RtmComposingOutMessage {

    public RtmStartComposingOutMessage(String partnerId, String itemId) {
        super(partnerId, itemId);
    }

    @Override
    public boolean isComposing() {
        return true;
    }
}
