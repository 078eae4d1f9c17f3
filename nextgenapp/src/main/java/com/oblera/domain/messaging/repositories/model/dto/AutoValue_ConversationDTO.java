/*
 * Immutable snapshot of one conversation's listing data (partner, subject, last message preview
 * and date, unseen count, page hash, and a TimeProvider with a timeToLive), built only through the
 * nested Builder. Callers fill a Builder with setters, then autoBuild checks that every required
 * property was set and passes all fourteen values to the private constructor. toBuilder goes the
 * other way, copying an existing instance into a new Builder so a few fields can be changed and a
 * new object built. Required references are null-checked in the setters, and required primitives
 * are held boxed so "never set" can be told apart from zero.
 */
package com.oblera.domain.messaging.repositories.model.dto;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.oblera.crossdomain.time.TimeProvider;

import java.util.Date;

final class AutoValue_ConversationDTO extends ConversationDTO {

  private final ConversationItemDTO conversationItem;
  private final String subject;
  private final Date lastMessageDate;
  private final String conversationId;
  private final String pageHash;
  private final String partnerName;
  private final int unseenCounter;
  private final String partnerId;
  private final TimeProvider timeProvider;
  private final long timeToLive;
  private final String partnerProfilePictureUrl;
  private final String userProfilePictureUrl;
  private final String lastMessagePreview;
  private final int lastMessageAttachmentsCount;

  /**
   * Does no null checks of its own: it relies on the Builder setters and autoBuild having rejected
   * nulls for conversationItem, conversationId, pageHash, partnerId and timeProvider, and it is
   * private so only the Builder reaches it.
   */
  private AutoValue_ConversationDTO(
      ConversationItemDTO conversationItem,
      @Nullable String subject,
      @Nullable Date lastMessageDate,
      String conversationId,
      String pageHash,
      @Nullable String partnerName,
      int unseenCounter,
      String partnerId,
      TimeProvider timeProvider,
      long timeToLive,
      @Nullable String partnerProfilePictureUrl,
      @Nullable String userProfilePictureUrl,
      @Nullable String lastMessagePreview,
      int lastMessageAttachmentsCount) {
    this.conversationItem = conversationItem;
    this.subject = subject;
    this.lastMessageDate = lastMessageDate;
    this.conversationId = conversationId;
    this.pageHash = pageHash;
    this.partnerName = partnerName;
    this.unseenCounter = unseenCounter;
    this.partnerId = partnerId;
    this.timeProvider = timeProvider;
    this.timeToLive = timeToLive;
    this.partnerProfilePictureUrl = partnerProfilePictureUrl;
    this.userProfilePictureUrl = userProfilePictureUrl;
    this.lastMessagePreview = lastMessagePreview;
    this.lastMessageAttachmentsCount = lastMessageAttachmentsCount;
  }

  @NonNull
  @Override
  public ConversationItemDTO getConversationItem() {
    return conversationItem;
  }

  @Nullable
  @Override
  public String getSubject() {
    return subject;
  }

  @Nullable
  @Override
  public Date getLastMessageDate() {
    return lastMessageDate;
  }

  @NonNull
  @Override
  public String getConversationId() {
    return conversationId;
  }

  @NonNull
  @Override
  public String getPageHash() {
    return pageHash;
  }

  @Nullable
  @Override
  public String getPartnerName() {
    return partnerName;
  }

  @Override
  public int getUnseenCounter() {
    return unseenCounter;
  }

  @NonNull
  @Override
  public String getPartnerId() {
    return partnerId;
  }

  /**
   * Has package access only, like getTimeToLive, so code outside this package cannot read the time
   * source or the lifetime value.
   */
  @Override
  TimeProvider getTimeProvider() {
    return timeProvider;
  }

  @Override
  long getTimeToLive() {
    return timeToLive;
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

  @Override
  public int getLastMessageAttachmentsCount() {
    return lastMessageAttachmentsCount;
  }

  /**
   * Prints every field, timeProvider through its own toString, and shows null for unset optional
   * fields.
   */
  @Override
  public String toString() {
    return "ConversationDTO{"
        + "conversationItem=" + conversationItem + ", "
        + "subject=" + subject + ", "
        + "lastMessageDate=" + lastMessageDate + ", "
        + "conversationId=" + conversationId + ", "
        + "pageHash=" + pageHash + ", "
        + "partnerName=" + partnerName + ", "
        + "unseenCounter=" + unseenCounter + ", "
        + "partnerId=" + partnerId + ", "
        + "timeProvider=" + timeProvider + ", "
        + "timeToLive=" + timeToLive + ", "
        + "partnerProfilePictureUrl=" + partnerProfilePictureUrl + ", "
        + "userProfilePictureUrl=" + userProfilePictureUrl + ", "
        + "lastMessagePreview=" + lastMessagePreview + ", "
        + "lastMessageAttachmentsCount=" + lastMessageAttachmentsCount
        + "}";
  }

  /**
   * Returns a new Builder seeded with this instance's values; this instance stays unchanged, and
   * building from the copy yields a separate object.
   */
  @Override
  public ConversationDTO.Builder toBuilder() {
    return new AutoValue_ConversationDTO.Builder(this);
  }

  /**
   * Each setter returns the same Builder so calls can be chained; autoBuild does not reset any
   * state, so one Builder can produce several instances.
   */
  static final class Builder extends ConversationDTO.Builder {
    private ConversationItemDTO conversationItem;
    private String subject;
    private Date lastMessageDate;
    private String conversationId;
    private String pageHash;
    private String partnerName;
    /**
     * Boxed rather than int so that null means never set, which autoBuild reports; a set value of
     * 0 counts as present. timeToLive and lastMessageAttachmentsCount follow the same rule.
     */
    private Integer unseenCounter;
    private String partnerId;
    private TimeProvider timeProvider;
    private Long timeToLive;
    private String partnerProfilePictureUrl;
    private String userProfilePictureUrl;
    private String lastMessagePreview;
    private Integer lastMessageAttachmentsCount;

    Builder() {
    }

    /**
     * Copies every property from the source through its getters. The int and long values are
     * autoboxed, so all primitives count as set; the required reference fields pass autoBuild only
     * if the source returns non-null for them.
     */
    private Builder(ConversationDTO source) {
      this.conversationItem = source.getConversationItem();
      this.subject = source.getSubject();
      this.lastMessageDate = source.getLastMessageDate();
      this.conversationId = source.getConversationId();
      this.pageHash = source.getPageHash();
      this.partnerName = source.getPartnerName();
      this.unseenCounter = source.getUnseenCounter();
      this.partnerId = source.getPartnerId();
      this.timeProvider = source.getTimeProvider();
      this.timeToLive = source.getTimeToLive();
      this.partnerProfilePictureUrl = source.getPartnerProfilePictureUrl();
      this.userProfilePictureUrl = source.getUserProfilePictureUrl();
      this.lastMessagePreview = source.getLastMessagePreview();
      this.lastMessageAttachmentsCount = source.getLastMessageAttachmentsCount();
    }

    /**
     * Required reference setters (this one, conversationId, pageHash, partnerId and timeProvider)
     * throw NullPointerException on null before changing any state, so a bad value is caught at
     * the call that supplies it rather than at build time.
     */
    @Override
    public ConversationDTO.Builder setConversationItem(ConversationItemDTO conversationItem) {
      if (conversationItem == null) {
        throw new NullPointerException("Null conversationItem");
      }
      this.conversationItem = conversationItem;
      return this;
    }

    /**
     * Optional setters accept null and overwrite any earlier value, including one copied by
     * toBuilder, so passing null clears the field.
     */
    @Override
    public ConversationDTO.Builder setSubject(@Nullable String subject) {
      this.subject = subject;
      return this;
    }

    @Override
    public ConversationDTO.Builder setLastMessageDate(@Nullable Date lastMessageDate) {
      this.lastMessageDate = lastMessageDate;
      return this;
    }

    @Override
    public ConversationDTO.Builder setConversationId(String conversationId) {
      if (conversationId == null) {
        throw new NullPointerException("Null conversationId");
      }
      this.conversationId = conversationId;
      return this;
    }

    @Override
    public ConversationDTO.Builder setPageHash(String pageHash) {
      if (pageHash == null) {
        throw new NullPointerException("Null pageHash");
      }
      this.pageHash = pageHash;
      return this;
    }

    @Override
    public ConversationDTO.Builder setPartnerName(@Nullable String partnerName) {
      this.partnerName = partnerName;
      return this;
    }

    /**
     * Autoboxes into the Integer field, which marks the counter as set even when the value is 0.
     */
    @Override
    public ConversationDTO.Builder setUnseenCounter(int unseenCounter) {
      this.unseenCounter = unseenCounter;
      return this;
    }

    @Override
    public ConversationDTO.Builder setPartnerId(String partnerId) {
      if (partnerId == null) {
        throw new NullPointerException("Null partnerId");
      }
      this.partnerId = partnerId;
      return this;
    }

    @Override
    public ConversationDTO.Builder setTimeProvider(TimeProvider timeProvider) {
      if (timeProvider == null) {
        throw new NullPointerException("Null timeProvider");
      }
      this.timeProvider = timeProvider;
      return this;
    }

    @Override
    public ConversationDTO.Builder setTimeToLive(long timeToLive) {
      this.timeToLive = timeToLive;
      return this;
    }

    @Override
    public ConversationDTO.Builder setPartnerProfilePictureUrl(@Nullable String partnerProfilePictureUrl) {
      this.partnerProfilePictureUrl = partnerProfilePictureUrl;
      return this;
    }

    @Override
    public ConversationDTO.Builder setUserProfilePictureUrl(@Nullable String userProfilePictureUrl) {
      this.userProfilePictureUrl = userProfilePictureUrl;
      return this;
    }

    @Override
    public ConversationDTO.Builder setLastMessagePreview(@Nullable String lastMessagePreview) {
      this.lastMessagePreview = lastMessagePreview;
      return this;
    }

    @Override
    public ConversationDTO.Builder setLastMessageAttachmentsCount(int lastMessageAttachmentsCount) {
      this.lastMessageAttachmentsCount = lastMessageAttachmentsCount;
      return this;
    }

    /**
     * Collects the names of all unset required properties before failing, so one exception lists
     * every gap. For example, with only pageHash and timeToLive unset the message is "Missing
     * required properties: pageHash timeToLive". Each name is appended with a leading space, which
     * is why the message prefix ends at the colon.
     */
    @Override
    ConversationDTO autoBuild() {
      String missing = "";
      if (this.conversationItem == null) {
        missing += " conversationItem";
      }
      if (this.conversationId == null) {
        missing += " conversationId";
      }
      if (this.pageHash == null) {
        missing += " pageHash";
      }
      if (this.unseenCounter == null) {
        missing += " unseenCounter";
      }
      if (this.partnerId == null) {
        missing += " partnerId";
      }
      if (this.timeProvider == null) {
        missing += " timeProvider";
      }
      if (this.timeToLive == null) {
        missing += " timeToLive";
      }
      if (this.lastMessageAttachmentsCount == null) {
        missing += " lastMessageAttachmentsCount";
      }
      // The boxed counters are unboxed in the constructor call below only when nothing is missing;
      // checking first avoids a NullPointerException from unboxing a null Integer or Long.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ConversationDTO(
          this.conversationItem,
          this.subject,
          this.lastMessageDate,
          this.conversationId,
          this.pageHash,
          this.partnerName,
          this.unseenCounter,
          this.partnerId,
          this.timeProvider,
          this.timeToLive,
          this.partnerProfilePictureUrl,
          this.userProfilePictureUrl,
          this.lastMessagePreview,
          this.lastMessageAttachmentsCount);
    }
  }

}
