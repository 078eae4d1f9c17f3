package com.oblera.domain.messaging.repositories.source.rtm;

import io.reactivex.Observable;

/**
 * The real time statuses the app knows: each partner's presence, a partner's activity about an
 * item (typing), and the app's own connection.
 */
public interface RtmStatusInternalDataSource {

    /**
     * The partner's status about the item now, and again after each change.
     */
    Observable<String> getStatus(String userId, String itemId);

    String getCurrentStatus(String userId, String itemId);

    void populateStaticStatus(String userId, String status);

    void populateStatus(String userId, String itemId, String status);

    void populateInternalStatus(String internalStatus);

    void clear();
}
