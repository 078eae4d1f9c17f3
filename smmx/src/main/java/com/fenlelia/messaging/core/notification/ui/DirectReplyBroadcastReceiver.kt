/*
 * Handles reply actions from messaging notifications. onReceive checks the action prefix and the
 * parceled NotificationMessage, then reads the typed text from RemoteInput, marks the
 * conversation's messages as read and sends the reply. Collaborators come lazily from
 * MessagingUiConfigurationHolder.objectLocator. The two notification helpers are lateinit and are
 * assigned in onReceive before sendReply, because its success and error callbacks use them.
 * SendMessageEvent tracking records status 5 when sending, 6 on success and 7 on failure. The
 * companion builds the matching intent.
 */
package com.fenlelia.messaging.core.notification.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import app.messaging.event.SendMessageEvent
import app.messaging.rx.ObservableRunner
import app.messaging.rx.SingleExecutor
import app.messaging.support.isNotNullOrEmpty
import app.notification.NotificationMessage
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import res.StringIds
import notification.ErrorNotificationSender
import notification.NotificationDisplayer
import timber.log.Timber

class DirectReplyBroadcastReceiver : BroadcastReceiver() {

  /**
   * Assigned in onReceive only when a non-empty reply is present; the success consumer reads it,
   * so reaching sendReply first would throw UninitializedPropertyAccessException.
   */
  private lateinit var messagingNotificationCreator: NotificationDisplayer
  private lateinit var messagingNotificationErrorCreator: ErrorNotificationSender
  private val markNotificationAsRead by lazy {
    MessagingUiConfigurationHolder.objectLocator.provideMarkNotificationAsRead()
  }
  private val directReply by lazy {
    MessagingUiConfigurationHolder.objectLocator.provideDirectReply()
  }
  private val requestManager = SingleExecutor.create()
  private val notificationCanceller = ObservableRunner.createDefault()
  private val trackerManager by lazy {
    MessagingUiConfigurationHolder.objectLocator.provideTrackerManager()
  }

  /**
   * Does nothing when conversationId is null; otherwise runs the unread-messages observable for
   * that conversation on notificationCanceller.
   */
  private fun markAsRead(notificationMessage: NotificationMessage) {
    notificationMessage.conversationId?.let {
      notificationCanceller.executeObservable(markNotificationAsRead.observeUnreadMessages(it))
    }
  }

  /**
   * conversationId is asserted with !!, so callers must check it first, as onReceive does. Status
   * 5 is tracked before the request starts.
   */
  private fun sendReply(notificationMessage: NotificationMessage, message: String, context: Context) {
    trackEvent(notificationMessage, 5)
    val single = directReply.send(
      message = message,
      selectedFiles = null,
      conversationId = notificationMessage.conversationId!!,
      notificationMessage = notificationMessage,
      conversationRemoteId = context.resources?.getString(StringIds.appId)
      )
    val onError = createErrorConsumer(notificationMessage)
    val onSuccess = createNextConsumer()
    // The Single runs on requestManager; failure goes to onError (error notification, status 7),
    // and the emitted NotificationMessage goes to onSuccess (notification shown, status 6).
    requestManager.executeWithParameters(SingleExecutor.Parameters(single, onError, onSuccess))
  }

  private fun createErrorConsumer(notificationMessage: NotificationMessage): (Throwable) -> Unit {
    return { error ->
      Timber.tag("MESSAGING_TAG").e(error, "sendMessageOnErrorConsumer: ")
      messagingNotificationErrorCreator.showErrorNotification(notificationMessage)
      trackEvent(notificationMessage, 7)
    }
  }

  private fun createNextConsumer(): (NotificationMessage) -> Unit {
    return {
      Timber.tag("MESSAGING_TAG").d("sendMessageOnNext: %s", it)
      messagingNotificationCreator.showNotification(it)
      trackEvent(it, 6)
    }
  }

  /**
   * from is fixed at 3, and hasAttachments is false because sendReply never passes selected files.
   */
  private fun trackEvent(notificationMessage: NotificationMessage, status: Int) {
    trackerManager.trackEvent(
      SendMessageEvent(
        messageId = notificationMessage.messageId,
        from = 3,
        status = status,
        messageContent = notificationMessage.message,
        hasAttachments = false,
        subject = notificationMessage.adSubject
      )
    )
  }

  override fun onReceive(context: Context, intent: Intent) {
    val notificationMessage =
      intent.getParcelableExtra<NotificationMessage>("com.fenlelia.messaging.getUi.utils.key_notification")

    val action = intent.action

    // Matches by prefix because createIntent appends an actionId, e.g. the prefix plus "42".
    if (action != null && action.startsWith("com.fenlelia.messaging.getUi.utils.ReplyAction")) {
      val messageId = notificationMessage?.messageId

      // The conversationId check also guards the !! in sendReply.
      if (notificationMessage != null && messageId != null && messageId.isNotNullOrEmpty() &&
        notificationMessage.conversationId.isNotNullOrEmpty()) {
        val remoteInput = RemoteInput.getResultsFromIntent(intent)
        // The reply text is keyed by the same string as the action prefix; a missing bundle,
        // missing key or empty text ends processing silently.
        remoteInput?.getString("com.fenlelia.messaging.getUi.utils.ReplyAction")?.let { message ->
          if (message.isNotNullOrEmpty()) {
            messagingNotificationCreator =
              MessagingUiConfigurationHolder.objectLocator.provideNotificationCreator(context)
            messagingNotificationErrorCreator =
              MessagingUiConfigurationHolder.objectLocator.provideMessagingNotificationErrorCreator(context)
            // Marks the conversation read before sending, so the read update does not wait for the
            // send result.
            markAsRead(notificationMessage)
            sendReply(notificationMessage, message, context)
          }
        }
      }
    }
  }

  companion object IntentFactory {
    /**
     * actionId makes the action string differ per notification, and onReceive strips it through
     * the prefix match.
     */
    fun createIntent(context: Context, notification: NotificationMessage, actionId: String): Intent {
      val intent = Intent(context, DirectReplyBroadcastReceiver::class.java)
      intent.action = "com.fenlelia.messaging.getUi.utils.ReplyAction" + actionId
      intent.putExtra("com.fenlelia.messaging.getUi.utils.key_notification", notification)
      return intent
    }
  }
}
