/*
 * Immutable value holding one conversation's summary: partner, linked item, unseen count, and the
 * last message with its context. Instances come only from the nested Builder, either started fresh
 * or copied from an existing value through toBuilderInternal, and autoBuild is the one place that
 * checks the required properties. conversationId must be non-null, and unseenCounter and
 * lastMessageAttachmentsCount must be set; every other property may stay null.
 */
package com.oblera.domain.messaging;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import java.util.Date;

final class AutoValue_DisplayConversation extends DisplayConversation {

  private final String partnerId;

  private final String partnerName;

  private final String conversationId;

  private final String itemImage;

  private final String itemId;

  private final String itemType;

  private final String itemTitle;

  private final String pageHash;

  /**
   * Must be set explicitly even when it is zero; an unset counter fails the build.
   */
  private final int unseenCounter;

  private final String userProfilePictureUrl;

  private final String partnerProfilePictureUrl;

  private final String lastMessagePreview;

  private final Date lastMessageDate;

  private final DisplayRtmContext displayRtmContext;

  /**
   * Attachment count of the last message; required in the same way as unseenCounter.
   */
  private final int lastMessageAttachmentsCount;

  /**
   * Private, so autoBuild is the only caller and its required checks cannot be skipped; values are
   * stored as given, and the Date is not copied.
   */
  private AutoValue_DisplayConversation(
      @Nullable String partnerId,
      @Nullable String partnerName,
      String conversationId,
      @Nullable String itemImage,
      @Nullable String itemId,
      @Nullable String itemType,
      @Nullable String itemTitle,
      @Nullable String pageHash,
      int unseenCounter,
      @Nullable String userProfilePictureUrl,
      @Nullable String partnerProfilePictureUrl,
      @Nullable String lastMessagePreview,
      @Nullable Date lastMessageDate,
      @Nullable DisplayRtmContext displayRtmContext,
      int lastMessageAttachmentsCount) {
    this.partnerId = partnerId;
    this.partnerName = partnerName;
    this.conversationId = conversationId;
    this.itemImage = itemImage;
    this.itemId = itemId;
    this.itemType = itemType;
    this.itemTitle = itemTitle;
    this.pageHash = pageHash;
    this.unseenCounter = unseenCounter;
    this.userProfilePictureUrl = userProfilePictureUrl;
    this.partnerProfilePictureUrl = partnerProfilePictureUrl;
    this.lastMessagePreview = lastMessagePreview;
    this.lastMessageDate = lastMessageDate;
    this.displayRtmContext = displayRtmContext;
    this.lastMessageAttachmentsCount = lastMessageAttachmentsCount;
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

  /**
   * Never null, because both the setter and autoBuild refuse a missing id.
   */
  @NonNull
  @Override
  public String getConversationId() {
    return conversationId;
  }

  @Nullable
  @Override
  public String getItemImage() {
    return itemImage;
  }

  @Nullable
  @Override
  public String getItemId() {
    return itemId;
  }

  @Nullable
  @Override
  public String getItemType() {
    return itemType;
  }

  @Nullable
  @Override
  public String getItemTitle() {
    return itemTitle;
  }

  @Nullable
  @Override
  public String getPageHash() {
    return pageHash;
  }

  /**
   * A plain int, so an unset counter cannot reach this point; the Builder's null check covers that
   * case.
   */
  @Override
  public int getUnseenCounter() {
    return unseenCounter;
  }

  @Nullable
  @Override
  public String getUserProfilePictureUrl() {
    return userProfilePictureUrl;
  }

  @Nullable
  @Override
  public String getPartnerProfilePictureUrl() {
    return partnerProfilePictureUrl;
  }

  @Nullable
  @Override
  public String getLastMessagePreview() {
    return lastMessagePreview;
  }

  /**
   * Returns the same Date object held since construction, so a caller that changes it changes this
   * value.
   */
  @Nullable
  @Override
  public Date getLastMessageDate() {
    return lastMessageDate;
  }

  @Nullable
  @Override
  public DisplayRtmContext getDisplayRtmContext() {
    return displayRtmContext;
  }

  @Override
  public int getLastMessageAttachmentsCount() {
    return lastMessageAttachmentsCount;
  }

  /**
   * Null properties print as null; for example, a value with only the required fields shows
   * partnerId=null and lastMessageDate=null.
   */
  @Override
  public String toString() {
    return "DisplayConversation{"
         + "partnerId=" + partnerId + ", "
         + "partnerName=" + partnerName + ", "
         + "conversationId=" + conversationId + ", "
         + "itemImage=" + itemImage + ", "
         + "itemId=" + itemId + ", "
         + "itemType=" + itemType + ", "
         + "itemTitle=" + itemTitle + ", "
         + "pageHash=" + pageHash + ", "
         + "unseenCounter=" + unseenCounter + ", "
         + "userProfilePictureUrl=" + userProfilePictureUrl + ", "
         + "partnerProfilePictureUrl=" + partnerProfilePictureUrl + ", "
         + "lastMessagePreview=" + lastMessagePreview + ", "
         + "lastMessageDate=" + lastMessageDate + ", "
         + "displayRtmContext=" + displayRtmContext + ", "
         + "lastMessageAttachmentsCount=" + lastMessageAttachmentsCount
        + "}";
  }

  /**
   * Starts a Builder preloaded with every property of this value, so a caller can change a few and
   * build a new instance.
   */
  @Override
  DisplayConversation.Builder toBuilderInternal() {
    return new Builder(this);
  }

  /**
   * Holds properties until autoBuild runs; setters return this for chaining and can be called
   * again to overwrite a value.
   */
  static final class Builder extends DisplayConversation.Builder {
    private String partnerId;
    private String partnerName;
    private String conversationId;
    private String itemImage;
    private String itemId;
    private String itemType;
    private String itemTitle;
    private String pageHash;
    /**
     * Boxed so that an unset value stays null and can be told apart from a set 0; the
     * Builder(source) path autoboxes the copied ints.
     */
    private Integer unseenCounter;
    private String userProfilePictureUrl;
    private String partnerProfilePictureUrl;
    private String lastMessagePreview;
    private Date lastMessageDate;
    private DisplayRtmContext displayRtmContext;
    private Integer lastMessageAttachmentsCount;
    /**
     * Starts empty, so the three required properties are missing until they are set.
     */
    Builder() {
    }
    /**
     * Copies through the getters, so the copy holds the same references, including the Date and
     * the DisplayRtmContext.
     */
    private Builder(DisplayConversation source) {
      this.partnerId = source.getPartnerId();
      this.partnerName = source.getPartnerName();
      this.conversationId = source.getConversationId();
      this.itemImage = source.getItemImage();
      this.itemId = source.getItemId();
      this.itemType = source.getItemType();
      this.itemTitle = source.getItemTitle();
      this.pageHash = source.getPageHash();
      this.unseenCounter = source.getUnseenCounter();
      this.userProfilePictureUrl = source.getUserProfilePictureUrl();
      this.partnerProfilePictureUrl = source.getPartnerProfilePictureUrl();
      this.lastMessagePreview = source.getLastMessagePreview();
      this.lastMessageDate = source.getLastMessageDate();
      this.displayRtmContext = source.getDisplayRtmContext();
      this.lastMessageAttachmentsCount = source.getLastMessageAttachmentsCount();
    }
    @Override
    public DisplayConversation.Builder setPartnerId(String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public DisplayConversation.Builder setPartnerName(String partnerName) {
      this.partnerName = partnerName;
      return this;
    }
    @Override
    public DisplayConversation.Builder setConversationId(String conversationId) {
      // Fails immediately when given null, before autoBuild is ever reached.
      if (conversationId == null) {
        throw new NullPointerException("Null conversationId");
      }
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public DisplayConversation.Builder setItemImage(String itemImage) {
      this.itemImage = itemImage;
      return this;
    }
    @Override
    public DisplayConversation.Builder setItemId(String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public DisplayConversation.Builder setItemType(String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public DisplayConversation.Builder setItemTitle(String itemTitle) {
      this.itemTitle = itemTitle;
      return this;
    }
    @Override
    public DisplayConversation.Builder setPageHash(String pageHash) {
      this.pageHash = pageHash;
      return this;
    }
    /**
     * Any int is accepted here, including negatives; nothing checks the range.
     */
    @Override
    public DisplayConversation.Builder setUnseenCounter(int unseenCounter) {
      this.unseenCounter = unseenCounter;
      return this;
    }
    @Override
    public DisplayConversation.Builder setUserProfilePictureUrl(String userProfilePictureUrl) {
      this.userProfilePictureUrl = userProfilePictureUrl;
      return this;
    }
    @Override
    public DisplayConversation.Builder setPartnerProfilePictureUrl(String partnerProfilePictureUrl) {
      this.partnerProfilePictureUrl = partnerProfilePictureUrl;
      return this;
    }
    @Override
    public DisplayConversation.Builder setLastMessagePreview(String lastMessagePreview) {
      this.lastMessagePreview = lastMessagePreview;
      return this;
    }
    @Override
    public DisplayConversation.Builder setLastMessageDate(Date lastMessageDate) {
      this.lastMessageDate = lastMessageDate;
      return this;
    }
    @Override
    public DisplayConversation.Builder setDisplayRtmContext(DisplayRtmContext displayRtmContext) {
      this.displayRtmContext = displayRtmContext;
      return this;
    }
    /**
     * Like unseenCounter, this must be called at least once, even with 0, or autoBuild fails.
     */
    @Override
    public DisplayConversation.Builder setLastMessageAttachmentsCount(int lastMessageAttachmentsCount) {
      this.lastMessageAttachmentsCount = lastMessageAttachmentsCount;
      return this;
    }
    @Override
    DisplayConversation autoBuild() {
      // Collects every missing name before failing, so a single exception lists them all. For
      // example, a builder with only conversationId set fails with "Missing required properties:
      // unseenCounter lastMessageAttachmentsCount".
      String missing = "";
      // conversationId can be null here only if setConversationId was never called, since the
      // setter rejects null.
      if (this.conversationId == null) {
        missing += " conversationId";
      }
      if (this.unseenCounter == null) {
        missing += " unseenCounter";
      }
      if (this.lastMessageAttachmentsCount == null) {
        missing += " lastMessageAttachmentsCount";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The two Integers are unboxed here; the checks above guarantee that neither is null at this
      // point.
      return new AutoValue_DisplayConversation(
          this.partnerId,
          this.partnerName,
          this.conversationId,
          this.itemImage,
          this.itemId,
          this.itemType,
          this.itemTitle,
          this.pageHash,
          this.unseenCounter,
          this.userProfilePictureUrl,
          this.partnerProfilePictureUrl,
          this.lastMessagePreview,
          this.lastMessageDate,
          this.displayRtmContext,
          this.lastMessageAttachmentsCount);
    }
  }

}
