package app.conversation.dao

import app.common.Optional
import app.database.query.DatabaseDaoAccessor
import app.database.query.QueryOwnerHolder
import app.database.query.SingleQueryHelper
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import io.reactivex.Single

class ConversationSaver(
    private val observableDatabaseHandler: QueryOwnerHolder,
    private val atomicDatabaseHandler: DatabaseDaoAccessor,
    private val singleDatabaseHandler: SingleQueryHelper
) {
    // Updates a stored conversation or inserts a new one, then reads it back;
    // falls back to the given model when it can't be reloaded.
    private fun upsertAndReload(
        model: ConversationModel,
        dao: ConversationDao
    ): ConversationModel {
        // A model with an id is updated in place; otherwise the row id returned by insert is used.
        val id = if (model.hasId()) {
            dao.updateConversation(model)
            model.id
        } else {
            dao.insertConversation(model)
        }
        // Reloading picks up values the database sets; if the row is missing the caller's model is
        // returned unchanged.
        return dao.getConversationById(id) ?: model
    }

    fun saveConversation(conversationModel: ConversationModel): Single<Optional<ConversationModel>> =
        singleDatabaseHandler.getOptionalFromConversationDao { dao ->
            upsertAndReload(
                conversationModel,
                dao
            )
        }
}
