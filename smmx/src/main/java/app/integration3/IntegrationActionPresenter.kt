/*
 * Runs an integration action button: when the view holder binds, requestProvidersThenSend gets the
 * conversation request, stores it and tracks a shown event. When the button is clicked,
 * onActionClicked drops clicks that come too soon after the last one. It then fetches the
 * providers and looks for the one named by the action. That match is either handed to the launcher
 * (style "custom") or shown as a fragment through the click UI, and a clicked event is tracked.
 * Both events read the stored conversationRequest, so events sent before a request has arrived
 * carry null ids.
 */
package app.integration3

import android.content.Context
import app.common.SchedulerPair
import app.conversation4.ConversationRequestRelay
import app.integration2.IntegrationProviderListRepository
import app.messaging.event.IntegrationActionShownEvent
import app.messaging.event.IntegrationClickedEvent
import app.messaging.support.findProviderByName
import app.presenter.Component
import app.presenter.Component.ComponentState
import app.presenter.subscribeMaybe
import app.resources.requestContextThenSend
import io.reactivex.disposables.CompositeDisposable
import time.TimeProvider
import app.tracking.TrackerManager
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.integration.data.model.IntegrationAction

class IntegrationActionPresenter(
    override val state: IntegrationPresenterUi,
    override val renderer: SchedulerPair,
    override val disposables: CompositeDisposable,
    private val integrationProviderList: IntegrationProviderListRepository,
    private val trackerManager: TrackerManager,
    private val integrationClickUi: IntegrationClickUi,
    private val minActionIntervalMillis: Long,
    private val currentTime: TimeProvider,
    private val messagingIntegrationActionClickedProvider: IntegrationLauncher,
    private val conversationRequestPublisher: ConversationRequestRelay
) : Component<IntegrationActionPresenter.IntegrationPresenterUi> {

    /**
     * Time of the last click that got past the throttle; it starts at 0, so the first click is
     * dropped only if now() is below minActionIntervalMillis.
     */
    private var lastActionTime = 0L
    /**
     * Set only by the callback in requestProvidersThenSend; passed on to the launcher and read by
     * both tracking events.
     */
    private var conversationRequest: ConversationRequest? = null

    /**
     * Every field is nullable, so a null action or a missing conversation request gives an event
     * with null fields rather than failing.
     */
    private fun trackIntegrationAction(action: IntegrationAction?) {
        trackerManager
            .trackEvent(
                IntegrationActionShownEvent(
                    itemType = conversationRequest?.itemType,
                    itemId = conversationRequest?.itemId,
                    partnerId = conversationRequest?.partnerId,
                    conversationId = conversationRequest?.conversationId,
                    integrationName = action?.integrationName,
                    clickToActionLabel = action?.label
                )
            )
    }

    /**
     * The callback stores the request it receives before tracking, so the shown event reads that
     * request and not the previous one.
     */
    fun requestProvidersThenSend(action: IntegrationAction?) {
        requestContextThenSend(this, conversationRequestPublisher, conversationRequest) { conversationRequest ->
            this.conversationRequest = conversationRequest
            trackIntegrationAction(action)
        }
    }

    fun onActionClicked(context: Context, integrationAction: IntegrationAction) {
        // Throttle, for example: interval 500, last accepted click at 1000, now 1300 gives 300 <
        // 500, so the click is dropped.
        if (currentTime.now() - lastActionTime < minActionIntervalMillis) {
            return
        }
        // The block runs only when the fetch emits; if no provider has the action's integration
        // name, nothing is opened or tracked.
        subscribeMaybe(integrationProviderList.fetchIntegrationProviders()) {
            val selectedIntegrationProvider = it.findProviderByName(integrationAction.integrationName)
            if (selectedIntegrationProvider != null) {
                // The URL comes from the integration name alone, not from the provider or the
                // hRef.
                val integrationUrl = app.conversation4.integrationUrl(integrationAction.integrationName)
                val integrationActionStyle = integrationAction.presentationStyleMobile
                // "Custom", "CUSTOM" and so on go to the launcher together with the conversation
                // request; every other style opens the fragment, which gets the matched provider
                // instead.
                if (integrationActionStyle.equals("custom", ignoreCase = true)) {
                    messagingIntegrationActionClickedProvider.onIntegrationActionClicked(
                        context,
                        integrationAction.integrationName,
                        integrationAction.hRef,
                        integrationUrl,
                        conversationRequest
                    )
                } else {
                    integrationClickUi.showIntegrationFragment(
                        integrationProvider = selectedIntegrationProvider,
                        integrationName = integrationAction.integrationName,
                        hRef = integrationAction.hRef,
                        url = integrationUrl,
                        clickToActionLabel = integrationAction.label
                    )
                }
                // Tracked for both branches; isFromMessage is false because the click came from an
                // action button.
                trackerManager
                    .trackEvent(
                        IntegrationClickedEvent(
                            itemType = conversationRequest?.itemType,
                            itemId = conversationRequest?.itemId,
                            partnerId = conversationRequest?.partnerId,
                            conversationId = conversationRequest?.conversationId,
                            integrationName = integrationAction.integrationName,
                            integrationLabel = selectedIntegrationProvider.displayName,
                            integrationHRef = integrationAction.hRef,
                            customIcon = selectedIntegrationProvider.customClientIcon,
                            iconUrl = selectedIntegrationProvider.iconUrl,
                            isHtml = selectedIntegrationProvider.isHtml,
                            clickToActionLabel = integrationAction.label,
                            isFromMessage = false
                        )
                    )
            }
        }

        // Set right after subscribing, not when the fetch finishes, so the throttle window starts
        // even when no provider matches.
        lastActionTime = currentTime.now()
    }

    /**
     * Adds no members of its own; the view holder implements it so that it can act as this
     * presenter's state.
     */
    interface IntegrationPresenterUi : ComponentState
}
