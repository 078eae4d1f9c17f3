/*
 * Immutable value object holding the eight fields of a message-fetch request, built through the
 * static create methods of GetMessagesRequest. Every field is stored exactly as passed, and each
 * getter returns its field unchanged. Two requests are equal only when all eight fields match,
 * with null matching null, and hashCode folds those same fields so that equal requests hash alike.
 */
package com.oblera.domain.messaging.repositories.source.message;

import android.support.annotation.Nullable;

final class AutoValue_GetMessagesRequest extends GetMessagesRequest {

  private final String getUserId;

  private final String getConversationId;

  private final String getStartMessageId;

  private final boolean isReverse;

  private final Boolean isNext;

  private final String getItemType;

  private final String getItemId;

  private final String getPartnerId;

  /**
   * No null checks are made here. isReverse is a primitive and so always carries true or false.
   * isNext is a boxed Boolean, so null can mean "no direction given", and MessageParametersMapper
   * uses that to decide whether to send paging parameters.
   */
  AutoValue_GetMessagesRequest(
      @Nullable String getUserId,
      @Nullable String getConversationId,
      @Nullable String getStartMessageId,
      boolean isReverse,
      @Nullable Boolean isNext,
      @Nullable String getItemType,
      @Nullable String getItemId,
      @Nullable String getPartnerId) {
    this.getUserId = getUserId;
    this.getConversationId = getConversationId;
    this.getStartMessageId = getStartMessageId;
    this.isReverse = isReverse;
    this.isNext = isNext;
    this.getItemType = getItemType;
    this.getItemId = getItemId;
    this.getPartnerId = getPartnerId;
  }

  @Nullable
  @Override
  public String getUserId() {
    return getUserId;
  }

  @Nullable
  @Override
  public String getConversationId() {
    return getConversationId;
  }

  @Nullable
  @Override
  public String getStartMessageId() {
    return getStartMessageId;
  }

  @Override
  public boolean isReverse() {
    return isReverse;
  }

  @Nullable
  @Override
  public Boolean isNext() {
    return isNext;
  }

  @Nullable
  @Override
  public String getItemType() {
    return getItemType;
  }

  @Nullable
  @Override
  public String getItemId() {
    return getItemId;
  }

  @Nullable
  @Override
  public String getPartnerId() {
    return getPartnerId;
  }

  @Override
  public String toString() {
    // Null fields print as the text "null", so an item-based request shows getConversationId=null.
    return "GetMessagesRequest{"
        + "getUserId=" + getUserId
        + ", getConversationId=" + getConversationId
        + ", getStartMessageId=" + getStartMessageId
        + ", isReverse=" + isReverse
        + ", isNext=" + isNext
        + ", getItemType=" + getItemType
        + ", getItemId=" + getItemId
        + ", getPartnerId=" + getPartnerId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetMessagesRequest) {
      GetMessagesRequest that = (GetMessagesRequest) o;
      // Equality accepts any GetMessagesRequest, not only this class, and reads the other side
      // through its getters. Each object field is compared null-safely, and isReverse is compared
      // with ==.
      return ((this.getUserId == null) ? (that.getUserId() == null) : this.getUserId.equals(that.getUserId()))
           && ((this.getConversationId == null) ? (that.getConversationId() == null) : this.getConversationId.equals(that.getConversationId()))
           && ((this.getStartMessageId == null) ? (that.getStartMessageId() == null) : this.getStartMessageId.equals(that.getStartMessageId()))
           && (this.isReverse == that.isReverse())
           && ((this.isNext == null) ? (that.isNext() == null) : this.isNext.equals(that.isNext()))
           && ((this.getItemType == null) ? (that.getItemType() == null) : this.getItemType.equals(that.getItemType()))
           && ((this.getItemId == null) ? (that.getItemId() == null) : this.getItemId.equals(that.getItemId()))
           && ((this.getPartnerId == null) ? (that.getPartnerId() == null) : this.getPartnerId.equals(that.getPartnerId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, with 0
    // used for null. int overflow wraps silently. For example, if only getUserId is set, h becomes
    // (1000003 ^ userIdHash), and that result is then multiplied seven more times with no further
    // XORs, apart from the 1237 mixed in for the false isReverse.
    int h = 1;
    h *= 1000003;
    h ^= (getUserId == null) ? 0 : this.getUserId.hashCode();
    h *= 1000003;
    h ^= (getConversationId == null) ? 0 : this.getConversationId.hashCode();
    h *= 1000003;
    h ^= (getStartMessageId == null) ? 0 : this.getStartMessageId.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= isReverse ? 1231 : 1237;
    h *= 1000003;
    h ^= (isNext == null) ? 0 : this.isNext.hashCode();
    h *= 1000003;
    h ^= (getItemType == null) ? 0 : this.getItemType.hashCode();
    h *= 1000003;
    h ^= (getItemId == null) ? 0 : this.getItemId.hashCode();
    h *= 1000003;
    h ^= (getPartnerId == null) ? 0 : this.getPartnerId.hashCode();
    return h;
  }

}
