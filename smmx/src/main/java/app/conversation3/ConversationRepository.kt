/*
 * Looks up a single conversation: getConversation runs the listed sources through
 * repositoryPattern and drops empty results, while observeConversation streams only from the cache
 * source.
 */
package app.conversation3

import app.common.Optional
import app.common.RepositoryPattern
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import conversation.lookup.ConversationDataSource
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * A conversation looked up in its sources (the local store), in list order.
 */
class ConversationRepository(
    private val dataSources: List<ConversationDataSource>,
    private val cacheDataSource: ConversationDataSource,
    private val repositoryPattern: RepositoryPattern
) {

    /**
     * Each source's Single is turned into an Observable that filters out empty Optionals, and any
     * error becomes an empty Optional instead of failing the caller.
     */
    fun getConversation(request: ConversationRequest): Single<Optional<ConversationModel>> =
        repositoryPattern.execute(dataSources) { source ->
            source.fetchConversation(request).toObservable().filter { it.isPresent }
        }.onErrorReturn { Optional.empty() }

    fun observeConversation(request: ConversationRequest): Flowable<Optional<ConversationModel>> =
        cacheDataSource.observeConversation(request)
}
