/*
 * Handles a tap on one alert action: it checks the action url, sends the action to the handler or
 * the click ui, or shows an unavailable message through the view, and then records a tracking
 * event. The state, renderer and disposables required by Component all come from the constructor.
 * The tracking event is built from the first conversation request the relay gives, so it carries
 * the current conversation's item, partner and conversation ids alongside the alert's own fields.
 */
package app.conversation.alert

import app.conversation4.ConversationRequestRelay
import app.messaging.event.ConversationAlertClickedEvent
import app.messaging.rx.SingleExecutor
import app.presenter.Component
import app.presenter.runRequest
import app.resources.UrlValidator
import app.common.SchedulerPair
import app.tracking.TrackerManager
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlertAction
import io.reactivex.disposables.CompositeDisposable

internal class ConversationAlertActionPresenter(override val state: ConversationAlertActionPresenter.ActionView,
                                                private val messagingConversationAlertActionClickedProvider: ActionHandler,
                                                private val conversationAlertActionClickUi: ConversationAlertActionClickUi,
                                                private val urlValidator: UrlValidator,
                                                private val conversationRequestPublisher: ConversationRequestRelay,
                                                private val trackerManager: TrackerManager,
                                                override val renderer: SchedulerPair,
                                                override val disposables: CompositeDisposable) : Component<ConversationAlertActionPresenter.ActionView> {

    /**
     * Actions with an invalid url are not opened, and the user is told the action is unavailable.
     * A valid url goes to the handler if its style is "custom", otherwise to the click ui.
     */
    fun onAlertActionClick(alertId: String, alertType: String, alertTitle: String, action: ConversationAlertAction) {
        // The url is checked before the style is read, so even a custom action with an invalid url
        // only shows the unavailable message.
        if (urlValidator.isValidUrl(action.url)) {
            if (action.presentationStyle == "custom") {
                messagingConversationAlertActionClickedProvider.handleAction(action)
            } else {
                conversationAlertActionClickUi.onActionClicked(action)
            }
        } else {
            state.showActionUnavailable()
        }
        // The click is tracked in every case, whether the url was valid or not.
        trackActionClick(alertId, alertType, alertTitle, action)
    }

    /**
     * Implemented by the view holder of each action row; showActionUnavailable is its only member
     * beyond Component.ComponentState.
     */
    interface ActionView : Component.ComponentState {
        fun showActionUnavailable()
    }

    /**
     * alertId, alertType and alertTitle come from the bound alert, so every action row of one
     * alert is tracked under the same alert fields, while the action adds its own url and text.
     */
    private fun trackActionClick(alertId: String, alertType: String, alertTitle: String, action: ConversationAlertAction) {
        // Reads the current conversation request, if there is one, and sends a tracking event with
        // it. When no request is present, nothing is tracked.
        runRequest(SingleExecutor.Parameters(
                single = conversationRequestPublisher.firstOptionalRequest(),
                onSuccess = {
                    it.orNull()?.let { request ->
                        trackerManager.trackEvent(ConversationAlertClickedEvent(
                                itemType = request.itemType,
                                itemId = request.itemId,
                                partnerId = request.partnerId,
                                conversationId = request.conversationId,
                                status = 6,
                                alertId = alertId,
                                alertType = alertType,
                                alertTitle = alertTitle,
                                alertActionUrl = action.url,
                                alertActionLabel = action.text))
                    }
                }))
    }
}
