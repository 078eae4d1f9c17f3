/*
 * Handles message templates in a conversation. sendThrottled forwards a chosen template to
 * MessageTemplateAction at most once per throttle interval, timed by the injected TimeProvider.
 * reportTemplateSent fetches the current conversation request through runRequest on this Component
 * and, if one exists, sends a tracking event built from that request and the template.
 */
package app.messaging.presenter

import app.common.SchedulerPair
import app.conversation4.ConversationRequestRelay
import app.messaging.event.MessageTemplateShownEvent
import app.messaging.rx.SingleExecutor
import app.presenter.Component
import app.presenter.runRequest
import time.TimeProvider
import app.tracking.TrackerManager
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import io.reactivex.disposables.CompositeDisposable
import messaging.template.MessageTemplateAction

class MessageTemplatePresenter internal constructor(
    private val ui: MessageTemplateView,
    executionContext: SchedulerPair,
    compositeDisposable: CompositeDisposable,
    private val messageTemplateAction: MessageTemplateAction,
    private val throttleIntervalMs: Long,
    private val currentTime: TimeProvider,
    private val conversationRequestPublisher: ConversationRequestRelay,
    private val trackerManager: TrackerManager
) : Component<MessageTemplatePresenter.MessageTemplateView> {

    /**
     * Time of the last forwarded template. Starting at 0 lets the first call pass whenever now()
     * is at least throttleIntervalMs.
     */
    private var lastSentTime: Long = 0

    override val state: MessageTemplateView
        get() = ui

    override val renderer: SchedulerPair =
        executionContext

    override val disposables: CompositeDisposable =
        compositeDisposable

    /**
     * With a 1000 ms interval: a send at 5000 passes and stores 5000, a send at 5600 is dropped
     * (600 < 1000), and one at 6000 passes. Dropped calls leave lastSentTime unchanged. now() is
     * read again after selectTemplate, so time spent inside it counts toward the next window.
     */
    internal fun sendThrottled(messageTemplate: MessageTemplate) {
        if (currentTime.now() - lastSentTime >= throttleIntervalMs) {
            messageTemplateAction.selectTemplate(messageTemplate)
            lastSentTime = currentTime.now()
        }
    }

    /**
     * When no request is present, orNull gives null and nothing is tracked. The status in the
     * event is a fixed value, not taken from the request.
     */
    fun reportTemplateSent(messageTemplate: MessageTemplate) {
        runRequest(
            SingleExecutor.Parameters(
                conversationRequestPublisher.firstOptionalRequest(),
                onSuccess = {
                    it.orNull()?.let { request ->
                        trackerManager
                            .trackEvent(
                                MessageTemplateShownEvent(
                                    itemType = request.itemType,
                                    itemId = request.itemId,
                                    partnerId = request.partnerId,
                                    conversationId = request.conversationId,
                                    status = 6,
                                    analyzedMessageId = messageTemplate.analyzedMessageId,
                                    templateId = messageTemplate.id,
                                    templateText = messageTemplate.text,
                                    templatePosition = messageTemplate.position
                                )
                            )
                    }
                }
            )
        )
    }

    interface MessageTemplateView : Component.ComponentState
}
