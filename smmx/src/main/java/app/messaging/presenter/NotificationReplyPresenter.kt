/*
 * Presenter for one notification conversation's reply screen, built around the NotificationMessage
 * it was created with. restoreState sets the title and shows the reply input. update lists the
 * conversation's stored notifications and runs the unread-marker use case for that conversation.
 * sendReply sends the typed text and appends the sent message. update and sendReply both do
 * nothing when that message has no conversation id.
 */
package app.messaging.presenter

import android.os.Bundle
import app.common.SchedulerPair
import app.datasource.NotificationDataSource
import app.messaging.rx.SingleExecutor
import app.notification.NotificationMessage
import app.notification3.MessageSender
import app.notification3.UnreadMessageMarker
import app.presenter.Component
import app.presenter.runRequest
import app.presenter.runUseCase
import io.reactivex.disposables.CompositeDisposable

/**
 * Drives the direct-reply screen opened from a messaging notification: it shows the notifications
 * of that conversation, marks them read and sends the typed reply as the notification's inline
 * reply does.
 */
class NotificationReplyPresenter(
    override val state: NotificationReplyView,
    private val notificationMessage: NotificationMessage,
    private val notificationDataSource: NotificationDataSource,
    private val markNotificationAsRead: UnreadMessageMarker,
    private val directReply: MessageSender,
    override val renderer: SchedulerPair,
    override val disposables: CompositeDisposable = CompositeDisposable()
) : Component<NotificationReplyPresenter.NotificationReplyView> {

    override fun restoreState(bundle: Bundle?) {
        // The title is the ad subject if there is one, then the sender's name, then an empty
        // string when both are null.
        state.setConversationTitle(notificationMessage.adSubject ?: notificationMessage.fromUserName.orEmpty())
        state.showReplyInput()
    }

    override fun update() {
        val conversationId = notificationMessage.conversationId ?: return
        // When the data source has nothing for this conversation, the list holds only the
        // notification the screen was opened with. An empty stored collection gives an empty list
        // instead.
        state.showNotifications(notificationDataSource.get(conversationId)?.toList() ?: listOf(notificationMessage))
        runUseCase(markNotificationAsRead.observeUnreadMessages(conversationId))
    }

    /** The sent reply joins the list and the user is told it went out. */
    fun sendReply(message: String, nonFatalExceptionInfo: String?) {
        // Without a conversation id nothing is sent and the view is not touched.
        val conversationId = notificationMessage.conversationId ?: return
        // The second argument of send is always null here. On success the returned message is
        // added to the list before the feedback shows.
        runRequest(SingleExecutor.Parameters(
            single = directReply.send(message, null, conversationId, notificationMessage, nonFatalExceptionInfo),
            onSuccess = {
                state.showNotification(it)
                state.showReplyFeedback()
            }
        ))
    }

    interface NotificationReplyView : Component.ComponentState {
        fun setConversationTitle(title: String)
        fun showNotification(notificationMessage: NotificationMessage)
        fun showNotifications(notificationMessageCollection: List<NotificationMessage>)
        fun showReplyInput()
        fun showReplyFeedback()
    }
}
