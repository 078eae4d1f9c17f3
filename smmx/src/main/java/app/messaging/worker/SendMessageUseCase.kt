/*
 * Sends a stored conversation message, tracks it, and retries only when the host lookup fails.
 * sendMessageWithRetry first gets a first-user-message flag from checkLastMessage and builds one
 * SendMessageEvent from the request. It then resends through the sender and runs a template check
 * whose failure is ignored. While retrying, markFailed writes the text back, shows a
 * failed-message notification and tracks a failure copy of the event. A success tracks another
 * copy that carries the server id.
 */
package app.messaging.worker

import android.content.Context
import app.common.Optional
import app.conversation.MessageAttachmentRepository
import app.conversation4.ConversationMessageSender
import app.conversation4.LastMessageChecker
import app.conversation4.MessageTemplateSender
import app.messaging.event.SendMessageEvent
import app.notification.NotificationMessage
import app.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import io.reactivex.Scheduler
import io.reactivex.Single
import notification.NotificationDisplayer
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

/**
 * messagingNotificationCreator is a factory, so a fresh NotificationDisplayer is requested each
 * time a failure is reported rather than held.
 */
open class SendMessageUseCase(
    private val trackerManager: TrackerManager,
    private val sendMessage: ConversationMessageSender,
    private val updateMessageDAO: MessageAttachmentRepository,
    private val getMessageTemplateList: MessageTemplateSender,
    private val messagingNotificationCreator: () -> NotificationDisplayer,
    private val isFirstUserMessage: LastMessageChecker
) {
    /**
     * Takes every collaborator from the global object locator; only the notification factory
     * captures appContext, and its provider call is deferred to each invocation.
     */
    constructor(appContext: Context) : this(
        trackerManager = MessagingUiConfigurationHolder.objectLocator.provideTrackerManager(),
        sendMessage = MessagingUiConfigurationHolder.objectLocator.provideSendMessage(),
        updateMessageDAO = MessagingUiConfigurationHolder.objectLocator.provideUpdateMessageDAO(),
        getMessageTemplateList = MessagingUiConfigurationHolder.objectLocator.provideGetMessageTemplateList(),
        messagingNotificationCreator = { MessagingUiConfigurationHolder.objectLocator.provideNotificationCreator(appContext) },
        isFirstUserMessage = MessagingUiConfigurationHolder.objectLocator.provideIsFirstUserMessage()
    )

    /**
     * retryScheduler times the 10-minute retry window and delayScheduler the 5-second pauses; text
     * is what markFailed writes back onto the stored message.
     */
    open fun sendMessageWithRetry(
        sendRequest: SendMessageRequestModel,
        conversationRequest: ConversationRequest,
        retryScheduler: Scheduler,
        delayScheduler: Scheduler,
        text: String?
    ) : Single<Optional<MessageModel>> {
        // The first-message check runs once per call: retryWhen below resubscribes only to the
        // resend chain, so neither this check nor the initial event is repeated on retry.
        return isFirstUserMessage.checkLastMessage(conversationRequest, sendRequest.message.id)
            .flatMap { isFirstMessage ->
                val event = buildEvent(
                    message = sendRequest.message,
                    request = conversationRequest,
                    from = sendRequest.from,
                    subject = sendRequest.subject,
                    data = sendRequest.extraTrackingData,
                    isFirstUserMessage = isFirstMessage
                )
                // The initial event, with status 5, is tracked before any send attempt, so it is
                // recorded even when the send later fails.
                trackerManager.trackEvent(event)

                // Errors from the template check are swallowed and its result is discarded, so the
                // resend result is what flows on in either case.
                sendMessage.resendMessage(
                    messageModel = sendRequest.message,
                    request = conversationRequest,
                    nonFatalExceptionInfo = sendRequest.subject
                )
                    .flatMap { optionalMessage ->
                        getMessageTemplateList.checkMessageTemplate(conversationRequest, null)
                            .flatMap { Single.just(optionalMessage) }
                            .onErrorReturn { optionalMessage }
                    }.retryWhen { errors ->
                        // Only UnknownHostException is retried; any other error is rethrown
                        errors.map {
                            // Example: an UnknownHostException passes through as a retry signal,
                            // while any other exception thrown here ends the Single with that
                            // error, with no retry and no markFailed call.
                            if (it is UnknownHostException) {
                                it
                            } else {
                                throw it
                            }
                        }
                            .take(10, TimeUnit.MINUTES, retryScheduler)
                            .delay(5, TimeUnit.SECONDS, delayScheduler)
                            .doOnNext {
                                // Runs for each retry signal after the 5-second delay and before
                                // resubscription, so every retried attempt marks the message
                                // failed and shows a notification.
                                markFailed(sendRequest, conversationRequest, text, event)
                            }
                            .doOnComplete {
                                // When the 10-minute take window closes, the handler completes and
                                // retrying stops; this reports the failure one final time.
                                markFailed(sendRequest, conversationRequest, text, event)
                            }
                    }.doOnSuccess { optionalMessage ->
                        val sentMessage = optionalMessage.get()
                        // get() may give null, and then the success copy carries a null messageId;
                        // status becomes 6.
                        trackerManager.trackEvent(event.copy(messageId = sentMessage?.messageServerId, status = 6))
                    }
            }
    }

    /**
     * Applies failure side effects in a fixed order: persist the text, notify, then track status 7
     * on a copy of the send event so that its other fields match the original.
     */
    private fun markFailed(
        sendRequest: SendMessageRequestModel,
        conversationRequest: ConversationRequest,
        text: String?,
        event: SendMessageEvent
    ) {
        updateMessageDAO.updateMessageText(sendRequest.message, text)
        messagingNotificationCreator()
            .showNotification(
                NotificationMessage(
                    conversationId = conversationRequest.conversationId,
                    isFailedMessage = true
                )
            )
        trackerManager.trackEvent(event.copy(status = 7))
    }

    /**
     * Builds the base event with status 5. Because the function is open, a subclass can override
     * what each event contains. isNewConversation is taken from request.hasNoConversationId, and
     * clientMessageId is taken from the message's clientId.
     */
    open fun buildEvent(
        message: MessageModel,
        request: ConversationRequest,
        from: Int,
        subject: String?,
        data: ExtraTrackingData?,
        isFirstUserMessage: Boolean
    ) = SendMessageEvent(
        messageId = message.messageServerId,
        itemType = request.itemType,
        itemId = request.itemId,
        partnerId = request.partnerId,
        conversationId = request.conversationId,
        from = from,
        status = 5,
        messageContent = message.text,
        hasAttachments = message.hasAttachment(),
        isNewConversation = request.hasNoConversationId,
        subject = subject,
        extraTrackingData = data,
        clientMessageId = message.clientId,
        isFirstUserMessage = isFirstUserMessage
    )
}
