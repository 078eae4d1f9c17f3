/*
 * Answers conversation queries and sends or deletes conversations by passing the list of data
 * sources to a RepositoryPattern, with one database source kept for live streams. Each Boolean
 * query gives executeSingle a fetch lambda and a store lambda, then reduces the fetched list to
 * whether it is non-empty. sendMessage keeps only the first returned message. deleteConversation
 * uses executeAndStore, so the store step records the delete result's success flag on the data
 * source. The private helpers each wrap a single data-source call.
 */
package messaging.conversation

import app.common.RepositoryPattern
import app.messaging.conversation.ConversationRepository as ConversationDataSource
import app.messaging.support.emptyOptional
import app.messaging.support.toOptional
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesDTO
import com.fenlelia.messaging.core.conversation.data.datasource.dto.DeleteConversationDTO
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import app.common.Optional
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

/**
 * dataSources feeds every RepositoryPattern call, while databaseDataSource is used only by the two
 * stream getters.
 */
class ConversationRepository(
    private val dataSources: List<ConversationDataSource>,
    private val databaseDataSource: ConversationDataSource,
    private val repositoryPattern: RepositoryPattern
) {

    /**
     * Hands back the database source's stream directly, with no RepositoryPattern step.
     */
    fun getConversationsFlow(): Flow<List<ConversationAndPartnerModel>> {
        return databaseDataSource.observeConversationsAndPartners()
    }

    fun getConversationListStream(): Flowable<Optional<List<ConversationModel>>> {
        return databaseDataSource.observeConversations()
    }

    /**
     * Fetches with getUserInbox(userId) and stores with saveConversations. The result is true for
     * a non-empty list, so an empty inbox gives false.
     */
    fun hasActiveConversations(userId: String): Single<Boolean> {
        return repositoryPattern.executeSingle(dataSources,
            { dataSource -> findConversationsForUser(userId, dataSource) },
            { dataSource, conversations -> dataSource.saveConversations(conversations) })
            .map { conversations -> hasLocalConversations(conversations) }
    }

    /**
     * Fetches with getConversations(userId) and stores with saveConversations. Any non-empty list
     * maps to true.
     */
    fun hasArchivedConversations(userId: String): Single<Boolean> {
        return repositoryPattern.executeSingle(dataSources, { dataSource ->
            findActiveConversations(userId, dataSource)
        }, { dataSource, conversations ->
            dataSource.saveConversations(conversations)
        }).map { conversations ->
            hasRemoteConversations(conversations)
        }
    }

    /**
     * Fetches with getInboxConversations(userId) and stores with saveConversations. Any non-empty
     * list maps to true.
     */
    fun hasPendingConversations(userId: String): Single<Boolean> {
        return repositoryPattern.executeSingle(dataSources, { dataSource ->
            findArchivedConversations(userId, dataSource)
        }, { dataSource, conversations ->
            dataSource.saveConversations(conversations)
        }).map { conversations ->
            hasPartnerConversations(conversations)
        }
    }

    /**
     * Fetches with checkDeletedConversation(userId, conversationId). The store step passes the
     * list to onConversationsDeleted rather than saving it. The answer is true when the list has
     * any entry.
     */
    fun isMemberOfConversation(userId: String, conversationId: String): Single<Boolean> {
        return repositoryPattern.executeSingle(dataSources, { dataSource ->
            findConversationMember(userId, conversationId, dataSource)
        }, { dataSource, conversations ->
            dataSource.onConversationsDeleted(conversations)
        }).map { conversationMessages ->
            hasConversationMessages(conversationMessages)
        }
    }

    /**
     * Fetches with getDeletedConversationIds(userId) and reports those ids through
     * onConversationsDeleted. It yields true if at least one id came back.
     */
    fun hasConversations(userId: String): Single<Boolean> {
        return repositoryPattern.executeSingle(dataSources, { dataSource ->
            findPendingConversations(userId, dataSource)
        }, { dataSource, conversations ->
            dataSource.onConversationsDeleted(conversations)
        }).map { conversations ->
            hasUserConversations(conversations)
        }
    }

    /**
     * The data source's createConversation performs the send, and s is passed to it unchanged. The
     * store step saves the returned DTO's messages through saveMessages before the result is
     * narrowed to one message.
     */
    fun sendMessage(
        id: String,
        message: MessageModel,
        request: ConversationRequest,
        s: String?
    ): Single<Optional<MessageModel>> {
        return repositoryPattern.executeSingle(dataSources, { dataSource ->
            sendMessageRequest(
                id,
                message,
                request,
                s,
                dataSource
            )
        },
            { dataSource, conversationMessages ->
                dataSource.saveMessages(conversationMessages)
            }).map { conversationMessages ->
            mapMessagesToOptional(conversationMessages)
        }
    }

    fun deleteConversation(
        userId: String,
        conversationRequest: ConversationRequest,
        s: String?
    ): Observable<DeleteConversationDTO> {
        // The fetch step calls the data source's deleteConversation. The store step takes the
        // resulting DTO and calls updateConversation with that DTO's isSuccess() flag.
        return repositoryPattern.executeAndStore(dataSources, { dataSource ->
            this.createConversation(userId, conversationRequest, s, dataSource)
        }) { dataSource, deleteConversationDto ->
            updateConversationStatus(
                userId,
                conversationRequest,
                dataSource,
                deleteConversationDto
            )
        }
    }


    /**
     * Like the other has* helpers, this only checks isNotEmpty, so an empty fetch always answers
     * false.
     */
    private fun hasLocalConversations(it: List<*>) = it.isNotEmpty()

    private fun findConversationsForUser(
        userId: String,
        it: ConversationDataSource
    ) = it.getUserInbox(userId)

    private fun findActiveConversations(
        userId: String,
        it: ConversationDataSource
    ) = it.getConversations(userId)

    private fun hasRemoteConversations(it: List<*>) = it.isNotEmpty()

    private fun findArchivedConversations(
        userId: String,
        it: ConversationDataSource
    ) = it.getInboxConversations(userId)

    private fun hasPartnerConversations(it: List<*>) = it.isNotEmpty()

    private fun findConversationMember(
        userId: String,
        conversationId: String,
        it: ConversationDataSource
    ) = it.checkDeletedConversation(userId, conversationId)

    private fun hasConversationMessages(it: List<*>) = it.isNotEmpty()

    private fun findPendingConversations(
        userId: String,
        it: ConversationDataSource
    ) = it.getDeletedConversationIds(userId)

    private fun hasUserConversations(it: List<*>) = it.isNotEmpty()

    private fun sendMessageRequest(
        id: String,
        message: MessageModel,
        conversationRequest: ConversationRequest,
        s: String?,
        dataSource: ConversationDataSource
    ): Observable<ConversationMessagesDTO> {
        return dataSource.createConversation(
            id,
            message,
            conversationRequest,
            s
        )
    }

    /**
     * Keeps only the first message. For example, a DTO with messages [m1, m2] gives an Optional of
     * m1, and an empty message list gives emptyOptional().
     */
    private fun mapMessagesToOptional(it: ConversationMessagesDTO): Optional<MessageModel> =
        if (it.messages.isNotEmpty()) {
            it.messages[0].toOptional()
        } else {
            emptyOptional()
        }

    /**
     * Serves as the fetch step of deleteConversation above and delegates to
     * dataSource.deleteConversation with the same arguments.
     */
    private fun createConversation(
        userId: String,
        conversationRequest: ConversationRequest,
        s: String?,
        dataSource: ConversationDataSource
    ): Observable<DeleteConversationDTO> {
        return dataSource.deleteConversation(userId, conversationRequest, s)
    }

    /**
     * Serves as the store step of deleteConversation. It tells the data source, for this user and
     * request, whether the delete DTO reported success.
     */
    private fun updateConversationStatus(
        userId: String,
        conversationRequest: ConversationRequest,
        dataSource: ConversationDataSource,
        deleteConversationDto: DeleteConversationDTO
    ) {
        dataSource.updateConversation(
            userId,
            conversationRequest,
            deleteConversationDto.isSuccess()
        )
    }


}
