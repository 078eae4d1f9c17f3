package notification

import app.notification.NotificationData

/**
 * @param notificationCenter where new messaging notifications are posted
 * @param messagingPushKey data map key ([Map.get]) used for checking that a push is a messaging push
 * @param messagingPushValue data map value expected for key [messagingPushKey]
 */
open class NotificationPushReceiver(
    private val notificationCenter: NotificationCenter,
    private val messagingPushKey: String,
    private val messagingPushValue: String,
) {
  /**
   * @return was this message handled
   */
  open fun handlePush( messageData: Map<String, String>?,  fromUserName: String?, toUserId:String?): Boolean {
    // A null data map or a missing key is treated as not a messaging push.
    val handled = messagingPushValue == messageData?.get(messagingPushKey)
    if (handled) {
      // Only matching pushes reach the notification center.
      notificationCenter.postNotification(NotificationData(messageData, fromUserName, toUserId))
    }

    return handled
  }
}
