package com.oblera.domain.messaging.usecases;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.RealTimeStatusAgent;

import io.reactivex.Observable;

/**
 * The real time status of a partner ("online", "typing", ...) about an item, emitted on each change
 * until the subscriber leaves.
 */
@AutoValue
public abstract class GetRealTimeStatus {

    public static GetRealTimeStatus create(@NonNull RealTimeStatusAgent realTimeStatusAgent) {
        return new AutoValue_GetRealTimeStatus(realTimeStatusAgent);
    }

    abstract RealTimeStatusAgent getRealTimeStatusAgent();

    public Observable<String> executeUntilUnsubscribe(String userId, String itemId) {
        return getRealTimeStatusAgent().getStatus(userId, itemId);
    }
}
