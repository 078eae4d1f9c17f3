/*
 * Keeps the inbox list and the user's selection, and turns taps on that list into one-shot
 * InboxAction events for the screen. Conversations from the database go into items; each emission
 * prunes the selection, and the first one sends a view-presented tracking event. The items are
 * then combined with configuration, selection and other flags into the single InboxState that the
 * screen observes. Collecting that state starts the background work in onStart:
 * connectivity-driven fetches, throttled syncs and the auto reply bar. Action methods look
 * conversations up by InboxItemKey or list index, check connectivity, call a use case and report
 * results through the events channel or handleError.
 */
package app.conversation.model

import app.messaging.event.NavigateFromInboxToConversationEvent
import app.messaging.event.OpenMenuViewEvent
import app.messaging.event.ViewPresentedEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.block2.BlockUseCase
import app.block2.IsBlockedUseCase
import com.fenlelia.messaging.core.common.data.model.Configuration
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.model.ItemData
import com.fenlelia.messaging.core.conversation.data.model.exceptions.BlockUserException
import com.fenlelia.messaging.core.conversation.data.model.exceptions.DeleteConversationException
import com.fenlelia.messaging.core.conversation.data.model.exceptions.UnblockUserException
import app.messaging.session.ConfigurationFetcher
import app.messaging.support.ConnectivityTracker
import error.ErrorCallback
import conversation.errors.EmptyResultException
import conversation.errors.ErrorCodeException
import conversation.errors.UnexpectedStateException
import app.integration2.IntegrationIconResolver
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import app.conversation4.CountUnreadMessagesUseCase
import messaging.conversation.AutoReplyBar
import app.conversation4.InboxConversationsSource
import app.conversation4.MarkConversationAsRead
import app.notification2.NotificationRegistrar
import timber.log.Timber
import rtm.RtmMessageHandler
import realtime.bus.RtmMessageBus
import app.tracking.TrackerManager
import app.inbox.usecase.ConversationListUseCase
import app.inbox.usecase.DeleteBulkConversationsUseCase
import app.inbox.usecase.DeleteConversationUseCase
import app.inbox.usecase.FetchConversationsUseCase
import app.inbox.usecase.GetAutoReplyBarDataUseCase
import app.inbox.usecase.MarkUnreadConversationsAsRead
import app.inbox.usecase.SyncDeletedConversationsUseCase
import app.messaging.getStateFlow
import app.messaging.throttle

/**
 *  Inbox ViewModel:
 *  loads the conversation list and handles the actions the user takes on it.
 */
class InboxViewModel internal constructor(
    handle: SavedStateHandle,
    private val fetchConversationsUseCase: FetchConversationsUseCase,
    loadConversationAndPartnerListFromDatabase: InboxConversationsSource,
    private val syncDeletedConversationsUseCase: SyncDeletedConversationsUseCase,
    private val getConfigurationUseCase: ConfigurationFetcher,
    private val getIconForIntegrationUseCase: IntegrationIconResolver,
    private val integrationIconExtension: String,
    private val markConversationAsRead: MarkConversationAsRead,
    private val markUnreadConversationsAsRead: MarkUnreadConversationsAsRead,
    private val deleteBulkConversationsUseCase: DeleteBulkConversationsUseCase,
    private val deleteConversationUseCase: DeleteConversationUseCase,
    private val blockUseCase: BlockUseCase,
    private val isBlockedUseCase: IsBlockedUseCase,
    private val getAutoReplyBarDataUseCase: GetAutoReplyBarDataUseCase,
    private val connectivityTracker: ConnectivityTracker,
    private val rtmMessageBus: RtmMessageBus,
    private val notificationHandlerPool: NotificationRegistrar,
    private val registerEventsUseCase: RtmMessageHandler,
    private val countUnreadMessagesUseCase: CountUnreadMessagesUseCase,
    private val deleteEmptyConversationsFromDatabase: ConversationListUseCase,
    private val pageLoadingEnabled: Boolean,
    private val tracker: TrackerManager,
    private val errorListener: ErrorCallback,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    // Any uncaught failure in a coroutine launched in scope, or in a startScope from onStart, ends
    // up in handleError. So it reaches the errorListener and is mapped to an event just like a
    // failed Result would be.
    private val exceptionHandler = CoroutineExceptionHandler { _, error ->
        handleError(error)
    }

    // Built from viewModelScope's context, so every launch here is a child of the ViewModel's
    // SupervisorJob. These launches are cancelled when the ViewModel is cleared, and one failing
    // launch does not cancel its siblings.
    private val scope: CoroutineScope = CoroutineScope(viewModelScope.coroutineContext + exceptionHandler)

    // Null until a fetch succeeds after a connectivity emission reports online. While it is null,
    // toInboxItem finds no integration, so items show no integration icon.
    private val configurationState = MutableStateFlow<Configuration?>(null)

    // The key of the conversation currently opened from the inbox. toInboxItem marks the matching
    // item active, and the state reports whether any is set. pruneSelected resets it to null once
    // that conversation leaves the list.
    private val selectedScreenState: MutableStateFlow<InboxItemKey?> =
        handle.getStateFlow(scope, "selectedScreen", null)

    // Keys of the checked conversations. Conversations with a non-empty integrationContextList are
    // never added and are removed again by pruneSelected.
    private val selectedState: MutableStateFlow<List<InboxItemKey>> =
        handle.getStateFlow(scope, "selected", emptyList())

    // True while the list is in selection mode. It decides whether onItemClicked toggles a
    // checkbox or opens the conversation.
    private val selectionState: MutableStateFlow<Boolean> =
        handle.getStateFlow(scope, "isSelection", false)

    // Set by onSelectAllClicked and passed unchanged to the bulk delete use case. It is cleared
    // whenever selection mode ends.
    private val allSelectedState: MutableStateFlow<Boolean> =
        handle.getStateFlow(scope, "isAllSelectedState", false)

    // Becomes true after sendEvents tracks the first list, so the ViewPresentedEvent goes out only
    // once while it stays true. InboxState receives its negation.
    private val viewPresentedState: MutableStateFlow<Boolean> =
        handle.getStateFlow(scope, "viewPresentedState", false)

    // Unlike the neighbouring flags, this one is a plain MutableStateFlow that does not go through
    // the SavedStateHandle. handleError sets it for UnexpectedStateException, and onStart resets
    // it to false.
    private val errorHandledState = MutableStateFlow(false)

    private val autoReplyBarState: MutableStateFlow<AutoReplyBar?> =
        handle.getStateFlow(scope, "autoReplyBarState", null)

    // The raw conversation list that all index and key lookups use. The onEach side effects run on
    // dispatcher because flowOn sits below them. With the default WhileSubscribed the last list
    // stays in value after subscribers leave, and before the first emission value is emptyList, so
    // lookups there return nothing.
    private val items: StateFlow<List<ConversationAndPartnerModel>> =
        loadConversationAndPartnerListFromDatabase.observeConversationsWithPartners()
            .onEach { conversations ->
                pruneSelected(conversations)
                // Runs after pruneSelected, so the tracked ids come from the same list the
                // selection was just pruned against.
                sendEvents(conversations)
            }
            .flowOn(dispatcher)
            .stateIn(scope, SharingStarted.WhileSubscribed(), emptyList())

    // Rebuilt whenever the list, the configuration, the selection or the active screen changes.
    // Checking or unchecking one item therefore remaps every item, and the output keeps the order
    // of items, so item indices and list indices match.
    private val itemsState: Flow<List<InboxItem>> = combine(
        items,
        configurationState,
        selectedState,
        selectedScreenState
    ) { conversations, configuration, selected, selectedScreen ->
        conversations.map { (conversationModel, partnerModel) ->
            toInboxItem(conversationModel, partnerModel, selected, configuration, selectedScreen)
        }
    }

    // Derives the list-level flags from the mapped items. For example, unread counts 0 and 3 with
    // the first item selected give hasUnread true and hasSelectedRead true, so InboxState receives
    // false for the negated flag. The selected count and the active-screen flag are read straight
    // from their StateFlows, not from the combine inputs.
    val state: StateFlow<InboxState> = combine(
        itemsState,
        selectionState,
        errorHandledState,
        autoReplyBarState,
        viewPresentedState
    ) { inboxItems, isSelection, errorHandled, autoReplyBar, viewPresented ->
        val hasUnread = inboxItems.any { it.unreadMessagesCount > 0 }
        val hasSelectedRead = inboxItems.any { it.unreadMessagesCount == 0 && it.isSelected }
        InboxState(
            inboxItems,
            selectedState.value.size,
            isSelection,
            hasUnread,
            !hasSelectedRead,
            errorHandled,
            !viewPresented,
            selectedScreenState.value != null,
            autoReplyBar
        )
    }
        .flowOn(dispatcher)
        // The inbox work runs in the collector's context for as long as the state is observed
        .onStart { onStart(CoroutineScope(coroutineContext + exceptionHandler)) }
        .stateIn(scope, SharingStarted.WhileSubscribed(), InboxState())

    // UNLIMITED capacity means send never suspends, so callers inside launches are never held back
    // by a slow screen. receiveAsFlow hands each event to a single collector only, and each event
    // is consumed once.
    private val events = Channel<InboxAction>(Channel.UNLIMITED)

    val event: Flow<InboxAction> = events.receiveAsFlow()

    /**
     * On start.
     */
    private fun onStart(startScope: CoroutineScope) {
        // Runs each time the state starts being collected. WhileSubscribed restarts the upstream
        // after all subscribers leave, so the calls and launches below repeat for every new
        // subscription. They stop when that collection ends.
        registerEventsUseCase.listenRtmEvent()
        startScope.launch {
            // Only a successful result reaches the bar state, so a failure leaves the previous bar
            // in place.
            getAutoReplyBarDataUseCase.execute()
                .onSuccess { autoReplyBarState.value = it }
        }
        // Clears an error flag left from an earlier collection, so a new screen session starts
        // without it.
        errorHandledState.value = false
        // Offline emissions send MarkAsUnread. Online emissions start a list fetch and reload the
        // configuration. pageLoadingEnabled is passed positionally into fetchConversations' first
        // parameter, isConnected, so a successful fetch here sends DeleteSelected only when that
        // flag is true.
        connectivityTracker.connectivityChanges()
            .onEach { isConnected ->
                if (!isConnected) {
                    events.send(InboxAction.MarkAsUnread)
                } else {
                    fetchConversations(pageLoadingEnabled)
                    getConfigurationUseCase.fetchConfiguration()
                        .onSuccess { configurationState.value = it }
                }
            }
            .launchIn(startScope)
        // A failed sync of deleted conversations is only logged and never reaches handleError or
        // the screen.
        startScope.launch {
            syncDeletedConversationsUseCase.sync()
                .onFailure { Timber.tag("MESSAGING_TAG").e(it, "Failed synchronizing deleted conversations") }
        }
        // Refreshes the list when a real-time message or a notification arrives
        merge(
            rtmMessageBus.observe().map { },
            notificationHandlerPool.observeNotifications()
        )
            .throttle(700L)
            .onEach { fetchConversations(isSync = true) }
            .launchIn(startScope)
        // The Rx source is bridged with asFlow, and only positive counts trigger a sync fetch. The
        // empty catch ends the flow quietly on an upstream error, so that error never reaches
        // exceptionHandler.
        countUnreadMessagesUseCase.scheduledPendingMessages.asFlow()
            .flowOn(dispatcher)
            .filter { it > 0 }
            .onEach { fetchConversations(isSync = true) }
            .catch { }
            .launchIn(startScope)
        startScope.launch {
            deleteEmptyConversationsFromDatabase.observeConversations()
        }
    }

    /**
     * On auto reply configuration changed.
     *
     * @return the launched job
     */
    fun onAutoReplyConfigurationChanged(): Job {
        // Repeats the auto reply fetch from onStart outside the state collection. The returned Job
        // lets a caller wait for the bar state to be updated.
        return scope.launch {
            getAutoReplyBarDataUseCase.execute()
                .onSuccess { autoReplyBarState.value = it }
        }
    }

    /**
     * On auto reply configuration clicked.
     */
    fun onAutoReplyConfigurationClicked() {
        scope.launch {
            // Same pattern as the other online-only actions: if connected, the real event is sent;
            // otherwise MarkAsRead is sent instead.
            if (connectivityTracker.isConnected()) {
                events.send(InboxAction.OpenSettings)
            } else {
                events.send(InboxAction.MarkAsRead)
            }
        }
    }

    /**
     * On block after report.
     *
     * @param partnerId
     */
    fun onBlockAfterReport(partnerId: String) {
        scope.launch {
            // Skips the connectivity check that onBlockNegativeClicked does, and relies on
            // blockUser's failure path to report errors.
            blockUser(partnerId)
        }
    }

    /**
     * On block negative clicked.
     *
     * @param key
     */
    fun onBlockNegativeClicked(key: InboxItemKey) {
        // The key is resolved synchronously against the current list. A key whose conversation is
        // no longer present returns without sending any event.
        val initialPair = mapInitialPairIndexed(items.value, key) ?: return
        val partnerModel = initialPair.component2()
        scope.launch {
            if (connectivityTracker.isConnected()) {
                blockUser(partnerModel.userServerId)
            } else {
                events.send(InboxAction.MarkAsRead)
            }
        }
    }

    /**
     * On undo blocked clicked.
     *
     * @param partnerId
     */
    fun onUndoBlockedClicked(partnerId: String) {
        // Like onBlockAfterReport, this does not check connectivity first.
        scope.launch { unblockUser(partnerId) }
    }

    /**
     * On delete clicked.
     *
     * @param key
     * @return the launched job
     */
    fun onDeleteClicked(key: InboxItemKey): Job {
        return scope.launch {
            // The lookup runs inside the coroutine, so it uses the list as it is when the launch
            // starts, not when the click happened.
            val conversationModel = mapInitialPairIndexed(items.value, key)?.conversationModel ?: return@launch
            // Conversations with an integration context send SearchOpened instead of a delete
            // confirmation. This check comes before the connectivity check, so it applies offline
            // as well.
            if (conversationModel.integrationContextList.isNotEmpty()) {
                events.send(InboxAction.SearchOpened)
            } else if (connectivityTracker.isConnected()) {
                events.send(InboxAction.ConfirmDeleteConversation(key))
            } else {
                events.send(InboxAction.MarkAsRead)
            }
        }
    }

    /**
     * On un block clicked.
     *
     * @param key
     */
    fun onUnBlockClicked(key: InboxItemKey) {
        val pair = mapInitialPairIndexed(items.value, key) ?: return
        val partnerModel = pair.component2()
        scope.launch {
            if (!connectivityTracker.isConnected()) {
                events.send(InboxAction.MarkAsRead)
            } else {
                unblockUser(partnerModel.userServerId)
            }
        }
    }

    /**
     * On delete conversations confirmed.
     *
     * @param key
     * @return the launched job
     */
    fun onDeleteConversationsConfirmed(key: InboxItemKey): Job {
        return scope.launch {
            val (conversationModel, partnerModel) = mapInitialPairIndexed(items.value, key) ?: return@launch
            // A conversation without a server id is skipped silently, since the delete use case
            // needs that id.
            val conversationServerId = conversationModel.conversationServerId ?: return@launch
            // On success exactly one deletion is reported; on failure the error goes through
            // handleError.
            deleteConversationUseCase.execute(conversationServerId, partnerModel.userServerId, 1)
                .onSuccess { events.send(InboxAction.ConversationsDeleted(1)) }
                .onFailure { handleError(it) }
        }
    }

    /**
     * On delete selected conversations clicked.
     *
     * @return the launched job
     */
    fun onDeleteSelectedConversationsClicked(): Job {
        return scope.launch {
            if (connectivityTracker.isConnected()) {
                // The confirmation carries the number of selected keys, which can be more than the
                // ids actually sent for deletion later.
                events.send(InboxAction.ConfirmDeleteSelectedConversations(selectedState.value.size))
            } else {
                events.send(InboxAction.MarkAsRead)
            }
        }
    }

    /**
     * On delete selected conversations confirmed.
     */
    fun onDeleteSelectedConversationsConfirmed() {
        // Keys are resolved against a snapshot taken at call time. Keys whose conversation has
        // disappeared, or has no server id, are left out of destination.
        val conversations = items.value
        val selectedKeys = selectedState.value
        val destination = ArrayList<String>()
        for (key in selectedKeys) {
            val conversationServerId = mapInitialPairIndexed(conversations, key)?.conversationModel?.conversationServerId
            if (conversationServerId != null) {
                destination += conversationServerId
            }
        }
        scope.launch {
            val deletedCount = deleteBulkConversationsUseCase.execute(destination, allSelectedState.value, 1)
            events.send(InboxAction.ConversationsDeleted(deletedCount))
            // For example, if 3 ids are requested and the use case reports 2,
            // ConversationsDeleted(2) is sent and then ShowFilters.
            if (deletedCount < destination.size) {
                events.send(InboxAction.ShowFilters)
            }
        }
    }

    /**
     * On cancel clicked.
     */
    fun onCancelClicked() {
        // Also called at the end of onMarkSelectedConversationsAsReadClicked to leave selection
        // mode.
        selectedState.value = emptyList()
        selectionState.value = false
        allSelectedState.value = false
    }

    /**
     * On start select.
     */
    fun onStartSelect() {
        selectionState.value = true
    }

    /**
     * On item clicked.
     *
     * @param itemIndex
     */
    fun onItemClicked(itemIndex: Int) {
        // itemIndex indexes items.value, which has the same order as state.inboxItems.
        if (selectionState.value) {
            toggleItemSelection(itemIndex)
        } else {
            onItemOpened(itemIndex)
        }
    }

    private fun onItemOpened(itemIndex: Int) {
        // An index out of range, for example after the list shrank, makes this a no-op.
        val pair = items.value.getOrNull(itemIndex) ?: return
        val conversationModel = pair.component1()
        val partnerModel = pair.component2()
        tracker.trackEvent(
            NavigateFromInboxToConversationEvent.NavigateEventBuilder()
                .setConversationId(conversationModel.conversationServerId)
                .setPartnerId(partnerModel.userServerId)
                .setItemId(conversationModel.itemId)
                .setItemType(conversationModel.itemType)
                .setFrom(1)
                .setStatus(6)
                .build()
        )
        // Null item fields become empty strings in the key. This key marks the row active through
        // toInboxItem, and pruneSelected clears it once the conversation is gone.
        selectedScreenState.value = InboxItemKey(
            partnerId = partnerModel.userServerId,
            itemId = conversationModel.itemId.orEmpty(),
            itemType = conversationModel.itemType.orEmpty()
        )
        val itemData = ItemData(
            conversationModel.itemId,
            conversationModel.itemName,
            conversationModel.itemImage,
            conversationModel.itemPrice,
            conversationModel.itemType
        )
        scope.launch {
            // Navigation is sent through the channel after the key is set, so the state and the
            // event both describe the same conversation.
            events.send(InboxAction.NavigateToConversation(partnerModel.userServerId, itemData))
        }
    }

    /**
     * On item delete clicked.
     *
     * @param itemIndex
     */
    fun onItemDeleteClicked(itemIndex: Int) {
        val pair = items.value.getOrNull(itemIndex) ?: return
        // This passes the conversation model to a non-sync fetch and does not delete anything
        // itself.
        fetchConversations(conversationModel = pair.conversationModel)
    }

    /**
     * On item start select.
     *
     * @param itemIndex
     */
    fun onItemStartSelect(itemIndex: Int) {
        toggleItemSelection(itemIndex)
    }

    /**
     * On mark all conversations as read clicked.
     */
    fun onMarkAllConversationsAsReadClicked() {
        scope.launch {
            if (!connectivityTracker.isConnected()) {
                events.send(InboxAction.MarkAsRead)
                return@launch
            }
            // A successful bulk mark calls fetchConversations with its defaults, so no
            // DeleteSelected event follows.
            markUnreadConversationsAsRead.markAllAsRead()
                .onSuccess { fetchConversations() }
                .onFailure { handleError(it) }
        }
    }

    /**
     * On mark as read clicked.
     *
     * @param key
     */
    fun onMarkAsReadClicked(key: InboxItemKey) {
        // The server id is resolved before the launch. A missing conversation or a null id ends
        // the call with no event.
        val conversationServerId =
            mapInitialPairIndexed(items.value, key)?.conversationModel?.conversationServerId ?: return
        scope.launch {
            if (!connectivityTracker.isConnected()) {
                events.send(InboxAction.MarkAsRead)
                return@launch
            }
            markConversationAsRead.markAsRead(conversationServerId)
                .onSuccess { fetchConversations() }
                .onFailure { handleError(it) }
        }
    }

    /**
     * On mark selected conversations as read clicked.
     */
    fun onMarkSelectedConversationsAsReadClicked() {
        // The list is a snapshot taken at call time, while selectedState is read inside the
        // coroutine. There is no connectivity check here.
        val list = items.value
        scope.launch {
            for (key in selectedState.value) {
                val conversationServerId =
                    mapInitialPairIndexed(list, key)?.conversationModel?.conversationServerId ?: continue
                // Conversations are marked one at a time. A failure is reported through
                // handleError but does not stop the loop.
                markConversationAsRead.markAsRead(conversationServerId)
                    .onFailure { handleError(it) }
            }
            // The refetch and the exit from selection mode happen whether or not any mark
            // succeeded.
            fetchConversations()
            onCancelClicked()
        }
    }

    /**
     * On menu item clicked.
     *
     * @param itemIndex
     */
    fun onMenuItemClicked(itemIndex: Int) {
        val component = items.value.getOrNull(itemIndex) ?: return
        val conversationModel = component.component1()
        val partnerModel = component.component2()
        // The launch keeps no result from isBlocked, and the tracking call below does not wait for
        // it.
        scope.launch {
            isBlockedUseCase.isBlocked(partnerModel.userServerId)
        }
        tracker.trackEvent(
            OpenMenuViewEvent(
                null,
                conversationModel.itemType,
                conversationModel.itemId,
                partnerModel.userServerId,
                conversationModel.conversationServerId,
                1,
                6
            )
        )
    }

    /**
     * On report clicked.
     *
     * @param key
     */
    fun onReportClicked(key: InboxItemKey) {
        val initialPair = mapInitialPairIndexed(items.value, key) ?: return
        val conversationModel = initialPair.component1()
        val partnerModel = initialPair.component2()
        scope.launch {
            if (connectivityTracker.isConnected()) {
                events.send(
                    InboxAction.NavigateToReport(
                        partnerModel.userServerId,
                        conversationModel.itemId.orEmpty(),
                        conversationModel.itemType.orEmpty()
                    )
                )
            } else {
                events.send(InboxAction.MarkAsRead)
            }
        }
    }

    /**
     * On select all clicked.
     */
    fun onSelectAllClicked() {
        selectionState.value = true
        allSelectedState.value = true
        // Conversations with an integration context are left out, matching the rule
        // toggleItemSelection applies to single items.
        selectedState.value = items.value.asSequence()
            .filter { it.conversationModel.integrationContextList.isEmpty() }
            .map { (conversationModel, partnerModel) ->
                InboxItemKey(
                    partnerId = partnerModel.userServerId,
                    itemId = conversationModel.itemId.orEmpty(),
                    itemType = conversationModel.itemType.orEmpty()
                )
            }
            .toList()
    }

    private suspend fun blockUser(partnerId: String) {
        // The Boolean picks the direction: true here blocks, and unblockUser passes false. Success
        // sends UserBlocked carrying the partner id.
        blockUseCase.execute(partnerId, true, 1)
            .onSuccess { events.send(InboxAction.UserBlocked(partnerId)) }
            .onFailure { handleError(it) }
    }

    private suspend fun unblockUser(partnerId: String) {
        blockUseCase.execute(partnerId, false, 1)
            .onSuccess { events.send(InboxAction.UnblockUser) }
            .onFailure { handleError(it) }
    }

    private fun toggleItemSelection(itemIndex: Int) {
        // The key uses the partner's userServerId together with the item fields, like every other
        // InboxItemKey built here.
        val pair = items.value.getOrNull(itemIndex) ?: return
        val conversationModel = pair.component1()
        val conversationId = pair.component2().userServerId
        val conversationKey = InboxItemKey(
            partnerId = conversationId,
            itemId = conversationModel.itemId.orEmpty(),
            itemType = conversationModel.itemType.orEmpty()
        )
        // A key that is already selected is always removed, even for an integration conversation.
        // An unselected integration conversation is never added and sends ScrollToTop instead.
        if (selectedState.value.contains(conversationKey)) {
            selectedState.update { it - conversationKey }
        } else if (conversationModel.integrationContextList.isEmpty()) {
            selectedState.update { it + conversationKey }
        } else {
            scope.launch { events.send(InboxAction.ScrollToTop) }
        }

        // Selection mode follows whether any key is still selected. Unchecking the last item
        // therefore leaves selection mode.
        selectionState.value = selectedState.value.isNotEmpty()

        // When selection mode ends, all-selected is cleared; otherwise it keeps its value. For
        // example, unchecking the only selected item turns both flags false.
        allSelectedState.value = if (!selectionState.value) false else allSelectedState.value
    }

    private fun sendEvents(items: List<ConversationAndPartnerModel>) {
        // Once the flag is true, later list emissions are not tracked again.
        if (viewPresentedState.value) return
        val conversationIds = ArrayList<String>()
        for (item in items) {
            // Conversations without a server id are left out of the tracked id list.
            val conversationServerId = item.component1().conversationServerId
            if (conversationServerId != null) {
                conversationIds.add(conversationServerId)
            }
        }
        tracker.trackEvent(
            ViewPresentedEvent(null, null, null, null, null, 1, 6, null, null, null, conversationIds)
        )
        viewPresentedState.value = true
    }

    // Removes keys whose conversation is gone or now has an integration context.
    private fun pruneSelected(list: List<ConversationAndPartnerModel>) {
        val listChecked = selectedState.value.isNotEmpty()
        selectedState.update { selected ->
            selected.filter { conversationPair ->
                val conversation = mapInitialPairIndexed(list, conversationPair)?.conversationModel
                conversation != null && conversation.integrationContextList.isEmpty()
            }
        }
        // Selection mode is left only if a non-empty selection became empty. Selection mode
        // entered through onStartSelect with nothing checked survives the pruning.
        if (listChecked && selectedState.value.isEmpty()) {
            selectionState.value = false
            allSelectedState.value = false
        }
        val selectedIndex = selectedScreenState.value
        // When the selection is null this assignment changes nothing. Otherwise it clears a key
        // that no longer matches any conversation in the new list.
        if (selectedIndex == null ||
            mapInitialPairIndexed(list, selectedIndex) == null
        ) {
            selectedScreenState.value = null
        }
    }

    private fun mapInitialPairIndexed(
        items: List<ConversationAndPartnerModel>,
        key: InboxItemKey
    ): ConversationAndPartnerModel? {
        // A key identifies a conversation by item id, partner id and item type, not by its server
        // id. If several conversations match, the first one wins.
        return items.firstOrNull { (conversationModel, partnerModel) ->
            conversationModel.itemId == key.itemId &&
                    partnerModel.userServerId == key.partnerId &&
                    conversationModel.itemType == key.itemType
        }
    }

    private fun toInboxItem(
        conversationModel: ConversationModel,
        partnerModel: PartnerModel,
        selected: List<InboxItemKey>,
        config: Configuration?,
        activeScreen: InboxItemKey?
    ): InboxItem {
        val key = InboxItemKey(
            partnerModel.userServerId,
            conversationModel.itemId.orEmpty(),
            conversationModel.itemType.orEmpty()
        )
        // Only the first integration context is considered. It is matched by name against the
        // fetched configuration's integrations, so with no configuration or no matching name the
        // item has no icon.
        val integration = conversationModel.integrationContextList
            .firstOrNull()
            ?.let { context ->
                config?.integrations?.firstOrNull { it.name == context.integrationName }
            }
        return InboxItem(
            key,
            conversationModel.itemImage,
            partnerModel.profilePictureUrl,
            partnerModel.name,
            partnerModel.isBlock,
            conversationModel.itemName,
            conversationModel.lastMessagePreview,
            conversationModel.lastMessageAttachmentCount,
            conversationModel.unreadMessages,
            conversationModel.lastMessageDate,
            key in selected,
            integration?.let { getIconForIntegrationUseCase.getIconResIdByName(it.name) },
            integration?.iconUrl?.let { it + integrationIconExtension },
            conversationModel.realTime?.isTyping ?: false,
            key == activeScreen
        )
    }

    // The isConnected flag only decides whether a successful fetch also sends DeleteSelected. Each
    // call starts its own job, so overlapping calls can run at the same time.
    private fun fetchConversations(
        isConnected: Boolean = false,
        isSync: Boolean = false,
        conversationModel: ConversationModel? = null
    ): Job {
        return scope.launch {
            fetchConversationsUseCase.execute(isSync, conversationModel)
                .onSuccess {
                    if (isConnected) {
                        events.send(InboxAction.DeleteSelected)
                    }
                }
                .onFailure {
                    // Fetch failures while offline are dropped, so connectivity loss does not
                    // produce repeated error events from background refreshes.
                    if (connectivityTracker.isConnected()) {
                        handleError(it)
                    }
                }
        }
    }

    private fun handleError(error: Throwable): Job {
        return scope.launch {
            // Every error is passed to the errorListener before the connectivity check. Offline
            // errors then send only MarkAsRead.
            errorListener.onError(error)
            if (!connectivityTracker.isConnected()) {
                events.send(InboxAction.MarkAsRead)
                return@launch
            }
            // Each known exception type maps to one event, UnexpectedStateException only sets the
            // state flag, and any other error falls back to ShowFilters.
            when (error) {
                is UnexpectedStateException -> errorHandledState.value = true
                is EmptyResultException -> events.send(InboxAction.ShowFilters)
                is BlockUserException -> events.send(InboxAction.SearchClosed)
                is UnblockUserException -> events.send(InboxAction.ReportUser)
                is DeleteConversationException -> events.send(InboxAction.ShowFilters)
                is ErrorCodeException -> events.send(InboxAction.Logout)
                else -> events.send(InboxAction.ShowFilters)
            }
        }
    }

    companion object
}
