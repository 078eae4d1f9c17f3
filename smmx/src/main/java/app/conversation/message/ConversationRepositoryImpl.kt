/*
 * Serves message, conversation, partner, block, template, alert and trust-signal calls by passing
 * each one to an injected data source, so most methods add nothing beyond the delegation. Reads
 * hand back the sources' Single, Flowable or Flow unchanged, except getMessages, which runs each
 * loaded list through the time grouper. Storing a page of messages is ordered: the conversation is
 * upserted first, and messages are written only when that returns a model, whose id they are then
 * tied to. closeSession clears messages, conversations and partners in strict sequence on the
 * injected scheduler pair. No state is kept beyond the injected collaborators.
 */
package app.conversation.message

import androidx.annotation.WorkerThread
import app.common.Optional
import app.common.SchedulerPair
import app.conversation.dao.ConversationAndPartnerFlowSource
import app.conversation.dao.ConversationListSource
import app.conversation.dao.ConversationPresenceChecker
import app.conversation.dao.ConversationRepository
import app.conversation.dao.UpdateConversationRepository
import app.conversation.dao.ConversationRequestWriter
import app.conversation.ConversationCountChecker
import app.conversation.MessageAttachmentRepository
import app.conversation.MessageExistenceChecker
import app.conversation.MessageRepository
import app.conversation.InsertMessageRepository
import conversation.lookup.ConversationDataSource
import app.conversation4.MessageTimeGrouper
import app.messaging.conversation.ConversationRepository as MessagingConversationRepository
import app.partner.dao.PartnerClearer
import app.partner.dao.PartnerUpdater
import app.template.MessageTemplateRepository
import app.solvetec.TrustSignalsSource
import block.BlockUserRepository
import com.fenlelia.messaging.core.block.data.datasource.dto.BlockUserDTO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesDTO
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import evdedex.ConversationAlertRepository
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

/**
 * executionContext is used only by closeSession; no other method applies a scheduler, so the
 * returned streams run wherever the caller subscribes them.
 */
class ConversationRepositoryImpl(
    private val conversationDAO: ConversationRepository,
    private val messagesDAO: app.conversation.ConversationRepository,
    private val messageDAO: MessageRepository,
    private val conversationListDAO: ConversationListSource,
    private val conversationAndPartnerListDAO: ConversationAndPartnerFlowSource,
    private val updateConversationDAO: UpdateConversationRepository,
    private val insertMessageDAO: InsertMessageRepository,
    private val updateMessageDAO: MessageAttachmentRepository,
    private val deleteAllMessagesDAO: ConversationCountChecker,
    private val updatePartnerDAO: PartnerUpdater,
    private val deleteMessageDAO: MessageExistenceChecker,
    private val executionContext: SchedulerPair,
    private val deleteAllConversationsDAO: ConversationPresenceChecker,
    private val deleteAllPartnersDAO: PartnerClearer,
    private val deleteConversationDAO: ConversationRequestWriter,
    private val updateMessageTimelineAndGroup: MessageTimeGrouper,
) : ConversationQueries,
    MessageOperations,
    MessagingConversationRepository,
    ConversationDataSource,
    BlockUserRepository,
    MessageTemplateRepository,
    ConversationAlertRepository,
    TrustSignalsSource {

    override fun observeMessages(
        request: ConversationRequest
    ): Single<Optional<List<MessageModel>>> {
        // Passed through as is, so unlike getMessages these lists get no time or group information
        // applied.
        return messagesDAO.observeMessages(request)
    }

    override fun getMessages(
        request: ConversationRequest
    ): Flowable<List<MessageModel>> {
        // A present Optional list goes through applyTimeAndGroupInfo, and an absent one becomes an
        // empty list, so subscribers never see an absent value: Optional.empty arrives as
        // emptyList().
        return messagesDAO.loadMessages(request)
            .map { listOptional ->
                listOptional.map { items -> updateMessageTimelineAndGroup.applyTimeAndGroupInfo(items) }
            }
            .map { it.orNull() ?: emptyList() }
    }

    @WorkerThread
    override fun saveMessages(dto: ConversationMessagesDTO) {
        // Update conversation
        val conversationModel = upsertConversation(
            dto.conversationResult,
            dto.storeOldestMessageId,
            dto.oldestMessageId,
        )
        // When the upsert returns no model, the whole batch of messages is skipped without any log
        // or error.
        conversationModel?.let {
            saveMessages(dto.messages, conversationModel.id)
        }
    }
    private fun saveMessages(
        messageModels: List<MessageModel>,
        conversationId: Long
    ) {
        val savedMessageModels = ArrayList<MessageModel>(messageModels.size)
        // Only the final element gets loadPrevious set to true; with three messages, index 2 is
        // true and indexes 0 and 1 are false. An empty list writes nothing.
        messageModels.forEachIndexed { index, messageModel ->
            messageModel.loadPrevious = index == messageModels.size - 1
            // Messages that already have an id take the update path and keep their conversation
            // field; only new ones are given conversationId before the deferred insert.
            if (messageModel.hasId()) {
                updateMessageDAO.observeMessage(messageModel)
            } else {
                messageModel.conversation = conversationId
                insertMessageDAO.saveMessageDeferred(messageModel)
            }
            savedMessageModels.add(messageModel)
        }
    }


    override fun getMessageStatus(messageId: String?): Single<Optional<Boolean>> {
        // A null id returns Optional.emptySingle() without touching any data source.
        return messageId?.let { updateMessageDAO.markMessageReadByServerId(it) } ?: Optional.emptySingle()
    }
    override fun fetchConversation(conversationRequest: ConversationRequest): Single<Optional<ConversationModel>> {
        return conversationDAO.observeConversationSingle(conversationRequest)
    }
    override fun observeConversations(): Flowable<Optional<List<ConversationModel>>> {
        return conversationListDAO.observeConversationList()
    }

    override fun observeConversation(conversationRequest: ConversationRequest):
            Flowable<Optional<ConversationModel>> {
        return conversationDAO.observeConversation(conversationRequest)
    }

    override fun observeConversationsAndPartners(): Flow<List<ConversationAndPartnerModel>> {
        return conversationAndPartnerListDAO.conversationAndPartnerFlow()
    }

    /**
     * The source's Optional result becomes a nullable model; conversationResult2 stays null except
     * when updateConversation passes a stored conversation.
     */
    private fun upsertConversation(
        conversationResult: ConversationResult,
        updateLastMessage: Boolean,
        conversationLastSeenMessageId: String?,
        conversationResult2: ConversationResult? = null,
    ): ConversationModel? {
        return updateConversationDAO.saveConversationData(
            conversationResult,
            updateLastMessage,
            conversationLastSeenMessageId,
            conversationResult2
        ).orNull
    }

    private fun updateConversation(
        updatedConversation: ConversationResult,
        storedConversation: ConversationResult
    ) {
        // Always passes false for updateLastMessage and null for the last-seen id, so only the two
        // conversation results are supplied.
        upsertConversation(updatedConversation, false, null, storedConversation)
    }

    override fun deleteMessage(messageId: Long): Single<Optional<Boolean>> {
        return deleteMessageDAO.exists(messageId)
    }

    // Clears messages, conversations and partners one after another
    override fun closeSession() {
        // Each flatMap starts the next clear only after the previous Single succeeds; if any step
        // fails, the remaining steps are skipped and logDeleteError receives the error. Work is
        // subscribed on subscribeScheduler and results are delivered on observeScheduler.
        deleteAllMessagesDAO.hasConversations()
            .flatMap { deleteAllConversationsDAO.observePresence() }
            .flatMap { deleteAllPartnersDAO.clearPartners() }
            .observeOn(executionContext.observeScheduler)
            .subscribeOn(executionContext.subscribeScheduler)
            .subscribe({ result -> logDeleteResult(result) }, { error -> logDeleteError(error) })
    }

    private fun logDeleteResult(result: Optional<*>) {
        Timber.tag("MESSAGING_TAG").d(
            "Delete all database tables %s", result
        )
    }

    private fun logDeleteError(error: Throwable) {
        Timber.tag("MESSAGING_TAG").e(
            error, "Error deleting database tables"
        )
    }

    override fun populateMessage(message: MessageModel) {
        Timber.tag("MESSAGING_TAG").d("AFK1 populateMessage(${message.text} ${message.status})")
        // Uses the same id-based split as the private saveMessages, but sets neither the
        // conversation id nor loadPrevious.
        if (message.hasId()) {
            updateMessageDAO.observeMessage( message)
        } else {
            insertMessageDAO.saveMessageDeferred(message)
        }
    }

    override fun invalidateAlert(conversationId: String, alertId: String) {
        // A lookup that finds no conversation for the id leaves alerts untouched.
        val conversationModel = conversationDAO.fetchConversation(conversationId).orNull()
        if (conversationModel != null) {
            updateConversationDAO.removeConversationAlert(conversationModel, alertId)
        }
    }

    // Each conversation is updated against the last one of the list
    override fun saveConversations(conversationList: List<ConversationResult>) {
        // The guard is needed because last() throws NoSuchElementException on an empty list. For
        // [A, B, C] the calls are (A, C), (B, C) and (C, C), so the last item is also updated
        // against itself.
        if (conversationList.isNotEmpty()) {
            conversationList.forEach { conversationResult ->
                updateConversation(conversationResult, conversationList.last())
            }
        }
    }

    override fun updateBlockState(blockUserDTO: BlockUserDTO) {
        updatePartnerDAO.setPartnerBlocked(
            blockUserDTO.blockedUserId,
            blockUserDTO.isBlocked
        )
    }

    override fun validateSignals(
        trustSignals: TrustSignals,
        itemId: String,
        itemType: String,
        partnerId: String,
    ) {
        updateConversationDAO.saveTrustSignals(trustSignals, itemId, itemType, partnerId)
    }

    /**
     * Marked for worker-thread callers, like saveMessages.
     */
    @WorkerThread
    override fun storeTemplates(
        messageTemplateList: List<MessageTemplate>,
        itemId: String,
        itemType: String,
        partnerId: String
    ) {
        updateConversationDAO.saveMessageTemplates(messageTemplateList, itemId, itemType, partnerId)
    }

    override fun onConversationsDeleted(conversationIdList: List<String>) {
        // Every id is wrapped in its own ConversationRequest and written in list order; an empty
        // list does nothing.
        conversationIdList.forEach { conversationId ->
            deleteConversationDAO
                .writeConversation(ConversationRequest(conversationId))
        }
    }

    override fun updateConversation(
        userId: String,
        conversationRequest: ConversationRequest,
        isBlocked: Boolean
    ) {
        // Only a blocked state triggers the write, so an unblock call leaves stored data
        // unchanged.
        if (isBlocked) {
            deleteConversationDAO.writeConversation(conversationRequest)
        }
    }

    override fun isMessageRead(
        userId: String,
        conversationId: String,
        messageId: String
    ): Observable<Boolean> {
        // Emits true once when the message exists and is read or being marked read; in every other
        // case it completes without emitting, so false is never emitted.
        return messageDAO.observeByServerId(messageId)
            .flatMapObservable { optional ->
                optional.filter { it.isReadOrMarkingRead() }
                    .ifPresentElse(Observable.just(true), Observable.empty())
            }
    }

    override fun setMessageRead(messageId: String, isRead: Boolean?) {
        updateMessageDAO.markMessageReadByServerId(messageId)
    }
}
