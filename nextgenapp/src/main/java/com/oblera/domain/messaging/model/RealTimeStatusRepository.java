package com.oblera.domain.messaging.model;

import com.oblera.domain.messaging.model.rtm.RtmMessage;

import io.reactivex.Observable;

/**
 * Source of partner presence, keyed by jid.
 */
public interface RealTimeStatusRepository {

    /**
     * Emits the real time status of the partner with the given jid.
     *
     * @param jid the jid of the real time partner.
     * @return observable with RealTimeStatus status.
     * @see RealTimeStatus
     */
    Observable<String> getStatus(String jid, String actualStatus);

    /**
     * Synchronous form of getStatus.
     */
    String getCurrentStatus(String jid, String actualStatus);

    /**
     * Feeds an incoming real-time message into the status tracking.
     */
    void populateEvent(RtmMessage message);

    void populateInternalStatus(String jid);

    /**
     * Stores a fixed status for the given jid.
     */
    void populateStaticStatus(String jid, String status);
}
