/*
 * Stores message models through the message DAO taken from two database helpers, and returns the
 * stored row as a plain value, an Optional or a Single. All three entry points end in
 * upsertMessage, which matches on clientId to update an existing row, and otherwise inserts and
 * reads the new row back by the returned id. Every insert also sets the owning conversation's
 * initializedStatus from 2 back to 0 through the conversation DAO; updates leave the conversation
 * alone.
 */
package app.conversation

import app.common.Optional
import app.database.query.DatabaseDaoAccessor
import app.database.query.SingleQueryHelper
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import io.reactivex.Single

open class InsertMessageRepository(
    private val atomicDatabaseHandler: DatabaseDaoAccessor,
    private val singleDatabaseHandler: SingleQueryHelper
) {
    /**
     * Returns null when no message DAO is available, as well as when the upsert itself yields
     * nothing.
     */
    open fun saveMessage(messageModel: MessageModel): MessageModel? {
        // The inner return leaves saveMessage at once with the upsert result, so the value of the
        // let expression is only used when messageDao is null, which gives null.
        return atomicDatabaseHandler.messageDao?.let { dbDao2 ->
            return upsertMessage(messageModel, dbDao2)
        }
    }

    open fun saveMessageDeferred(
        messageModel: MessageModel
    ): Optional<MessageModel> {
        return atomicDatabaseHandler.extractFromMessageDao { upsertMessage(messageModel, it) }
    }

    open fun saveMessageSingle(messageModel: MessageModel): Single<Optional<MessageModel>> {
        return singleDatabaseHandler.getOptionalFromMessageDao { upsertMessage(messageModel, it) }
    }

    /**
     * Mutates the passed model: on a clientId match, its id is overwritten before the update.
     */
    open fun upsertMessage(messageModel: MessageModel, dao: MessageDao): MessageModel? {
        return with(messageModel) {
            // This branch returns on every path, so the code after it runs only for a null
            // clientId.
            clientId?.let {
                // A message whose clientId is already stored is updated in place: the stored row
                // id is copied onto this model so the update targets that row, then the row is
                // read back.
                return dao.getMessageByClientId(it)?.let {
                    id = it.id
                    dao.updateMessage(this)
                    dao.getMessageById(it.id)
                } ?: run {
                    // With OnConflictStrategy.IGNORE a conflicting insert returns -1, so the
                    // read-back finds no row and null is returned.
                    val message = dao.getMessageById(dao.insertMessage(this))
                    // A conversation in status 2 is set back to status 0 when a message is inserted
                    atomicDatabaseHandler.extractFromConversationDao {
                        // The message model's conversation value is the lookup key; when no
                        // conversation matches, nothing is updated.
                        it.getConversationById(conversation)?.also { conversation ->
                            if (conversation.initializedStatus == 2) {
                                conversation.initializedStatus = 0
                                it.updateConversation(conversation)
                            }
                        }
                    }
                    return message
                }
            }
            // Messages without a clientId are always inserted, never matched against existing
            // rows, so resending the same model adds another row.
            val message = dao.getMessageById(dao.insertMessage(this))
            // Same status reset as in the clientId branch; the two copies must be changed
            // together.
            atomicDatabaseHandler.extractFromConversationDao {
                it.getConversationById(conversation)?.also { conversation ->
                    if (conversation.initializedStatus == 2) {
                        conversation.initializedStatus = 0
                        it.updateConversation(conversation)
                    }
                }
            }
            return message
        }
    }

}
