/*
 * Forwards a request for the status of an item for a user to the injected real-time status
 * repository and returns its Observable of status strings unchanged.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.model.RealTimeStatusRepository;

import io.reactivex.Observable;

public class RealTimeStatusAgent {

    private RealTimeStatusRepository realTimeStatusRepository;

    public RealTimeStatusAgent(RealTimeStatusRepository realTimeStatusRepository) {
        this.realTimeStatusRepository = realTimeStatusRepository;
    }

    public Observable<String> getStatus(String userId, String itemId) {
        return realTimeStatusRepository.getStatus(userId, itemId);
    }

}
