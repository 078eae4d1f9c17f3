/*
 * Pairs a conversation with a list of messages and the previous and next params strings. The fresh
 * flag is a mutable field outside the value properties, so it is set after construction, can be
 * cleared by invalidate, and plays no part in equals or hashCode.
 */
package com.oblera.domain.messaging.repositories.model.dto;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.oblera.crossdomain.sources.DataSourceDTO;

import java.util.List;

@AutoValue
public abstract class ConversationMessagesDTO implements DataSourceDTO {
  private boolean isFresh;

  public static ConversationMessagesDTO create(@NonNull ConversationDTO conversationDTO,
                                               @NonNull List<MessageDTO> messages,
                                               @Nullable String previousParams,
                                               @Nullable String nextParams,
                                               boolean isFresh) {
    ConversationMessagesDTO conversationMessagesDTO = new AutoValue_ConversationMessagesDTO(
        conversationDTO,
        messages,
        previousParams,
        nextParams
    );
    // Has to follow construction, because the value constructor takes only the four value
    // properties.
    conversationMessagesDTO.setFresh(isFresh);
    return conversationMessagesDTO;
  }

  @NonNull
  public abstract ConversationDTO getConversationDTO();

  @NonNull
  public abstract List<MessageDTO> getMessages();

  @Nullable
  public abstract String getPreviousParams();

  @Nullable
  public abstract String getNextParams();

  @Override
  public boolean isFresh() {
    return isFresh;
  }

  public void setFresh(boolean isFresh) {
    this.isFresh = isFresh;
  }

  /**
   * Same effect as setFresh(false): every later isFresh call reports stale until setFresh(true) is
   * called.
   */
  public void invalidate() {
    this.isFresh = false;
  }
}
