package app.conversation.model

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.common.ui.MessagingUiObjectLocator

/**
 * The null default arguments mean the saved state handle starts empty unless restored state
 * exists.
 */
class InboxViewModelFactory(owner: SavedStateRegistryOwner) :
    AbstractSavedStateViewModelFactory(owner, null) {

    /**
     * The unchecked cast assumes every requested class is InboxViewModel; any other class fails at
     * the call site with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = createInboxViewModel(handle, MessagingUiConfigurationHolder.objectLocator) as T

    companion object {

        /**
         * All dependencies are pulled from the given locator inside run, so each provide call
         * resolves against that locator rather than anything on this factory.
         */
        @Suppress("LongMethod")
        fun createInboxViewModel(
            handle: SavedStateHandle,
            objectLocator: MessagingUiObjectLocator
        ): InboxViewModel = objectLocator.run {
            // The saved state handle from the factory is passed straight through, letting the view
            // model keep state across process recreation.
            InboxViewModel(
                savedStateHandle = handle,
                fetchConversationsUseCase = provideFetchConversationsUseCase(),
                loadConversationAndPartnerListFromDatabase = provideLoadConversationAndPartnerListFromDatabase(),
                syncDeletedConversationsUseCase = provideSyncDeletedConversationsUseCase(),
                getConfigurationUseCase = provideGetConfiguration(),
                getIconForIntegration = provideGetIconForIntegration(),
                integrationIconUrlExtension = provideIntegrationIconUrlExtension(),
                markConversationAsReadUseCase = provideMarkConversationAsRead(),
                markUnreadConversationsAsReadUseCase = provideMarkUnreadConversationsAsRead(),
                deleteBulkConversationsUseCase = provideDeleteBulkConversationsUseCase(),
                deleteConversationUseCase = provideDeleteConversationUseCase(),
                blockUserUseCase = provideBlockUseCase(),
                isBlockedUseCase = provideIsBlockedUseCase(),
                getAutoReplyBarDataUseCase = provideGetAutoReplyBarDataUseCase(),
                connectivityTracker = provideConnectivityTracker(),
                rtmMessageBus = provideRtmMessageBus(),
                registerNotificationHandlerPool = provideRegisterNotificationHandlerPool(),
                provideRegisterToRtmEvents = provideRegisterToRtmEvents(),
                countUnreadMessages = provideCountUnreadMessages(),
                deleteEmptyConversationsFromDatabase = provideDeleteEmptyConversationsFromDatabase(),
                initializeConversationMessagesFirstLoad = provideInitializeConversationMessagesFirstLoad(),
                trackerManager = provideTrackerManager(),
                errorListener = provideErrorListener(),
                ioDispatcher = provideIoDispatcher()
            )
        }
    }
}
