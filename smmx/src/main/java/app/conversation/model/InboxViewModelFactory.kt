/*
 * Creates InboxViewModel instances through Android's saved-state ViewModel machinery.
 * AbstractSavedStateViewModelFactory supplies a SavedStateHandle tied to the owner's
 * SavedStateRegistry, and create forwards it to the companion builder together with the object
 * locator it reads from MessagingUiConfigurationHolder. The key and the requested class are
 * ignored, so every request is answered with the same kind of model. The builder does all the
 * wiring: it asks the locator for each use case, tracker, bus and dispatcher and hands them, along
 * with the handle, to the InboxViewModel constructor. The factory stores no locator of its own; it
 * reads the holder's locator each time create runs, so the model is built with whichever locator
 * the holder has at that moment.
 */
package app.conversation.model

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.common.ui.MessagingUiObjectLocator
import com.fenlelia.messaging.core.common.ui.provideCountUnreadMessages
import com.fenlelia.messaging.core.common.ui.provideDeleteEmptyConversationsFromDatabase
import com.fenlelia.messaging.core.common.ui.provideErrorListener
import com.fenlelia.messaging.core.common.ui.provideFetchConversationsUseCase
import com.fenlelia.messaging.core.common.ui.provideGetAutoReplyBarDataUseCase
import com.fenlelia.messaging.core.common.ui.provideGetConfiguration
import com.fenlelia.messaging.core.common.ui.provideGetIconForIntegration
import com.fenlelia.messaging.core.common.ui.provideInitializeConversationMessagesFirstLoad
import com.fenlelia.messaging.core.common.ui.provideIntegrationIconUrlExtension
import com.fenlelia.messaging.core.common.ui.provideLoadConversationAndPartnerListFromDatabase
import com.fenlelia.messaging.core.common.ui.provideMarkConversationAsRead
import com.fenlelia.messaging.core.common.ui.provideMarkUnreadConversationsAsRead
import com.fenlelia.messaging.core.common.ui.provideRegisterNotificationHandlerPool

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

    /**
     * Keeping the builder in the companion lets it run without a factory or
     * SavedStateRegistryOwner, taking any handle and any locator, and create is one caller that
     * passes the holder's locator. Each call constructs a new InboxViewModel and asks the locator
     * for every dependency again, so whether two models share a dependency depends only on what
     * the locator's provide functions return. The provide calls are evaluated in the order they
     * are written, one per constructor argument.
     */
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
                handle = handle,
                fetchConversationsUseCase = provideFetchConversationsUseCase(),
                loadConversationAndPartnerListFromDatabase = provideLoadConversationAndPartnerListFromDatabase(),
                syncDeletedConversationsUseCase = provideSyncDeletedConversationsUseCase(),
                getConfigurationUseCase = provideGetConfiguration(),
                getIconForIntegrationUseCase = provideGetIconForIntegration(),
                integrationIconExtension = provideIntegrationIconUrlExtension(),
                markConversationAsRead = provideMarkConversationAsRead(),
                markUnreadConversationsAsRead = provideMarkUnreadConversationsAsRead(),
                deleteBulkConversationsUseCase = provideDeleteBulkConversationsUseCase(),
                deleteConversationUseCase = provideDeleteConversationUseCase(),
                blockUseCase = provideBlockUseCase(),
                isBlockedUseCase = provideIsBlockedUseCase(),
                getAutoReplyBarDataUseCase = provideGetAutoReplyBarDataUseCase(),
                connectivityTracker = provideConnectivityTracker(),
                rtmMessageBus = provideRtmMessageBus(),
                notificationHandlerPool = provideRegisterNotificationHandlerPool(),
                registerEventsUseCase = provideRegisterToRtmEvents(),
                countUnreadMessagesUseCase = provideCountUnreadMessages(),
                deleteEmptyConversationsFromDatabase = provideDeleteEmptyConversationsFromDatabase(),
                pageLoadingEnabled = provideInitializeConversationMessagesFirstLoad(),
                tracker = provideTrackerManager(),
                errorListener = provideErrorListener(),
                dispatcher = provideIoDispatcher()
            )
        }
    }
}
