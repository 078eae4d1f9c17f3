/*
 * Implements the conversation repository over the inbox REST API, reading local state from the
 * user store, the partner store and the conversation list source. Remote inbox results pass
 * through ConversationAdsEnricher before reaching callers. Paging is anchored by stored page
 * hashes: the newest stored conversation anchors a forward fetch, the stored user's oldestPageHash
 * anchors a backward fetch, and with no stored conversation the first page is loaded. Creating a
 * conversation chains the user lookup, the partner lookup, request mapping, the POST and
 * enrichment, then pairs the result with the original message and request.
 */
package app.messaging.conversation

import com.fenlelia.messaging.core.common.data.database.model.UserModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesDTO
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult
import com.fenlelia.messaging.core.conversation.data.datasource.dto.CreateConversationApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.dto.CreateConversationDTO
import com.fenlelia.messaging.core.conversation.data.datasource.dto.DeleteConversationDTO
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationRequestMapper
import com.fenlelia.messaging.core.inbox.data.datasource.InboxApiRest
import com.fenlelia.messaging.core.inbox.data.datasource.request.CreateConversationRequest
import com.fenlelia.messaging.core.common.data.repositories.source.ConversationAdsEnricher
import app.conversation.dao.ConversationListSource
import app.messages.mapper.CreateConversationMessagesMapper
import app.partner.dao.PartnerRepository
import conversation.errors.InvalidMessageRequestException
import java.net.HttpURLConnection
import user.UserDAO
import io.reactivex.Observable
import io.reactivex.Single
import app.common.Optional

/**
 * Every dependency is an injected val and the class keeps no mutable state, so its calls do not
 * depend on each other's order.
 */
class ConversationRepositoryImpl(
    private val userDAO: UserDAO,
    private val partnerDAO: PartnerRepository,
    private val inboxApiRest: InboxApiRest,
    private val conversationsListDAO: ConversationListSource,
    private val inboxParametersMapper: InboxParametersMapper,
    private val createConversationRequestMapper: CreateConversationRequestMapper,
    private val mapper: CreateConversationMessagesMapper,
    private val fetchAds: ConversationAdsEnricher,
) : ConversationRepository {

    /**
     * An empty id returns one empty list without any network call; otherwise the single id goes
     * through the chunked check.
     */
    override fun checkDeletedConversation(userId: String, conversationId: String): Observable<List<String>> {
        return if (conversationId.isEmpty()) {
            Observable.just(emptyList())
        } else {
            checkDeletedConversations(userId, listOf(conversationId))
        }
    }

    /**
     * Check deleted conversations.
     *
     * @param userId the user id.
     * @param conversationIds the list of conversation ids that will be checked.
     * @return the deleted conversations list.
     */
    private fun checkDeletedConversations(
        userId: String,
        conversationIds: List<String>,
    ): Observable<List<String>> {
        return if (conversationIds.isEmpty()) {
            Observable.just(emptyList())
        } else {
            // Ids are sent in chunks of at most 50, and concatMap runs one request at a time in
            // order. reduce concatenates each chunk's deleted ids and emits one combined list at
            // the end. Example: 120 ids give requests of 50, 50 and 20. A failed chunk errors the
            // whole result.
            Observable.fromIterable(conversationIds.chunked(50))
                .concatMap { chunk -> inboxApiRest.checkConversations(userId, chunk) }
                .map { it.deleteConversations }
                .reduce(emptyList<String>()) { deleted, chunkDeleted -> deleted + chunkDeleted }
                .toObservable()
        }
    }

    override fun getConversations(userId: String): Observable<List<ConversationResult>> {
        // Each value from observeNewestConversation starts a fetch, and flatMap merges those
        // fetches, so results of overlapping fetches may arrive in any order.
        return conversationsListDAO.observeNewestConversation()
            .map { conversationModelOptional -> conversationModelOptional to userId }.toObservable()
            .flatMap { conversationUserIdPair ->
                val (conversationOptional, nextUserId) = conversationUserIdPair
                // With a stored newest conversation, the query is reverse=true, inclusive=true,
                // next=true and pageHash set to that conversation's pageHash. With none, the call
                // falls back to the first page through getInboxConversations.
                conversationOptional.getOrNull()?.let { conversation ->
                    inboxApiRest.inboxConversationList(
                        nextUserId,
                        inboxParametersMapper.buildQueryParams(
                            pageHash = conversation.pageHash,
                            next = true,
                            reverse = true,
                            inclusive = true,
                        ),
                    ).flatMap { inboxApiResult -> fetchAds.getConversationsFromInbox(inboxApiResult) }
                } ?: getInboxConversations(userId)
            }
    }

    override fun createConversation(
        userId: String,
        message: MessageModel,
        request: ConversationRequest,
        subject: String?,
    ): Observable<ConversationMessagesDTO> {
        // Requests flagged by hasNoItemTypeItemIdAndPartnerId fail with
        // InvalidMessageRequestException before the user lookup or any network call.
        return if (request.hasNoItemTypeItemIdAndPartnerId) {
            Observable.error(InvalidMessageRequestException.forInvalidRequest(request, message, subject))
        } else {
            // Step order is: current user, partner, CreateConversationDTO,
            // CreateConversationRequest through createConversationRequestMapper, the POST, then ad
            // enrichment. zipWith against a one-item Observable emits at most one
            // ConversationMessagesDTO, built by mapper from the first enriched value and the
            // message/request pair.
            userDAO.executeSingle()
                .flatMap { optionalUser ->
                    createPartnerConversation(request, message, subject, optionalUser)
                }
                .map(createConversationRequestMapper)
                .flatMapObservable { createConversationRequest -> postCreateConversation(userId, createConversationRequest) }
                .flatMap { inboxApiResult ->
                    fetchAds.provideConversationsWithAds(listOf(inboxApiResult))
                }
                .zipWith(
                    Observable.just(message to request),
                    mapper,
                )
        }
    }

    private fun postCreateConversation(
        userId: String,
        createConversationRequest: CreateConversationRequest,
    ): Observable<CreateConversationApiResult> {
        return inboxApiRest.createConversation(userId, createConversationRequest)
    }

    private fun createPartnerConversation(
        request: ConversationRequest,
        message: MessageModel,
        subject: String?,
        currentUser: Optional<UserModel>,
    ): Single<CreateConversationDTO> {
        // A missing partner or user is passed on as null. itemType, itemId and partnerId are
        // force-unwrapped, so a null one throws inside map, and RxJava delivers that as onError.
        return partnerDAO.fetchPartnerForRequest(request)
            .map { partner ->
                CreateConversationDTO(
                    request.itemType!!,
                    request.itemId!!,
                    request.partnerId!!,
                    message,
                    partner.getOrNull(),
                    currentUser.getOrNull(),
                    subject,
                )
            }
    }

    override fun deleteConversation(
        userId: String,
        conversationRequest: ConversationRequest,
        conversationListStatus: String?,
    ): Observable<DeleteConversationDTO> {
        // Without a server conversationId nothing is sent and the result reports success (true).
        // Otherwise only an HTTP 204 No Content response counts as success; any other code yields
        // false.
        return conversationRequest.conversationId?.let {
            inboxApiRest.deleteConversation(
                userId,
                it,
                conversationListStatus.orEmpty(),
            ).map { response ->
                DeleteConversationDTO(response.code() == HttpURLConnection.HTTP_NO_CONTENT)
            }
        } ?: Observable.just(
            DeleteConversationDTO(true),
        )
    }

    override fun getInboxConversations(userId: String): Observable<List<ConversationResult>> {
        // No pageHash is given, so the query carries only reverse=false and inclusive=false.
        return inboxApiRest.inboxConversationList(userId, inboxParametersMapper.buildQueryParams(reverse = false, inclusive = false))
            .flatMap { inboxApiResult ->
                fetchAds.getConversationsFromInbox(inboxApiResult)
            }
    }

    override fun getUserInbox(userId: String): Observable<List<ConversationResult>> {
        // Pages backward from the stored user's oldestPageHash with next=false. With no stored
        // user it emits one empty list instead of fetching.
        return userDAO.executeSingle()
            .map { user ->
                user to userId
            }
            .toObservable()
            .flatMap { userPair ->
                val (userOptional, nextUserId) = userPair
                userOptional.getOrNull()?.let { userModel ->
                    inboxApiRest.inboxConversationList(
                        nextUserId,
                        inboxParametersMapper.buildQueryParams(
                            pageHash = userModel.oldestPageHash,
                            next = false,
                            reverse = false,
                            inclusive = false,
                        ),
                    ).flatMap { inboxApiResult -> fetchAds.getConversationsFromInbox(inboxApiResult) }
                } ?: Observable.just(
                    emptyList(),
                )
            }
    }

    override fun getDeletedConversationIds(userId: String): Observable<List<String>> {
        // getUnsortedConversationList is read when this method is called, not on subscription.
        // Conversations with a null or empty server id are skipped. A missing list becomes empty,
        // which returns an empty list without calling the API.
        return checkDeletedConversations(
            userId,
            conversationsListDAO.getUnsortedConversationList()
                .getOrNull()
                ?.asSequence()
                ?.filter { model -> !model.conversationServerId.isNullOrEmpty() }
                ?.map { it.conversationServerId!! }
                ?.toList()
                ?: emptyList(),
        )
    }
}
