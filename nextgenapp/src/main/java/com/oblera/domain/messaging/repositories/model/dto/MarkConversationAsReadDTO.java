package com.oblera.domain.messaging.repositories.model.dto;

import com.google.auto.value.AutoValue;
import com.oblera.crossdomain.sources.DataSourceDTO;

/**
 * Parameter order is freshness first, the reverse of MarkAsReadDTO.
 */
@AutoValue
public abstract class MarkConversationAsReadDTO implements DataSourceDTO {

    public static MarkConversationAsReadDTO create(boolean isFresh, boolean isRead) {
        return new AutoValue_MarkConversationAsReadDTO(isRead, isFresh);
    }

    /**
     * The argument is the read state (the server's answer); the result always counts as fresh.
     */
    public static MarkConversationAsReadDTO create(boolean isRead) {
        return new AutoValue_MarkConversationAsReadDTO(isRead, true);
    }

    public abstract boolean isRead();

    @Override
    public abstract boolean isFresh();

}
