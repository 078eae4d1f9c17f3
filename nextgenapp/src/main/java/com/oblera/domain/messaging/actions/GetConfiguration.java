/*
 * A thin action that returns the MessagingAgent's Observable<Configuration> unchanged and adds no
 * logic of its own.
 */
package com.oblera.domain.messaging.actions;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.MessagingAgent;
import com.oblera.domain.messaging.model.Configuration;

import io.reactivex.Observable;

public class GetConfiguration {

    @NonNull
    private final MessagingAgent messagingAgent;

    public GetConfiguration(@NonNull MessagingAgent messagingAgent) {
        this.messagingAgent = messagingAgent;
    }

    public Observable<Configuration> execute() {
        return messagingAgent.getConfiguration();
    }
}
