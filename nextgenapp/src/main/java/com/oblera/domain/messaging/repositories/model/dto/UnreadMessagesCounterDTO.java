/*
 * Holds an unread message count, a fresh flag supplied by the caller, and a polling time, all
 * fixed at construction.
 */
package com.oblera.domain.messaging.repositories.model.dto;

import com.oblera.crossdomain.sources.DataSourceDTO;

public class UnreadMessagesCounterDTO implements DataSourceDTO {

    private long unread;
    private boolean fresh;
    private int pollingTime;


    public UnreadMessagesCounterDTO(long unread, boolean fresh, int pollingTime) {
        this.unread = unread;
        this.fresh = fresh;
        this.pollingTime = pollingTime;
    }

    public long getUnread() {
        return unread;
    }

    /**
     * Reports whatever flag the constructor received; no clock is consulted, unlike
     * ConfigurationDTO and ConversationDTO.
     */
    @Override
    public boolean isFresh() {
        return fresh;
    }

    public int getPollingTime() {
        return pollingTime;
    }
}
