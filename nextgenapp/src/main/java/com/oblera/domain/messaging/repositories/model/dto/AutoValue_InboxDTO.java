/*
 * Immutable page of the inbox: an optional list of conversations, optional previous and next
 * paging strings, and a fresh flag. Every reference here may be null, so equality and hashing
 * treat null as its own value that matches only null.
 */
package com.oblera.domain.messaging.repositories.model.dto;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_InboxDTO extends InboxDTO {

  private final List<ConversationDTO> conversations;
  private final String previousParams;
  private final String nextParams;
  private final boolean fresh;

  /**
   * No argument is checked, so an instance can hold a null list; callers of getConversations must
   * handle null as well as an empty list.
   */
  AutoValue_InboxDTO(
      @Nullable List<ConversationDTO> conversations,
      @Nullable String previousParams,
      @Nullable String nextParams,
      boolean fresh) {
    this.conversations = conversations;
    this.previousParams = previousParams;
    this.nextParams = nextParams;
    this.fresh = fresh;
  }

  @Nullable
  @Override
  public List<ConversationDTO> getConversations() {
    return conversations;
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
  public boolean isFresh() {
    return fresh;
  }

  @Override
  public String toString() {
    return "InboxDTO{"
        + "conversations=" + conversations + ", "
        + "previousParams=" + previousParams + ", "
        + "nextParams=" + nextParams + ", "
        + "fresh=" + fresh
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InboxDTO) {
      InboxDTO that = (InboxDTO) o;
      // A null list and an empty list are not equal, because the null branch requires the other
      // side to be null too.
      return (this.conversations == null ? that.getConversations() == null : this.conversations.equals(that.getConversations()))
           && (this.previousParams == null ? that.getPreviousParams() == null : this.previousParams.equals(that.getPreviousParams()))
           && (this.nextParams == null ? that.getNextParams() == null : this.nextParams.equals(that.getNextParams()))
           && (this.fresh == that.isFresh());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (conversations == null) ? 0 : this.conversations.hashCode();
    h *= 1000003;
    h ^= (previousParams == null) ? 0 : this.previousParams.hashCode();
    h *= 1000003;
    h ^= (nextParams == null) ? 0 : this.nextParams.hashCode();
    h *= 1000003;
    // fresh mixes in as 1231 or 1237, so two inboxes with the same content but different fresh
    // flags usually hash differently.
    h ^= fresh ? 1231 : 1237;
    return h;
  }

}
