/*
 * Sends an outgoing composing event over the real-time channel by handing it to RtmAgent and
 * returning that agent's Boolean observable unchanged.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.RtmAgent;
import com.oblera.domain.messaging.model.rtm.out.RtmComposingOutMessage;

import io.reactivex.Observable;

public class SendEvent {

    private final RtmAgent rtmAgent;

    public SendEvent(RtmAgent rtmAgent) {
        this.rtmAgent = rtmAgent;
    }

    public Observable<Boolean> execute(RtmComposingOutMessage messagingEvent) {
        return rtmAgent.sendEvent(messagingEvent);
    }

}
