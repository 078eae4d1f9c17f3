/*
 * Holds the state for forwarding one existing message to other conversations: an editable copy of
 * its text, the chosen target conversations, and a list of unblocked conversation partners with
 * integration icon details. The screen fills the partner list through
 * loadConversationsFromDatabase, which keeps collecting the inbox source and posts each rebuilt
 * list. Each change to the text or the selection recomputes canForward. forwardMessages launches
 * one background job per selected conversation to build the message and enqueue a
 * SendMessageWorker, records a tracking event, and publishes a one-shot true result.
 */
package forward.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.common.OneTimeValue
import app.conversation4.GenerateMessage
import app.conversation4.InboxConversationsSource
import app.integration2.IntegrationFinder
import app.integration2.IntegrationIconResolver
import app.messaging.event.ForwardMessageEvent
import app.messaging.session.ConfigurationFetcher
import app.messaging.support.isNotEmptyCollection
import app.messaging.worker.SendMessageRequestModel
import app.messaging.worker.toWorkData
import app.tracking.TrackerManager
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationPartnerAndIntegrationInfoModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.SenderType
import com.fenlelia.messaging.core.conversation.ui.worker.SendMessageWorker
import com.fenlelia.messaging.core.integration.data.model.IntegrationInfo
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The identifiers and senderType are used only for the tracking event. When context is null,
 * messages are still generated but no work is enqueued.
 */
internal class ForwardMessageViewModel(
    private val context: Context?,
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
) : ViewModel() {

    /**
     * The text starts as the original. The setters below replace this value and the selection, and
     * each call refreshes canForward.
     */
    private var messageText: String = originalMessageText
    private var selectedConversations: List<ConversationModel> = emptyList()
    /**
     * Tracks whether the current text differs from the original and is reported as isModified. For
     * example, editing "hi" to "hi!" sets it true, and editing back to "hi" sets it false again.
     */
    private var textChanged = false

    private val conversationPartners =
        MutableLiveData<List<ConversationPartnerAndIntegrationInfoModel>>(emptyList())
    private val sendResult = MutableLiveData<OneTimeValue<Boolean>>()
    private val canForward = MutableLiveData(false)

    fun getConversationPartners(): LiveData<List<ConversationPartnerAndIntegrationInfoModel>> = conversationPartners

    fun getMessageText(): String = messageText

    fun setMessageText(value: String) {
        messageText = value
        textChanged = value != originalMessageText
        // canForward is written with setValue, so the setters must be called on the main thread.
        updateCanForward()
    }

    fun getSelectedConversations(): List<ConversationModel> = selectedConversations

    fun setSelectedConversations(value: List<ConversationModel>) {
        selectedConversations = value
        updateCanForward()
    }

    fun getCanForward(): LiveData<Boolean> = canForward

    fun getSendResult(): LiveData<OneTimeValue<Boolean>> = sendResult

    fun loadConversationsFromDatabase() {
        // Skips reloading while a non-empty list is already loaded. An empty result does not block
        // a later call from collecting again.
        if (conversationPartners.value?.isNotEmpty() == true) return
        viewModelScope.launch(Dispatchers.IO) {
            // If fetching the configuration fails, the integrations list is empty. Icon URLs then
            // come back null, but the local icon resource lookup still runs.
            val config = getConfiguration.fetchConfiguration().getOrNull()
            val integrations = config?.integrations ?: emptyList()
            // The collection keeps running until viewModelScope is cancelled. Each emission
            // replaces the whole list.
            loadConversationAndPartnerListFromDatabase.observeConversationsWithPartners().collect { partners ->
                val models = partners.filter {
                    // Only partners for which isUnblock() is true are offered as targets.
                    it.partnerModel.isUnblock()
                }.map {
                    val partnerModel = it.partnerModel
                    val conversationModel = it.conversationModel
                    val integration = if (isNotEmptyCollection(conversationModel.integrationContextList)) {
                        // Only the first integration context of a conversation decides its icon.
                        val integrationName = conversationModel.integrationContextList.get(0).integrationName
                        val integrationM = integrationByName.findIntegrationByName(integrationName, integrations)
                        val integrationIconUrl = integrationM?.iconUrl
                        val integrationIconResId = iconForIntegration.getIconResIdByName(integrationName)
                        IntegrationInfo(integrationIconUrl, integrationIconResId, integrationIconUrlExtension)
                    } else {
                        null
                    }
                    ConversationPartnerAndIntegrationInfoModel(
                        conversationModel = conversationModel,
                        partnerModel = partnerModel,
                        integrationInfo = integration
                    )
                }
                // Uses postValue because this runs on an IO thread.
                conversationPartners.postValue(models)
            }
        }
    }

    fun forwardMessages() {
        selectedConversations.forEach { conversationModel ->
            enqueueSendMessageWorker(conversationModel)
        }

        // Sent once per call, however many conversations are selected. The targets are listed by
        // their server ids as strings.
        trackerManager.trackEvent(
            ForwardMessageEvent(
                messageId = messageId,
                isUserMessage = isGroup,
                isModified = textChanged,
                targetConversations = selectedConversations.map { it.conversationServerId.toString() },
                partnerId = partnerId,
                conversationId = conversationId,
                itemId = itemId,
                senderType = senderType
            )
        )

        // Set right after the jobs are launched, so true does not mean that any message was
        // generated, enqueued or sent.
        sendResult.value = OneTimeValue(true)
    }

    private fun updateCanForward() {
        // For example, the text "  " gives false. The text "ok" with one selected conversation
        // gives true.
        canForward.value = messageText.isNotBlank() && isNotEmptyCollection(selectedConversations)
    }

    private fun enqueueSendMessageWorker(model: ConversationModel) {
        // With blank text nothing is enqueued for any conversation, yet forwardMessages still
        // tracks the event and reports true.
        if (messageText.isBlank()) return

        viewModelScope.launch(Dispatchers.IO) {
            // A fresh request is built from each target conversation, so every enqueued worker
            // carries its own conversation data.
            val request = ConversationRequest().copyFromConversationModel(model)
            val msg = generateMessage.generate(messageText, request = request)
            // A null from generate silently skips this conversation.
            if (msg != null) {
                val data = toWorkData(
                    SendMessageRequestModel(msg, 0),
                    request,
                    gson
                )
                val inputData = OneTimeWorkRequest.Builder(SendMessageWorker::class.java).setInputData(data).build()
                context?.let {
                    WorkManager.getInstance(it).enqueue(inputData)
                }
            }
        }
    }
}
