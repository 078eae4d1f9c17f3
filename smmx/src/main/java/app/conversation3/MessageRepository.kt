/*
 * Gives conversation screens one entry point for messages. Local reads, deletes and streams go
 * straight to the database source. Fetching, sending and marking as read go through
 * repositoryPattern, which receives the full dataSources list, a per-source call and a per-source
 * save step. The secondary constructor builds that list and reuses the database source for the
 * direct queries. singleExecutor holds fire-and-forget work until shutdown disposes it.
 */
package app.conversation3

import app.common.Optional
import app.common.RepositoryPattern
import app.conversation.message.ConversationQueries
import app.conversation.message.ConversationRepositoryImpl
import app.conversation.message.MessageOperations
import app.conversation.message.MessageRepositoryImpl
import app.messaging.rx.SingleExecutor
import app.messaging.support.toOptional
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.message.request.GetMessageRequest
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import io.reactivex.Observable
import io.reactivex.Single

class MessageRepository constructor(
    private val dataSources: List<MessageOperations>,
    private val messageDatabaseSource: ConversationQueries,
    private val repositoryPattern: RepositoryPattern,
    private val singleExecutor: SingleExecutor
) {

    /**
     * Builds the list with the database source first and the API client second, which is the order
     * repositoryPattern receives. The same database object also serves the direct query methods.
     */
    constructor(
        databaseSource: ConversationRepositoryImpl,
        messagesApiClient: MessageRepositoryImpl,
        repositoryPattern: RepositoryPattern,
        singleExecutor: SingleExecutor
    ) : this(
        listOf(databaseSource, messagesApiClient),
        databaseSource,
        repositoryPattern,
        singleExecutor
    )

    /**
     * Disposes the shared executor, so call it only once the repository is no longer used, because
     * deleteMessage hands work to that executor.
     */
    fun shutdown() {
        singleExecutor.dispose()
    }

    fun deleteLocalMessage(messageId: Long): Single<Optional<Boolean>> {
        return messageDatabaseSource.deleteMessage(messageId)
    }

    fun observeConversationMessages(request: ConversationRequest): Single<Optional<List<MessageModel>>> {
        return messageDatabaseSource.observeMessages(request)
    }

    /**
     * The save lambda writes fetched messages back into a source. The fetched payload is then
     * dropped, so callers only get true once the Single succeeds, and a failure arrives as onError
     * rather than as false.
     */
    fun fetchMessages(request: GetMessageRequest): Single<Boolean> =
        repositoryPattern.executeSingle(
            dataSources,
            { it.fetchMessages(request) },
            { dataSource, conversationList -> dataSource.saveMessages(conversationList) }
        ).map { true }


    fun streamConversationMessages(request: ConversationRequest): io.reactivex.Flowable<List<MessageModel>> {
        return messageDatabaseSource.getMessages(request)
    }

    /**
     * The save step is a no-op, so nothing returned by one source is written to another here.
     */
    fun markConversationAsRead(
        userId: String,
        conversationId: String,
    ): Observable<Boolean> = repositoryPattern.executeStream(
        dataSources,
        { it.setConversationAsRead(userId, conversationId) },
        { _, _ -> }
    )


    fun markMessageAsRead(userId: String, conversationId: String, messageId: String): Single<Boolean> {

        // Reads the read flag from a source and hands it to setMessageRead keyed by messageId
        // alone. userId and conversationId are used only for the lookup.
        return repositoryPattern.executeSingle(
            dataSources,
            { ds -> ds.isMessageRead(userId, conversationId, messageId) },
            { ds, result ->
                ds.setMessageRead(messageId, result)
            }
        )
    }

    fun deleteMessage(messageId: String) {
        val single = messageDatabaseSource.getMessageStatus(messageId)
        singleExecutor.execute(single)
    }

    fun sendMessage(
        userId: String,
        message: MessageModel,
        conversationId: String
    ): Single<Optional<MessageModel>> =
        repositoryPattern.executeSingle(
            dataSources,
            {
                // The message a source returns is passed to populateMessage in the save step, and
                // the result is then wrapped with toOptional so callers always receive an
                // Optional.
                it.sendMessage(userId, message, conversationId)
            },
            { dataSource, messageSent ->
                dataSource.populateMessage(messageSent)
            }
        ).map { it.toOptional() }

}
