/*
 * Builds the text shown in a messaging notification: a body taken from the message text, an
 * attachment count or a default string, optionally preceded by a sender prefix ending in a colon.
 * The constructor resolves the user name and the default body once. execute then picks the body,
 * extractUsernameForNotification picks the prefix, and executeWithUsername joins the two with a
 * space.
 */
package com.oblera.domain.messaging.ui.actions;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.notification.UserNameProvider;
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage;

public class NotificationMessageFormatter {

  private static final String COLON = ":";

  private static final String SPACE = " ";

  private final String defaultNotificationContent;

  @NonNull
  private final String username;

  @Nullable
  private final Context context;

  public NotificationMessageFormatter(@Nullable Context context,
      @Nullable UserNameProvider userNameProvider) {
    // provideUserName is called twice, once for the emptiness test and once to store the value. A
    // null provider or an empty name both leave username as the empty string, so the field is
    // never null.
    this.username = (userNameProvider != null && !StringUtils.isEmpty(userNameProvider.provideUserName())) ?
        userNameProvider.provideUserName() : "";
    if (context != null) {
      this.defaultNotificationContent =
          context.getResources().getString(R.string.mc_default_notification_body);
      this.context = context;
    } else {
      this.defaultNotificationContent = "";
      this.context = null;
    }
  }

  @NonNull public String execute(@Nullable NotificationMessage notification) {
    String notificationContent = defaultNotificationContent;

    // Precedence: non-empty message text wins. Otherwise a positive attachment count, when a
    // context exists, selects the plural resource and also fills its format argument; for 3
    // attachments, the quantity string for 3 is returned with 3 substituted. Otherwise the default
    // body is used, which also covers a null notification.
    if (notification != null) {
      if (!StringUtils.isEmpty(notification.getMessage())) {
        notificationContent = notification.getMessage();
      } else if (notification.getNumberOfAttachments() > 0 && context != null) {
        int attachmentsSize = notification.getNumberOfAttachments();
        notificationContent = context.getResources()
            .getQuantityString(R.plurals.mc_inbox_number_of_attachments, attachmentsSize,
                attachmentsSize);
      }
    }

    return notificationContent;
  }

  /**
   * The prefix and the space are added even when the prefix is empty, so an incoming message with
   * no sender name and the text "Hi" yields " Hi".
   */
  public String executeWithUsername(@Nullable NotificationMessage notificationMessage) {
    String usernameForNotification = extractUsernameForNotification(notificationMessage);
    return usernameForNotification + SPACE + execute(notificationMessage);
  }

  @NonNull public String extractUsernameForNotification(
      @Nullable NotificationMessage notificationMessage) {
    // Any direction other than 0 uses the name stored by the constructor, so an empty stored name
    // still yields ":". A null message gives an empty prefix.
    String usernameForNotification = "";

    if (notificationMessage != null) {
      // direction 0: message received from the other user
      usernameForNotification = (notificationMessage.getDirection() == 0)
          ? (!StringUtils.isEmpty(notificationMessage.getFromUserName()))
          ? notificationMessage.getFromUserName() + COLON : ""
          : username + COLON;
    }

    return usernameForNotification;
  }
}
