/*
 * Holds one notification message as an immutable value: five optional strings, an attachment
 * count, a direction code, a read flag and an optional notification id. The strings may be null
 * everywhere, in the constructor, the getters, equals and hashCode. The three primitive values
 * must be given before build() succeeds. toBuilder() copies every field into a new Builder, so a
 * changed copy can be made with a few setters and build() while the original stays as it was.
 */
package com.oblera.domain.messaging.ui.notification.model;

import android.support.annotation.Nullable;

abstract class $AutoValue_NotificationMessage extends NotificationMessage {

  private final String message;

  private final String fromUserName;

  private final String messageId;

  private final String conversationId;

  private final String adSubject;

  private final int numberOfAttachments;

  /**
   * Direction is carried as a plain int; this class puts no range on it.
   */
  private final int direction;

  private final boolean markAsRead;

  private final String notificationId;

  $AutoValue_NotificationMessage(
      @Nullable String message,
      @Nullable String fromUserName,
      @Nullable String messageId,
      @Nullable String conversationId,
      @Nullable String adSubject,
      int numberOfAttachments,
      int direction,
      boolean markAsRead,
      @Nullable String notificationId) {
    // Fields are stored as given, with no null checks, since every string here is optional.
    this.message = message;
    this.fromUserName = fromUserName;
    this.messageId = messageId;
    this.conversationId = conversationId;
    this.adSubject = adSubject;
    this.numberOfAttachments = numberOfAttachments;
    this.direction = direction;
    this.markAsRead = markAsRead;
    this.notificationId = notificationId;
  }

  @Nullable
  @Override
  public String getMessage() {
    return message;
  }

  @Nullable
  @Override
  public String getFromUserName() {
    return fromUserName;
  }

  @Nullable
  @Override
  public String getMessageId() {
    return messageId;
  }

  @Nullable
  @Override
  public String getConversationId() {
    return conversationId;
  }

  @Nullable
  @Override
  public String getAdSubject() {
    return adSubject;
  }

  @Override
  public int getNumberOfAttachments() {
    return numberOfAttachments;
  }

  @Override
  public int getDirection() {
    return direction;
  }

  @Override
  public boolean getMarkAsRead() {
    return markAsRead;
  }

  @Nullable
  @Override
  public String getNotificationId() {
    return notificationId;
  }

  @Override
  public String toString() {
    return "NotificationMessage{"
         + "message=" + message + ", "
         + "fromUserName=" + fromUserName + ", "
         + "messageId=" + messageId + ", "
         + "conversationId=" + conversationId + ", "
         + "adSubject=" + adSubject + ", "
         + "numberOfAttachments=" + numberOfAttachments + ", "
         + "direction=" + direction + ", "
         + "markAsRead=" + markAsRead + ", "
         + "notificationId=" + notificationId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationMessage) {
      NotificationMessage that = (NotificationMessage) o;
      // Each string is compared null-safely: two nulls match, and null never matches a value.
      return (this.message == null ? that.getMessage() == null : this.message.equals(that.getMessage()))
          && (this.fromUserName == null ? that.getFromUserName() == null : this.fromUserName.equals(that.getFromUserName()))
          && (this.messageId == null ? that.getMessageId() == null : this.messageId.equals(that.getMessageId()))
          && (this.conversationId == null ? that.getConversationId() == null : this.conversationId.equals(that.getConversationId()))
          && (this.adSubject == null ? that.getAdSubject() == null : this.adSubject.equals(that.getAdSubject()))
          && this.numberOfAttachments == that.getNumberOfAttachments()
          && this.direction == that.getDirection()
          && this.markAsRead == that.getMarkAsRead()
          && (this.notificationId == null ? that.getNotificationId() == null : this.notificationId.equals(that.getNotificationId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null string adds 0 to the hash, which keeps hashing consistent with the null-safe equals.
    h$ ^= (message == null) ? 0 : message.hashCode();
    h$ *= 1000003;
    h$ ^= (fromUserName == null) ? 0 : fromUserName.hashCode();
    h$ *= 1000003;
    h$ ^= (messageId == null) ? 0 : messageId.hashCode();
    h$ *= 1000003;
    h$ ^= (conversationId == null) ? 0 : conversationId.hashCode();
    h$ *= 1000003;
    h$ ^= (adSubject == null) ? 0 : adSubject.hashCode();
    h$ *= 1000003;
    // Primitive ints are XOR-ed in directly, so 3 attachments mixes in 3.
    h$ ^= numberOfAttachments;
    h$ *= 1000003;
    h$ ^= direction;
    h$ *= 1000003;
    // The read flag mixes in one of two fixed constants, one for true and another for false.
    h$ ^= markAsRead ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (notificationId == null) ? 0 : notificationId.hashCode();
    return h$;
  }

  @Override
  public NotificationMessage.Builder toBuilder() {
    // The copy starts with all three primitives filled in, so build() on it cannot fail for
    // missing values.
    return new Builder(this);
  }

  static class Builder extends NotificationMessage.Builder {
    private String message;
    private String fromUserName;
    private String messageId;
    private String conversationId;
    private String adSubject;
    /**
     * Boxed types let build() tell a value that was never set apart from 0 or false. The strings
     * need no such check because null is allowed for them.
     */
    private Integer numberOfAttachments;
    private Integer direction;
    private Boolean markAsRead;
    private String notificationId;
    Builder() {
    }
    /**
     * Copies every value, nulls included, from an existing message; toBuilder() uses it.
     */
    private Builder(NotificationMessage source) {
      this.message = source.getMessage();
      this.fromUserName = source.getFromUserName();
      this.messageId = source.getMessageId();
      this.conversationId = source.getConversationId();
      this.adSubject = source.getAdSubject();
      this.numberOfAttachments = source.getNumberOfAttachments();
      this.direction = source.getDirection();
      this.markAsRead = source.getMarkAsRead();
      this.notificationId = source.getNotificationId();
    }
    @Override
    public NotificationMessage.Builder setMessage(String message) {
      this.message = message;
      return this;
    }
    @Override
    public NotificationMessage.Builder setFromUserName(String fromUserName) {
      this.fromUserName = fromUserName;
      return this;
    }
    @Override
    public NotificationMessage.Builder setMessageId(String messageId) {
      this.messageId = messageId;
      return this;
    }
    @Override
    public NotificationMessage.Builder setConversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public NotificationMessage.Builder setAdSubject(String adSubject) {
      this.adSubject = adSubject;
      return this;
    }
    @Override
    public NotificationMessage.Builder setNumberOfAttachments(int numberOfAttachments) {
      this.numberOfAttachments = numberOfAttachments;
      return this;
    }
    @Override
    public NotificationMessage.Builder setDirection(int direction) {
      this.direction = direction;
      return this;
    }
    @Override
    public NotificationMessage.Builder setMarkAsRead(boolean markAsRead) {
      this.markAsRead = markAsRead;
      return this;
    }
    @Override
    public NotificationMessage.Builder setNotificationId(String notificationId) {
      this.notificationId = notificationId;
      return this;
    }
    @Override
    public NotificationMessage build() {
      // Only the three primitives are required: a Builder with just the message set fails with
      // "Missing required properties: numberOfAttachments direction markAsRead".
      String missing = "";
      if (this.numberOfAttachments == null) {
        missing += " numberOfAttachments";
      }
      if (this.direction == null) {
        missing += " direction";
      }
      if (this.markAsRead == null) {
        missing += " markAsRead";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The three boxed values are unboxed here, and the checks above have already ruled out null
      // for each of them.
      return new AutoValue_NotificationMessage(
          this.message,
          this.fromUserName,
          this.messageId,
          this.conversationId,
          this.adSubject,
          this.numberOfAttachments,
          this.direction,
          this.markAsRead,
          this.notificationId);
    }
  }

}
