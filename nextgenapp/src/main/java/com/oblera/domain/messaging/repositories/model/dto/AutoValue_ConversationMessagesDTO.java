/*
 * Immutable bundle of a conversation, its list of messages, and two optional paging strings for
 * the previous and next page. Equality and hashing cover all four values, with the conversation
 * and the list compared through their own equals and hashCode.
 */
package com.oblera.domain.messaging.repositories.model.dto;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_ConversationMessagesDTO extends ConversationMessagesDTO {

  private final ConversationDTO conversationDTO;
  private final List<MessageDTO> messages;
  private final String previousParams;
  private final String nextParams;

  /**
   * conversationDTO and messages are required and throw NullPointerException when null. The list
   * is kept as passed, not copied, so later changes to it show through getMessages and change the
   * equals and hashCode results.
   */
  AutoValue_ConversationMessagesDTO(
      ConversationDTO conversationDTO,
      List<MessageDTO> messages,
      @Nullable String previousParams,
      @Nullable String nextParams) {
    if (conversationDTO == null) {
      throw new NullPointerException("Null conversationDTO");
    }
    this.conversationDTO = conversationDTO;
    if (messages == null) {
      throw new NullPointerException("Null messages");
    }
    this.messages = messages;
    this.previousParams = previousParams;
    this.nextParams = nextParams;
  }

  @NonNull
  @Override
  public ConversationDTO getConversationDTO() {
    return conversationDTO;
  }

  @NonNull
  @Override
  public List<MessageDTO> getMessages() {
    return messages;
  }

  @Nullable
  @Override
  public String getPreviousParams() {
    return previousParams;
  }

  @Nullable
  @Override
  public String getNextParams() {
    return nextParams;
  }

  @Override
  public String toString() {
    return "ConversationMessagesDTO{"
        + "conversationDTO=" + conversationDTO + ", "
        + "messages=" + messages + ", "
        + "previousParams=" + previousParams + ", "
        + "nextParams=" + nextParams
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConversationMessagesDTO) {
      ConversationMessagesDTO that = (ConversationMessagesDTO) o;
      // Message lists compare by List.equals, so the same messages in a different order are not
      // equal; a null paging string equals only null.
      return (this.conversationDTO.equals(that.getConversationDTO()))
           && (this.messages.equals(that.getMessages()))
           && (this.previousParams == null ? that.getPreviousParams() == null : this.previousParams.equals(that.getPreviousParams()))
           && (this.nextParams == null ? that.getNextParams() == null : this.nextParams.equals(that.getNextParams()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.conversationDTO.hashCode();
    h *= 1000003;
    h ^= this.messages.hashCode();
    h *= 1000003;
    // A missing paging string contributes 0 before the next multiply, so it mixes in the same way
    // as a string whose hash is 0.
    h ^= (previousParams == null) ? 0 : this.previousParams.hashCode();
    h *= 1000003;
    h ^= (nextParams == null) ? 0 : this.nextParams.hashCode();
    return h;
  }

}
