/*
 * Drives an integration web view. restoreState, when bundle.isNull() holds, fetches the first
 * conversation request, tracks a modal-shown event and loads the integration URL, adding headers
 * when an authorizer exists. update refreshes the stored request. showIntegration and
 * showDismissableIntegration either finish right away, tracking a closed event and closing the UI,
 * or show a dismiss dialog built by the factory. Every tracking event reads the shared
 * conversationRequest, which is null until a request arrives.
 */
package app.integration3

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.common.SchedulerPair
import app.conversation4.ConversationRequestRelay
import app.conversation4.GenerateWebViewUrlWithCallback
import app.messaging.event.IntegrationModalClosedEvent
import app.messaging.event.IntegrationModalShownEvent
import app.messaging.rx.SingleExecutor
import app.messaging.support.isNull
import app.presenter.Component
import app.presenter.Component.ComponentState
import app.presenter.runRequest
import app.resources.requestContextThenSend
import io.reactivex.disposables.CompositeDisposable
import app.tracking.TrackerManager
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

internal data class IntegrationWebViewPresenter(
    private val generateWebViewUrlWithCallback: GenerateWebViewUrlWithCallback,
    private val integrationRequestAuthorizerProvider: IntegrationRequestAuthorizerRegistry,
    private val trackerManager: TrackerManager,
    override val state: IntegrationWebViewUi,
    private val integrationName: String?,
    private val integrationFlow: String?,
    private val integrationCallback: String?,
    private val conversationRequestPublisher: ConversationRequestRelay,
    private val integrationDismissModalProvider: IntegrationDialogFactory,
    override val renderer: SchedulerPair,
    override val disposables: CompositeDisposable
) : Component<IntegrationWebViewPresenter.IntegrationWebViewUi> {

    /**
     * Set by restoreState's success callback and by update.
     */
    private var conversationRequest: ConversationRequest? = null

    private fun loadIntegrationUrl() {
        // Both the name and the flow are needed; without them nothing is loaded.
        if (integrationName == null || integrationFlow == null) {
            return
        }
        // The URL is built from the flow and the callback, either of which may come from the
        // constructor.
        val callbackUrl = generateWebViewUrlWithCallback(integrationFlow, integrationCallback)
        val integrationAuthorizer = integrationRequestAuthorizerProvider
            .getAuthorizer(integrationName)
        // With an authorizer, loadUrlWithHeaders gets whatever getAuthToken returns for the
        // callback URL, or an empty string when that is null, plus the authorizer's headers.
        if (integrationAuthorizer != null) {
            state.loadUrlWithHeaders(
                integrationAuthorizer.getAuthToken(callbackUrl) ?: "",
                integrationAuthorizer.getHeaders()
            )
        } else {
            state.loadUrl(callbackUrl)
        }

    }

    override fun restoreState(bundle: Bundle?) {
        if (!bundle.isNull()){
            return
        }
        // The shown event is tracked only when the request succeeds. loadIntegrationUrl runs right
        // after the request starts, so loading the page never waits for the request.
        runRequest(SingleExecutor.Parameters(
            single = conversationRequestPublisher.firstOptionalRequest(),
            onSuccess = { optionalConversationRequest ->
                conversationRequest = optionalConversationRequest.getOrNull()
                trackerManager
                    .trackEvent(
                        IntegrationModalShownEvent(
                            itemType = conversationRequest?.itemType,
                            itemId = conversationRequest?.itemId,
                            partnerId = conversationRequest?.partnerId,
                            conversationId = conversationRequest?.conversationId,
                            integrationName = integrationName,
                            integrationCallback = integrationCallback,
                            integrationFlow = integrationFlow
                        )
                    )
            }))
        loadIntegrationUrl()
    }

    /**
     * A true result from isDismissDialogEnabled finishes at once; a false one shows the dialog
     * instead. The arguments are used only for the factory calls.
     */
    private fun openIntegration(isCancel: Boolean, integrationName: String?, integrationFlow: String?) =
        if (integrationDismissModalProvider.isDismissDialogEnabled(integrationName, integrationFlow)) {
            trackAndFinish(isCancel)
        } else {
            val dialog = integrationDismissModalProvider.createDismissDialog(integrationName, integrationFlow)
            state.showDialog(dialog)
        }

    /**
     * The closed event always uses the constructor's name, flow and callback, not the arguments of
     * showIntegration. The UI closes only after the event is tracked.
     */
    fun trackAndFinish(isCancel: Boolean) {
        trackerManager
            .trackEvent(IntegrationModalClosedEvent(
                itemType = conversationRequest?.itemType,
                itemId = conversationRequest?.itemId,
                partnerId = conversationRequest?.partnerId,
                conversationId = conversationRequest?.conversationId,
                integrationName = integrationName,
                integrationCallback = integrationCallback,
                integrationFlow = integrationFlow,
                cancelled = isCancel
            ))
        state.close()
    }

    fun showDismissableIntegration(
        integrationName: String?,
        integrationFlow: String?
    ) {
        // Passes cancelled = true, which reaches the closed event only if this call finishes
        // directly.
        openIntegration(true, integrationName, integrationFlow)
    }

    fun showIntegration(
        integrationName: String?,
        integrationFlow: String?
    ) {
        // Passes cancelled = false to the closed event when the call finishes directly.
        openIntegration(false, integrationName, integrationFlow)
    }

    override fun update() {
        requestContextThenSend(this, conversationRequestPublisher, conversationRequest) {
            conversationRequest = it
        }
    }

    interface IntegrationWebViewUi : ComponentState {
        fun close()
        fun loadUrlWithHeaders(url: String, headers: Map<String, String>?)
        fun loadUrl(url: String)
        fun showDialog(dialog: DialogFragment)
    }
}
