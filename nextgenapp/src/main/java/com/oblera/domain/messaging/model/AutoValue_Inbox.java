/*
 * Value class for one page of the inbox: its conversations plus previousParams and nextParams
 * strings, any of which may be null. equals, hashCode and toString use all three fields, so two
 * inboxes are equal only when the lists and both strings match.
 */
package com.oblera.domain.messaging.model;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_Inbox extends Inbox {

  private final List<Conversation> conversations;

  private final String previousParams;

  private final String nextParams;

  AutoValue_Inbox(
      @Nullable List<Conversation> conversations,
      @Nullable String previousParams,
      @Nullable String nextParams) {
    // The list is stored as given, so later changes made through the caller's reference show up in
    // this object and in its hash.
    this.conversations = conversations;
    this.previousParams = previousParams;
    this.nextParams = nextParams;
  }

  @Override
  @Nullable
  public List<Conversation> getConversations() {
    return conversations;
  }

  @Override
  @Nullable
  public String getPreviousParams() {
    return previousParams;
  }

  @Override
  @Nullable
  public String getNextParams() {
    return nextParams;
  }

  @Override
  public String toString() {
    return "Inbox{"
         + "conversations=" + conversations + ", "
         + "previousParams=" + previousParams + ", "
         + "nextParams=" + nextParams
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Inbox) {
      Inbox that = (Inbox) o;
      // List equality compares elements in order, so the same conversations in a different order
      // make two inboxes unequal.
      return ((this.conversations == null) ? (that.getConversations() == null) : this.conversations.equals(that.getConversations()))
           && ((this.previousParams == null) ? (that.getPreviousParams() == null) : this.previousParams.equals(that.getPreviousParams()))
           && ((this.nextParams == null) ? (that.getNextParams() == null) : this.nextParams.equals(that.getNextParams()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields mix in declaration order, each by multiplying by 1000003 and then XOR-ing its hash,
    // or 0 for null. With all three null, h goes 1, then 1000003, and after two wrapping
    // multiplies the result is 583896283.
    int h = 1;
    h *= 1000003;
    h ^= (conversations == null) ? 0 : this.conversations.hashCode();
    h *= 1000003;
    h ^= (previousParams == null) ? 0 : this.previousParams.hashCode();
    h *= 1000003;
    h ^= (nextParams == null) ? 0 : this.nextParams.hashCode();
    return h;
  }

}
