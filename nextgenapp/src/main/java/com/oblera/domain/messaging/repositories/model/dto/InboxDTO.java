/*
 * Holds a list of conversations, the previous and next params strings and a fresh flag, all as
 * value properties, so freshness takes part in equals and hashCode.
 */
package com.oblera.domain.messaging.repositories.model.dto;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.oblera.crossdomain.sources.DataSourceDTO;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class InboxDTO implements DataSourceDTO {
  public static InboxDTO create(@Nullable List<ConversationDTO> conversations,
                                @Nullable String previousParams,
                                @Nullable String nextParams,
                                boolean isFresh) {
    // A null list is replaced by a new empty ArrayList, so instances made through create never
    // return null from getConversations despite its @Nullable mark.
    return new AutoValue_InboxDTO(
        null == conversations ? new ArrayList<ConversationDTO>() : conversations,
        previousParams,
        nextParams,
        isFresh
    );
  }

  @Nullable
  public abstract List<ConversationDTO> getConversations();

  @Nullable
  public abstract String getPreviousParams();

  @Nullable
  public abstract String getNextParams();

  @Override
  public abstract boolean isFresh();

}
