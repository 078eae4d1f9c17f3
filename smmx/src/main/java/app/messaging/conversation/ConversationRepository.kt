/*
 * Declares the conversation data contract. Inbox network calls return RxJava Observables, local
 * observation returns a Flowable or a coroutine Flow, and the save and update hooks return
 * nothing. Every member has a default body, so an implementation overrides only what it supports.
 * ConversationRepositoryImpl overrides the network-facing calls, so the save, observe, update and
 * onConversationsDeleted defaults still apply there.
 */
package app.messaging.conversation

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesDTO
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult
import com.fenlelia.messaging.core.conversation.data.datasource.dto.DeleteConversationDTO
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import io.reactivex.Flowable
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import app.common.Optional

interface ConversationRepository {


    /**
     * Observable.empty() completes without emitting anything, which differs from emitting an empty
     * list: a subscriber's onNext never runs with this default.
     */
    fun checkDeletedConversation(userId: String, conversationId: String): Observable<List<String>> = Observable.empty()

    fun saveConversations(conversationList: List<ConversationResult>) {}

    fun saveMessages(dto: ConversationMessagesDTO) {
    }

    fun observeConversations(): Flowable<Optional<List<ConversationModel>>> =
        Optional.emptyFlowable()

    fun getConversations(userId: String): Observable<List<ConversationResult>> = Observable.empty()

    fun observeConversationsAndPartners(): Flow<List<ConversationAndPartnerModel>> =
        emptyFlow()

    fun onConversationsDeleted(conversationIdList: List<String>) {}

    fun createConversation(
        userId: String,
        message: MessageModel,
        request: ConversationRequest,
        subject: String?,
    ): Observable<ConversationMessagesDTO> = Observable.empty()

    /**
     * conversationListStatus may be null; ConversationRepositoryImpl sends a null status as an
     * empty string.
     */
    fun deleteConversation(
        userId: String,
        conversationRequest: ConversationRequest,
        conversationListStatus: String?,
    ): Observable<DeleteConversationDTO> = Observable.empty()

    fun updateConversation(
        userId: String,
        conversationRequest: ConversationRequest,
        isAdmin: Boolean,
    ) {
    }

    /**
     * In ConversationRepositoryImpl this loads the first inbox page with no page hash, while
     * getUserInbox pages backward from a stored hash.
     */
    fun getInboxConversations(userId: String): Observable<List<ConversationResult>> = Observable.empty()

    fun getUserInbox(userId: String): Observable<List<ConversationResult>> = Observable.empty()

    fun getDeletedConversationIds(userId: String): Observable<List<String>> = Observable.empty()
}
