/*
 * Contract for a real-time messaging connection: a login notification, logout, and sending
 * composing events, with logout and send each reporting a Boolean through an Observable.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.model.rtm.out.RtmComposingOutMessage;

import io.reactivex.Observable;

public interface RtmAgent {
    void onLogin();
    Observable<Boolean> onLogout();
    Observable<Boolean> sendEvent(RtmComposingOutMessage event);

    /**
     * No-op implementation: onLogin does nothing, and both other calls emit true at once without
     * any connection work.
     */
    class NullRtmAgent implements RtmAgent {

        @Override
        public void onLogin() {}

        @Override
        public Observable<Boolean> onLogout() {
            return Observable.just(true);
        }

        @Override
        public Observable<Boolean> sendEvent(RtmComposingOutMessage event) {
            return Observable.just(true);
        }
    }
}
