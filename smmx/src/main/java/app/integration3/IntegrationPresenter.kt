/*
 * Drives one integration entry in a conversation: it keeps the latest conversation request,
 * decides when the entry's highlight is visible, and on a click makes sure the request has item,
 * item type and partner ids before fetching the integration flow URL. Conversation data runs from
 * conversationRequestPublisher through partner and conversation streams into setHighlightVisible.
 * A click runs through showHighlightIfNeeded, a one-shot request and openIntegrationFlow, ending
 * at either the launcher callback or the fragment UI. integrationProvider is the shared state that
 * every step reads.
 */
package app.integration3

import android.content.Context
import android.view.View
import app.common.Optional
import app.common.SchedulerPair
import app.conversation.highlight.HighlightEligibility
import app.conversation.highlight.HighlightTrigger
import app.conversation4.ConversationModelSource
import app.conversation4.ConversationRequestRelay
import app.conversation4.ConversationRequestResolver
import app.conversation4.IntegrationUrlBuilder
import app.integration2.DisplayIntegrationAuthRepository
import app.integration2.IntegrationContextFinder
import app.integration2.OpenIntegrationRepository
import app.integration2.OpenIntegrationUrlRepository
import timber.log.Timber
import app.messaging.PartnerConversationWrapper
import app.messaging.conversation2.HighlightViewRegistry
import app.messaging.event.IntegrationClickedEvent
import app.messaging.event.IntegrationInputTriggerShownEvent
import app.messaging.session.PartnerRepository
import app.messaging.support.combineLatest2
import app.messaging.support.isNull
import app.presenter.Component
import app.presenter.runRequest
import app.presenter.runUseCase
import app.presenter.subscribeUseCase
import app.presenter.subscribeUseCaseNext
import app.requests.observeRequest
import app.messaging.rx.SingleExecutor
import io.reactivex.disposables.CompositeDisposable
import app.tracking.TrackerManager
import time.TimeProvider
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider
import io.reactivex.Single

/**
 * Presenter for one integration button in a conversation; bind must run first, and only the first
 * bind starts the state and highlight observers, which read the provider of the latest bind.
 */
class IntegrationPresenter internal constructor(
    private val getIntegrationContextByName: IntegrationContextFinder,
    private val getIntegrationFlowUrl: DisplayIntegrationAuthRepository,
    override val state: IntegrationPresenter.IntegrationView,
    private val highlightViewDataSource: HighlightViewRegistry,
    private val integrationHighlight: IntegrationPresenter.HighlightController,
    private val integrationUi: IntegrationClickUi,
    private val trackerManager: TrackerManager,
    private val generateCallbackUrl: IntegrationUrlBuilder,
    private val integrationIconUrlExtension: String,
    private val loadConversationFromDatabase: ConversationModelSource,
    private val updateConversationRequest: ConversationRequestResolver,
    private val loadPartnerFromDatabase: PartnerRepository,
    private val conversationRequestPublisher: ConversationRequestRelay,
    private val sourceId: Int,
    private val throttleIntervalMs: Long,
    private val currentTime: TimeProvider,
    private val messagingIntegrationClickedProvider: IntegrationLauncherCallback,
    private val openIntegration: OpenIntegrationUrlRepository,
    private val persistOpenIntegration: OpenIntegrationRepository,
    private val hasToShowHighlight: HighlightEligibility,
    private val persistHighlightWhenClosed: HighlightTrigger,
    override val renderer: SchedulerPair,
    override val disposables: CompositeDisposable,
) : Component<IntegrationPresenter.IntegrationView> {
    /**
     * Time of the last click that got past the throttle. Starting at 0 lets the first call through
     * once now() is at least throttleIntervalMs: with a throttle of 1000, a call at 5000 runs and
     * a call at 5600 returns early.
     */
    private var lastShownTime = 0L

    /**
     * Set by every bind. Any method that reads it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var integrationProvider: IntegrationProvider

    /**
     * Visibility from the previous state emission, so the input-trigger event is tracked only on a
     * hidden-to-visible change.
     */
    private var highlightShown: Boolean = false

    /**
     * Stays null until the relay delivers a request. Until then, tracking events carry null ids
     * and the custom launcher receives null.
     */
    private var conversationRequest: ConversationRequest? = null

    init {
        // Replaces conversationRequest with each request the relay delivers, so clicks and
        // tracking use the newest one.
        observeRequest(conversationRequestPublisher, conversationRequest) {
            conversationRequest = it
        }
    }

    /**
     * On each true emission, shows the registered view with its highlight type. If no view is
     * registered, or its view part is null, nothing is shown.
     */
    fun observeHighlightVisibility() {
        subscribeUseCaseNext(
            hasToShowHighlight.shouldHighlight(),
        ) { shouldHighlight ->
            if (shouldHighlight) {
                // The pair holds the view (possibly null) first and the highlight type second.
                highlightViewDataSource.findHighlightedView()?.let { highlightedView ->
                    highlightedView.first?.let {
                        state.highlightView(
                            it,
                            highlightedView.second,
                        )
                    }
                }
            } else {
                state.hideHighlight()
            }
        }
    }

    fun observeHighlightClosed() {
        // Runs the use case that startHighlight returns; no result is read here.
        runUseCase(persistHighlightWhenClosed.startHighlight())
    }

    private fun observeIntegrationOpened(
        context: Context,
    ) {
        // Reacts only to open-URL emissions that carry this provider's name. doAfterNext runs
        // after the downstream handler, so showHighlightIfNeeded starts before openIntegration()
        // is persisted.
        subscribeUseCaseNext(
            openIntegration.observeOpenIntegrationUrl()
                .filter { it.orNull() == integrationProvider.name }
                .doAfterNext { persistOpenIntegration.openIntegration() },
        ) {
            showHighlightIfNeeded(context)
        }
    }

    private fun openIntegrationFlow(
        context: Context,
        itemId: String,
        itemType: String,
        partnerId: String,
    ) {
        // Fetches the flow URL for the given ids. On success it builds a callback URL from the
        // provider name and hands both to one of two UIs.
        subscribeUseCase(
            getIntegrationFlowUrl.getDisplayIntegrationAuth(
                itemId = itemId,
                itemType = itemType,
                partnerId = partnerId,
                integrationName = integrationProvider.name,
            ),
            { integrationFlowUrl ->
                val callbackUrl = generateCallbackUrl.buildUrl(integrationProvider.name)
                // Only the exact value "custom" goes to the external callback, which also receives
                // the current request. Any other style, null included, opens the in-app fragment.
                if (integrationProvider.presentationStyle == "custom") {
                    messagingIntegrationClickedProvider.onIntegrationActionClicked(
                        context,
                        integrationProvider.name,
                        integrationFlowUrl,
                        callbackUrl,
                        conversationRequest,
                    )
                } else {
                    integrationUi.showIntegrationFragment(
                        integrationProvider,
                        integrationProvider.name,
                        integrationFlowUrl,
                        callbackUrl,
                    )
                }
            },
            { error: Throwable ->
                Timber.tag("MESSAGING_TAG").e(error)
                // A failed URL fetch is logged and shown as an error. Nothing is opened.
                state.showError()
            },
        )
    }

    private fun trackIntegrationShown() {
        // Built on the click path with isTrigger true, from the provider and whatever request is
        // current at that moment.
        val event =
            IntegrationClickedEvent(
                integrationName = integrationProvider.name,
                conversationId = conversationRequest?.conversationId,
                itemId = conversationRequest?.itemId,
                itemType = conversationRequest?.itemType,
                partnerId = conversationRequest?.partnerId,
                integrationLabel = integrationProvider.displayName,
                area = sourceId,
                isTrigger = true,
                customIcon = integrationProvider.customClientIcon,
                iconUrl = integrationProvider.iconUrl,
                isHtml = integrationProvider.isHtml,
                clickToActionLabel = integrationProvider.initialCtaText,
            )
        trackerManager.trackEvent(event)
    }

    private fun trackIntegrationInputTriggerShown() {
        // Sent only from observeIntegrationState, when the highlight turns visible.
        val event =
            IntegrationInputTriggerShownEvent(
                integrationName = integrationProvider.name,
                conversationId = conversationRequest?.conversationId,
                itemId = conversationRequest?.itemId,
                itemType = conversationRequest?.itemType,
                partnerId = conversationRequest?.partnerId,
                clickToActionLabel = integrationProvider.initialCtaText,
                area = sourceId,
            )
        trackerManager.trackEvent(event)
    }

    fun observeIntegrationState() {
        // switchMap drops the streams of a previous request as soon as a new one arrives, so
        // states never mix two conversations.
        subscribeUseCaseNext(
            conversationRequestPublisher
                .observeRequests()
                .switchMap { conversationRequest ->
                    val partner =
                        loadPartnerFromDatabase
                            .observePartnerForConversation(
                                conversationRequest,
                            ).filter { it.isPresent }

                    // As with the partner stream, empty results are filtered out. combineLatest2
                    // therefore emits only once both partner and conversation exist, and again on
                    // each later update of either.
                    val conversation =
                        loadConversationFromDatabase.streamConversation(
                            conversationRequest,
                        ).filter { it.isPresent }

                    combineLatest2(
                        partner,
                        conversation,
                    ) { p, c ->
                        PartnerConversationWrapper(p.get(), c.get())
                    }
                }.map { partnerConversationModelWrapper ->
                    ConversationState(
                        conversationModel = partnerConversationModelWrapper.conversation,
                        isUnblock = partnerConversationModelWrapper.partner.isUnblock(),
                    )
                },
        ) { conversationState ->
            // Visible only while no integration context exists yet and the conversation is unblocked
            val isHighlightVisible =
                getIntegrationContextByName
                    .findIntegrationContextByName(
                        integrationProvider.name,
                        conversationState.conversationModel.integrationContextList,
                    ).isNull() &&
                    conversationState.isUnblock
            // For a visibility sequence false, true, true, false, true, the trigger event is
            // tracked twice: at the second and the fifth emission.
            state.setHighlightVisible(isHighlightVisible)
            if (!highlightShown && isHighlightVisible) {
                trackIntegrationInputTriggerShown()
            }
            highlightShown = isHighlightVisible
        }
    }

    fun showHighlightIfNeeded(context: Context) {
        // Ignore repeated calls within the throttle interval
        if (currentTime.now() - lastShownTime < throttleIntervalMs) return
        // Each click that passes the throttle resets the highlight and records the click event
        // before the ids are checked.
        integrationHighlight.resetHighlight()
        trackIntegrationShown()
        val parameters =
            SingleExecutor.Parameters(
                conversationRequestPublisher
                    .firstOptionalRequest()
                    .flatMap { conversation ->
                        conversation.flatMapSingle { conversationRequest ->
                            if (conversationRequest.hasItemTypeItemIdAndPartnerId) {
                                // A request that already has all three ids is used as it is, with
                                // no resolve call.
                                Single.just(conversation)
                            } else {
                                // Otherwise the resolver fills the request in. A null result
                                // becomes an empty Optional, and onSuccess then does nothing.
                                updateConversationRequest
                                    .resolve(conversationRequest)
                                    .map {
                                        Optional.ofNullable(it)
                                    }
                            }
                        }
                    },
                onSuccess = {
                    it
                        .ifPresent {
                            // Checked again because a resolved request may still lack ids.
                            // openIntegrationFlow is reached only when this flag holds.
                            if (it.hasItemTypeItemIdAndPartnerId) {
                                openIntegrationFlow(context, it.itemId!!, it.itemType!!, it.partnerId!!)
                            }
                        }
                },
            )
        // Runs the one-shot lookup that the success handler above consumes.
        runRequest(parameters)
        // Stamped only after a click passes the throttle, so throttled calls do not extend the
        // window.
        lastShownTime = currentTime.now()
    }

    internal fun bind(
        integrationProviderLocal: IntegrationProvider,
        context: Context,
        viewToHighlight: View,
    ) {
        // A row bound again keeps its first observers: the relay replays no request to a later one.
        val firstBind = !this::integrationProvider.isInitialized
        // Every bind replaces the provider, so observers started on the first bind read the
        // provider from the newest bind.
        this.integrationProvider = integrationProviderLocal
        state.showIcon(integrationProvider.iconUrl, integrationProvider.customClientIcon, integrationIconUrlExtension)
        state.showTitle(integrationProvider.getTitle(), integrationProvider.style)
        if (firstBind) observeIntegrationState()
        // Unlike the state observer and showHighlight, this subscription is made on every bind.
        observeIntegrationOpened(context)

        // Registers viewToHighlight under the provider name, which is what findHighlightedView
        // later looks up. The constant 4 is passed through unchanged.
        highlightViewDataSource.registerViewForIntegration(
            4,
            integrationProvider.name,
            viewToHighlight,
        )
        if (firstBind) integrationHighlight.showHighlight()
    }

    /**
     * resetHighlight runs before each unthrottled click, and showHighlight runs on the first bind.
     */
    interface HighlightController {
        fun resetHighlight()

        fun showHighlight()
    }

    /**
     * Render target for the presenter. Its methods are called from subscription callbacks and from
     * bind.
     */
    interface IntegrationView : Component.ComponentState {
        fun showIcon(
            iconUrl: String?,
            customIcon: Int?,
            imagesUrlExtension: String,
        )

        fun highlightView(
            view: View,
            highlightType: Int?,
        )

        /**
         * Set from conversation state: the integration has no context yet and the partner is
         * unblocked.
         */
        fun setHighlightVisible(visible: Boolean)

        /**
         * Called when the eligibility stream emits false. It is separate from setHighlightVisible.
         */
        fun hideHighlight()

        fun showTitle(
            title: String,
            style: String?,
        )

        /**
         * Called only when fetching the integration flow URL fails.
         */
        fun showError()
    }
}
