/*
 * Immutable summary of one conversation. It holds the id, a paging hash, the item it concerns,
 * partner and user details, the last message's preview, date and attachment count, an unseen
 * counter and a real-time context. Three references are required: conversationId, item and
 * realTimeContext. The constructor throws NullPointerException for the first of them it finds
 * null, and every other reference may be null. equals and hashCode cover all thirteen values, so
 * two summaries that differ only in unseenCounter are unequal. The class is final and has no
 * setters, so a changed conversation needs a new instance.
 */
package com.oblera.domain.messaging.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import java.util.Date;

final class AutoValue_Conversation extends Conversation {

  private final String conversationId;

  /**
   * The page hash is nullable, and a null hash still takes part in equality, matching only another
   * null.
   */
  private final String pageHash;

  private final ConversationItem item;

  private final String itemTitle;

  private final String partnerId;

  private final String partnerName;

  private final String partnerProfilePictureUrl;

  private final String userProfilePictureUrl;

  private final String lastMessagePreview;

  /**
   * Date is mutable and is kept by reference. Changing the passed Date later changes what the
   * getter returns, and also equals and hashCode.
   */
  private final Date lastMessageDate;

  /**
   * The counters are plain ints with no range check, so negative values are stored as given.
   */
  private final int unseenCounter;

  private final int lastMessageAttachmentsCount;

  private final RealTimeContext realTimeContext;

  AutoValue_Conversation(
      String conversationId,
      @Nullable String pageHash,
      ConversationItem item,
      @Nullable String itemTitle,
      @Nullable String partnerId,
      @Nullable String partnerName,
      @Nullable String partnerProfilePictureUrl,
      @Nullable String userProfilePictureUrl,
      @Nullable String lastMessagePreview,
      @Nullable Date lastMessageDate,
      int unseenCounter,
      int lastMessageAttachmentsCount,
      RealTimeContext realTimeContext) {
    // The null checks run in field order. With both conversationId and item null, the message is
    // "Null conversationId".
    if (conversationId == null) {
      throw new NullPointerException("Null conversationId");
    }
    this.conversationId = conversationId;
    this.pageHash = pageHash;
    if (item == null) {
      throw new NullPointerException("Null item");
    }
    this.item = item;
    this.itemTitle = itemTitle;
    this.partnerId = partnerId;
    this.partnerName = partnerName;
    this.partnerProfilePictureUrl = partnerProfilePictureUrl;
    this.userProfilePictureUrl = userProfilePictureUrl;
    this.lastMessagePreview = lastMessagePreview;
    this.lastMessageDate = lastMessageDate;
    this.unseenCounter = unseenCounter;
    this.lastMessageAttachmentsCount = lastMessageAttachmentsCount;
    // This check runs last, after the other fields are assigned. Throwing here still leaves no
    // instance behind.
    if (realTimeContext == null) {
      throw new NullPointerException("Null realTimeContext");
    }
    this.realTimeContext = realTimeContext;
  }

  @NonNull
  @Override
  public String getConversationId() {
    return conversationId;
  }

  @Nullable
  @Override
  public String getPageHash() {
    return pageHash;
  }

  /**
   * Never null, because the constructor rejects a null item.
   */
  @NonNull
  @Override
  public ConversationItem getItem() {
    return item;
  }

  @Nullable
  @Override
  public String getItemTitle() {
    return itemTitle;
  }

  @Nullable
  @Override
  public String getPartnerId() {
    return partnerId;
  }

  @Nullable
  @Override
  public String getPartnerName() {
    return partnerName;
  }

  @Nullable
  @Override
  public String getPartnerProfilePictureUrl() {
    return partnerProfilePictureUrl;
  }

  @Nullable
  @Override
  public String getUserProfilePictureUrl() {
    return userProfilePictureUrl;
  }

  @Nullable
  @Override
  public String getLastMessagePreview() {
    return lastMessagePreview;
  }

  @Nullable
  @Override
  public Date getLastMessageDate() {
    return lastMessageDate;
  }

  @Override
  public int getUnseenCounter() {
    return unseenCounter;
  }

  @Override
  public int getLastMessageAttachmentsCount() {
    return lastMessageAttachmentsCount;
  }

  @NonNull
  @Override
  public RealTimeContext getRealTimeContext() {
    // Never null, because the constructor rejects a null realTimeContext.
    return realTimeContext;
  }

  @Override
  public String toString() {
    // Includes partner names, preview text and picture URLs, so logging an instance writes out
    // message content.
    return "Conversation{"
         + "conversationId=" + conversationId + ", "
         + "pageHash=" + pageHash + ", "
         + "item=" + item + ", "
         + "itemTitle=" + itemTitle + ", "
         + "partnerId=" + partnerId + ", "
         + "partnerName=" + partnerName + ", "
         + "partnerProfilePictureUrl=" + partnerProfilePictureUrl + ", "
         + "userProfilePictureUrl=" + userProfilePictureUrl + ", "
         + "lastMessagePreview=" + lastMessagePreview + ", "
         + "lastMessageDate=" + lastMessageDate + ", "
         + "unseenCounter=" + unseenCounter + ", "
         + "lastMessageAttachmentsCount=" + lastMessageAttachmentsCount + ", "
         + "realTimeContext=" + realTimeContext
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Conversation) {
      Conversation that = (Conversation) o;
      // Required fields use plain equals, the nullable ones use null-safe checks, and the two ints
      // use ==. The comparisons of item and realTimeContext rely on those types' own equals.
      return this.conversationId.equals(that.getConversationId())
          && (this.pageHash == null ? that.getPageHash() == null : this.pageHash.equals(that.getPageHash()))
          && this.item.equals(that.getItem())
          && (this.itemTitle == null ? that.getItemTitle() == null : this.itemTitle.equals(that.getItemTitle()))
          && (this.partnerId == null ? that.getPartnerId() == null : this.partnerId.equals(that.getPartnerId()))
          && (this.partnerName == null ? that.getPartnerName() == null : this.partnerName.equals(that.getPartnerName()))
          && (this.partnerProfilePictureUrl == null ? that.getPartnerProfilePictureUrl() == null : this.partnerProfilePictureUrl.equals(that.getPartnerProfilePictureUrl()))
          && (this.userProfilePictureUrl == null ? that.getUserProfilePictureUrl() == null : this.userProfilePictureUrl.equals(that.getUserProfilePictureUrl()))
          && (this.lastMessagePreview == null ? that.getLastMessagePreview() == null : this.lastMessagePreview.equals(that.getLastMessagePreview()))
          && (this.lastMessageDate == null ? that.getLastMessageDate() == null : this.lastMessageDate.equals(that.getLastMessageDate()))
          && this.unseenCounter == that.getUnseenCounter()
          && this.lastMessageAttachmentsCount == that.getLastMessageAttachmentsCount()
          && this.realTimeContext.equals(that.getRealTimeContext());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each of the thirteen steps multiplies by 1000003 and then XORs in the next field's hash, in
    // declaration order. Overflow wraps as in ordinary Java int arithmetic.
    h$ *= 1000003;
    h$ ^= conversationId.hashCode();
    h$ *= 1000003;
    h$ ^= (pageHash == null) ? 0 : pageHash.hashCode();
    h$ *= 1000003;
    h$ ^= item.hashCode();
    h$ *= 1000003;
    h$ ^= (itemTitle == null) ? 0 : itemTitle.hashCode();
    h$ *= 1000003;
    h$ ^= (partnerId == null) ? 0 : partnerId.hashCode();
    h$ *= 1000003;
    h$ ^= (partnerName == null) ? 0 : partnerName.hashCode();
    h$ *= 1000003;
    h$ ^= (partnerProfilePictureUrl == null) ? 0 : partnerProfilePictureUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (userProfilePictureUrl == null) ? 0 : userProfilePictureUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (lastMessagePreview == null) ? 0 : lastMessagePreview.hashCode();
    h$ *= 1000003;
    // Date.hashCode depends only on the millisecond time, so equal instants hash the same.
    h$ ^= (lastMessageDate == null) ? 0 : lastMessageDate.hashCode();
    h$ *= 1000003;
    // The ints are XOR-ed in directly, with no hashing step. For example, an unseenCounter of 0
    // leaves the running value unchanged at this step.
    h$ ^= unseenCounter;
    h$ *= 1000003;
    h$ ^= lastMessageAttachmentsCount;
    h$ *= 1000003;
    h$ ^= realTimeContext.hashCode();
    return h$;
  }

}
