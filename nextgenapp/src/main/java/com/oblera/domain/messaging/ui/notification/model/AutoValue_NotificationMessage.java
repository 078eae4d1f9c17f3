/*
 * Adds Parcel support to the notification message so it can travel in an Intent or Bundle. Every
 * nullable string is written as an int flag: 0 followed by the string when present, or 1 alone for
 * null. The three primitives are written as ints, with the read flag as 1 or 0. createFromParcel
 * reads back exactly the same sequence, so the write order and the read order must change
 * together.
 */
package com.oblera.domain.messaging.ui.notification.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import java.lang.Override;
import java.lang.String;

final class AutoValue_NotificationMessage extends $AutoValue_NotificationMessage {
  /**
   * CREATOR is the static field Android looks up by name to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<AutoValue_NotificationMessage> CREATOR = new Parcelable.Creator<AutoValue_NotificationMessage>() {
    @Override
    public AutoValue_NotificationMessage createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, which keeps each readInt flag paired with the
      // readString after it; e.g. a message "hi" with no sender is read back from 0, "hi", 1.
      return new AutoValue_NotificationMessage(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt(),
          in.readInt(),
          in.readInt() == 1,
          in.readInt() == 0 ? in.readString() : null
      );
    }
    @Override
    public AutoValue_NotificationMessage[] newArray(int size) {
      return new AutoValue_NotificationMessage[size];
    }
  };

  AutoValue_NotificationMessage(@Nullable String message, @Nullable String fromUserName,
      @Nullable String messageId, @Nullable String conversationId, @Nullable String adSubject,
      int numberOfAttachments, int direction, boolean markAsRead, @Nullable String notificationId) {
    super(message, fromUserName, messageId, conversationId, adSubject, numberOfAttachments, direction, markAsRead, notificationId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (getMessage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getMessage());
    }
    if (getFromUserName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getFromUserName());
    }
    if (getMessageId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getMessageId());
    }
    if (getConversationId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getConversationId());
    }
    if (getAdSubject() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAdSubject());
    }
    dest.writeInt(getNumberOfAttachments());
    dest.writeInt(getDirection());
    // True is written as 1 and read back as true only when the int is exactly 1.
    dest.writeInt(getMarkAsRead() ? 1 : 0);
    if (getNotificationId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getNotificationId());
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }
}
