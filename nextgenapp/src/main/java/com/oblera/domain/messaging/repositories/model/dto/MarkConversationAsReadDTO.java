package com.oblera.domain.messaging.repositories.model.dto;

import com.google.auto.value.AutoValue;
import com.oblera.crossdomain.sources.DataSourceDTO;

/**
 * Parameter order is freshness first, the reverse of MarkAsReadDTO.
 */
@AutoValue
public abstract class MarkConversationAsReadDTO implements DataSourceDTO {

    public static MarkConversationAsReadDTO create(boolean isFresh, boolean isRead) {
        return new AutoValue_MarkConversationAsReadDTO(isFresh, isRead);
    }

    /**
     * Assumes the conversation was read; only the freshness varies.
     */
    public static MarkConversationAsReadDTO create(boolean isFresh) {
        return new AutoValue_MarkConversationAsReadDTO(isFresh, true);
    }

    public abstract boolean isRead();

    @Override
    public abstract boolean isFresh();

}
