/*
 * Groups conversation-list reads. Each read passes a stateless DAO function object to a different
 * accessor: a Flowable stream of the list, a Single of the newest conversation, and a direct
 * synchronous read of the unsorted list. The accessors wrap every result in Optional.
 */
package app.conversation.dao

import app.common.Optional
import app.database.query.DatabaseDaoAccessor
import app.database.query.FlowDaoAccessor
import app.database.query.FlowableQueryHelper
import app.database.query.SingleQueryHelper
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import io.reactivex.Flowable
import io.reactivex.Single

class ConversationListSource(
    private val flowableDatabaseHandler: FlowableQueryHelper,
    private val flowDatabaseHandler: FlowDaoAccessor,
    private val singleDatabaseHandler: SingleQueryHelper,
    private val atomicDatabaseHandler: DatabaseDaoAccessor
) {
    fun observeConversationList(): Flowable<Optional<List<ConversationModel>>> =
        flowableDatabaseHandler.getFlowableFromConversationDao(ConversationListGetter)

    fun observeNewestConversation(): Single<Optional<ConversationModel>> =
        singleDatabaseHandler.getOptionalSingleFromConversationDao(NewestConversationGetter)

    /**
     * The getter already turns a null DAO list into an empty one before the accessor wraps it.
     */
    fun getUnsortedConversationList(): Optional<List<ConversationModel>> =
        atomicDatabaseHandler.extractFromConversationDao(UnsortedConversationListGetter)
}
