/*
 * Supplies ForwardMessageViewModel instances to a ViewModelProvider. It keeps every constructor
 * argument the view model needs: its collaborators plus the text and identifiers of the message
 * being forwarded. Each call to create passes these values through unchanged.
 */
package forward.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.conversation4.GenerateMessage
import app.conversation4.InboxConversationsSource
import app.integration2.IntegrationFinder
import app.integration2.IntegrationIconResolver
import app.messaging.session.ConfigurationFetcher
import app.tracking.TrackerManager
import com.fenlelia.messaging.core.conversation.data.model.SenderType
import com.google.gson.Gson

/**
 * Context is non-null here, although the view model accepts null. View models made by this factory
 * therefore always have a context for enqueueing send work.
 */
internal class ForwardMessageViewModelFactory(
    private val context: Context,
    private val loadConversationAndPartnerListFromDatabase: InboxConversationsSource,
    private val generateMessage: GenerateMessage,
    private val getConfiguration: ConfigurationFetcher,
    private val integrationByName: IntegrationFinder,
    private val iconForIntegration: IntegrationIconResolver,
    private val integrationIconUrlExtension: String,
    private val gson: Gson,
    private val trackerManager: TrackerManager,
    private val messageId: String,
    private val originalMessageText: String,
    private val isGroup: Boolean,
    private val partnerId: String,
    private val conversationId: String,
    private val itemId: String,
    private val senderType: SenderType,
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted: a new ForwardMessageViewModel is always built and cast to T.
     * The unchecked cast only holds when the provider asks for ForwardMessageViewModel or one of
     * its supertypes.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ForwardMessageViewModel(
            context = context,
            loadConversationAndPartnerListFromDatabase = loadConversationAndPartnerListFromDatabase,
            generateMessage = generateMessage,
            getConfiguration = getConfiguration,
            integrationByName = integrationByName,
            iconForIntegration = iconForIntegration,
            integrationIconUrlExtension = integrationIconUrlExtension,
            gson = gson,
            trackerManager = trackerManager,
            messageId = messageId,
            originalMessageText = originalMessageText,
            isGroup = isGroup,
            partnerId = partnerId,
            conversationId = conversationId,
            itemId = itemId,
            senderType = senderType
        ) as T
    }
}
