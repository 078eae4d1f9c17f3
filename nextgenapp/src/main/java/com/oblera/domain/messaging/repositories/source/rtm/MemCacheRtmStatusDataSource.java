package com.oblera.domain.messaging.repositories.source.rtm;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

/**
 * Real time statuses in memory. A partner's status about an item ("typing") wins over the
 * partner's presence; while the app's own connection is not up, only the presence counts.
 */
public class MemCacheRtmStatusDataSource implements RtmStatusInternalDataSource {

    static final String UNKNOWN = "unknown";
    static final String CONNECTED = "connected";

    private final Map<String, String> staticStatuses = new HashMap<>();
    private final Map<String, String> itemStatuses = new HashMap<>();
    private final PublishSubject<String> changes = PublishSubject.create();
    private String internalStatus = UNKNOWN;

    @Override
    public Observable<String> getStatus(final String userId, final String itemId) {
        return changes.filter(new Predicate<String>() {
            @Override
            public boolean test(String changedUserId) {
                return changedUserId.isEmpty() || changedUserId.equals(userId);
            }
        }).map(new Function<String, String>() {
            @Override
            public String apply(String changedUserId) {
                return getCurrentStatus(userId, itemId);
            }
        }).startWith(getCurrentStatus(userId, itemId)).distinctUntilChanged();
    }

    @Override
    public synchronized String getCurrentStatus(String userId, String itemId) {
        final String itemStatus = itemStatuses.get(key(userId, itemId));
        if (itemStatus != null && CONNECTED.equals(internalStatus)) {
            return itemStatus;
        }
        final String staticStatus = staticStatuses.get(userId);
        return staticStatus != null ? staticStatus : UNKNOWN;
    }

    @Override
    public void populateStaticStatus(String userId, String status) {
        synchronized (this) {
            staticStatuses.put(userId, status);
        }
        changes.onNext(userId);
    }

    @Override
    public void populateStatus(String userId, String itemId, String status) {
        synchronized (this) {
            itemStatuses.put(key(userId, itemId), status);
        }
        changes.onNext(userId);
    }

    /**
     * Own connection's status; every partner's status may change with it.
     */
    @Override
    public void populateInternalStatus(String internalStatus) {
        synchronized (this) {
            this.internalStatus = internalStatus;
        }
        changes.onNext("");
    }

    @Override
    public synchronized void clear() {
        staticStatuses.clear();
        itemStatuses.clear();
        internalStatus = UNKNOWN;
    }

    private static String key(String userId, String itemId) {
        return userId + "|" + itemId;
    }
}
