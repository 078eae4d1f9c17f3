/*
 * Loads the attachment providers from the configuration stream, keeps them in a list shared with
 * the caller, and shows or hides the view's four attachment buttons by provider type. When the
 * user picks an attachment, the presenter resets the view's selection, sends a tracking event and
 * asks the view to request permission for the matching provider. Result request codes map back to
 * a provider type, or the matching attachments are removed from the view. initialize sends a
 * highlight-hidden event built from the first conversation request and starts the highlight use
 * case. onCreate must run before selection: until providers load, selection and request-code
 * lookups find nothing.
 */
package app.messaging.conversation2

import android.os.Bundle
import android.view.View
import app.common.SchedulerPair
import app.conversation.highlight.AttachmentProvidersMapper
import app.conversation.highlight.HighlightEligibility
import app.conversation.highlight.HighlightTrigger
import app.conversation4.ConversationRequestRelay
import timber.log.Timber
import app.messaging.event.HighlightHiddenEvent
import app.messaging.event.ReplyBarActionClickedEvent
import app.messaging.provider.AttachmentProvider
import app.messaging.rx.ObservableRunner
import app.messaging.rx.SingleExecutor
import app.messaging.session.ConfigurationFetcher
import app.permission.PermissionResolver
import app.presenter.Component
import app.presenter.runRequest
import app.presenter.runUseCase
import app.presenter.runWithParameters
import app.tracking.TrackerManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

/**
 * filteredProviders is a caller-supplied MutableList that is cleared and refilled here, so the
 * caller's list holds the same providers.
 */
open class ConversationAttachmentPresenter internal constructor(
    private val configuration: ConfigurationFetcher,
    private val providersEnabled: Boolean,
    private val listAttachmentMapper: AttachmentProvidersMapper,
    private val permissionResolver: PermissionResolver,
    private val filteredProviders: MutableList<AttachmentProvider>,
    private val trackerManager: TrackerManager,
    private val hasToShowHighlight: HighlightEligibility,
    private val persistHighlightWhenClosed: HighlightTrigger,
    private val highlightViewDataSource: HighlightViewRegistry,
    private val conversationRequestPublisher: ConversationRequestRelay,
    private val ui: ConversationAttachmentPresenter.ConversationAttachmentView,
    private val executionContext: SchedulerPair,
    private val compositeDisposable: CompositeDisposable
) : Component<ConversationAttachmentPresenter.ConversationAttachmentView> {

    /**
     * Holds the types of loaded providers and is read only by refreshUi to decide which buttons
     * are visible.
     */
    private val providerTypes = mutableListOf<Int>()

    /**
     * The contract the presenter drives: four visibility switches, selection reset, attachment
     * removal, permission request and a final change notification.
     */
    interface ConversationAttachmentView : Component.ComponentState {
        fun setLocationVisible(visible: Boolean)
        fun setContactVisible(visible: Boolean)
        fun setDocumentVisible(visible: Boolean)
        fun setGalleryVisible(visible: Boolean)
        fun resetSelection()
        fun removeAttachment(attachmentProvider: AttachmentProvider)
        fun requestPermission(attachmentProvider: AttachmentProvider, permissionResolver: PermissionResolver)
        fun notifyDataChanged()
    }

    override val renderer: SchedulerPair
        get() = executionContext

    override val disposables: CompositeDisposable
        get() = compositeDisposable

    override val state: ConversationAttachmentView
        get() = ui

    /**
     * When providersEnabled is false, nothing is loaded and refreshUi is never called from here.
     */
    override fun onCreate(bundle: Bundle?) {
        loadProviders()
    }

    private fun loadProviders() {
        if (providersEnabled) {
            // listAttachmentMapper serves as the map function, so each configuration emission
            // becomes a provider list and triggers onProvidersLoaded.
            val observable = configuration.observeConfiguration()
                .map(listAttachmentMapper)
            runWithParameters(
                ObservableRunner.Parameters.ExecutionParametersBuilder(
                    observable = observable,
                    onError = Consumer(::logInitError),
                    onSuccess = Consumer(::onProvidersLoaded)
                )
            )
        }
    }

    /**
     * Configuration failures are only logged, and the view keeps whatever visibility it had.
     */
    private fun logInitError(throwable: Throwable) {
        Timber.tag("MESSAGING_TAG")
            .e(throwable, " initializeProviders: fail the call to get the configuration")
    }

    /**
     * Replaces the list contents, so an empty result leaves filteredProviders empty.
     */
    private fun onProvidersLoaded(attachmentProviders: List<AttachmentProvider>) {
        filteredProviders.clear()
        if (attachmentProviders.isNotEmpty()) {
            filteredProviders.addAll(attachmentProviders)
        }
        // For example, providers of types 1 and 2 give providerTypes [1, 2], so gallery and
        // document are shown while location and contact are hidden.
        providerTypes.addAll(filteredProviders.map { it.type })
        refreshUi()
    }

    /**
     * The registry keeps the view only if highlightType matches the highlight that is currently
     * active.
     */
    open fun onHighlightViewAttached(highlightType: Int, view: View) {
        highlightViewDataSource.registerView(highlightType, view)
    }

    /**
     * An unknown type is still tracked, with action item -1, but requests no permission because no
     * provider matches.
     */
    open fun onAttachmentSelected(attachmentType: Int) {
        state.resetSelection()
        trackAction(attachmentType)
        filteredProviders.firstOrNull { it.type == attachmentType }
            ?.let { actionProvider ->
                state.requestPermission(actionProvider, permissionResolver)
            }
    }

    /**
     * If two providers share a request code, the earlier one in the list wins; with no match the
     * result is -1.
     */
    open fun typeForRequestCode(requestCode: Int) =
        filteredProviders.filter {
            it.requestCode == requestCode
        }.map { provider ->
            provider.type
        }.firstOrNull() ?: -1

    /**
     * Removes every provider carrying this request code, not just the first.
     */
    open fun removeRequests(requestCode: Int) {
        filteredProviders.filter { provider ->
            provider.requestCode == requestCode
        }.forEach { provider ->
            state.removeAttachment(provider)
        }
    }

    /**
     * Kept separate from onCreate, so the caller chooses when tracking and the highlight use case
     * start.
     */
    open fun initialize() {
        fetchConversationRequest()
        runUseCase(persistHighlightWhenClosed.startHighlight())
    }

    /**
     * Both outcomes send a HighlightHiddenEvent with status 6 and the current highlight type,
     * which is -1 when there is none.
     */
    private fun fetchConversationRequest() {
        runRequest(
            SingleExecutor.Parameters(
                single = conversationRequestPublisher.firstOptionalRequest(),
                onError = {
                    trackerManager.trackEvent(
                        HighlightHiddenEvent.HighlightHiddenEventBuilder()
                            .setViewType(highlightViewDataSource.currentHighlightType())
                            .setStatus(6)
                            .build()
                    )
                },
                onSuccess = { optional ->
                    val highlightHiddenEventBuilder = HighlightHiddenEvent.HighlightHiddenEventBuilder()
                        .setViewType(highlightViewDataSource.currentHighlightType())

                    if (optional.isPresent()) {
                        // Item, conversation and partner fields are set only when a request
                        // exists; an empty Optional yields an event with just the view type and
                        // status.
                        with(optional.get()) {
                            highlightHiddenEventBuilder.setItemId(this.itemId)
                                .setItemType(this.itemType)
                                .setConversationId(this.conversationId)
                                .setPartnerId(this.partnerId)
                        }
                    }

                    trackerManager.trackEvent(
                        highlightHiddenEventBuilder.setStatus(6).build()
                    )
                }
            )
        )
    }

    /**
     * For example, type 2 is sent as action item 0, and any type outside 0–3 is sent as -1.
     */
    private fun trackAction(type: Int) {
        trackerManager.trackEvent(
            ReplyBarActionClickedEvent(
                status = 6,
                // Maps the attachment type to the tracked action item
                actionItem = when (type) {
                    0 -> 2
                    1 -> 1
                    2 -> 0
                    3 -> 3
                    else -> -1
                }
            )
        )
    }

    /**
     * Each button is tied to one type number (0 location, 1 gallery, 3 contact, 2 document), and
     * notifyDataChanged runs after all four are set.
     */
    private fun refreshUi() {
        with(state) {
            setLocationVisible(providerTypes.contains(0))
            setGalleryVisible(providerTypes.contains(1))
            setContactVisible(providerTypes.contains(3))
            setDocumentVisible(providerTypes.contains(2))
            notifyDataChanged()
        }
    }

    /**
     * Works like removeRequests but removes only type-2 providers with the given request code.
     */
    open fun removeRequestsOfType(requestCode: Int) {
        filteredProviders.filter { provider ->
            provider.requestCode == requestCode &&
                provider.type == 2
        }.forEach { provider ->
            state.removeAttachment(provider)
        }
    }
}
