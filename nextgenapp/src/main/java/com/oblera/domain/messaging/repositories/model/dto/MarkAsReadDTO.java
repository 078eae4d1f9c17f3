/*
 * Holds a read flag and a fresh flag as value properties; the one-argument create treats the
 * result as fresh.
 */
package com.oblera.domain.messaging.repositories.model.dto;

import com.google.auto.value.AutoValue;
import com.oblera.crossdomain.sources.DataSourceDTO;

@AutoValue
public abstract class MarkAsReadDTO implements DataSourceDTO {

    /**
     * Takes isRead first and then isFresh, unlike MarkConversationAsReadDTO.create, which takes
     * isFresh first.
     */
    public static MarkAsReadDTO create(boolean isRead, boolean isFresh) {
        return new AutoValue_MarkAsReadDTO(isRead, isFresh);
    }

    public static MarkAsReadDTO create(boolean isRead) {
        return new AutoValue_MarkAsReadDTO(isRead, true);
    }

    public abstract boolean isRead();

    @Override
    public abstract boolean isFresh();

}
