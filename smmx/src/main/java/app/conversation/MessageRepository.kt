/*
 * Looks up single messages in the message DAO by client id, server id or row id. Lookups run
 * either at once through DatabaseDaoAccessor or as a Single through SingleQueryHelper.
 */
package app.conversation

import app.common.Optional
import app.database.query.DatabaseDaoAccessor
import app.database.query.SingleQueryHelper
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import io.reactivex.Single

class MessageRepository(
    private val atomicHandler: DatabaseDaoAccessor,
    private val singleDatabaseHandler: SingleQueryHelper,
) {
    /**
     * A null clientId skips the database and yields Optional.empty().
     */
    fun findLocal(clientId: String?): Optional<MessageModel> {
        return clientId?.let { atomicHandler.extractFromMessageDao { dao -> dao.getMessageByClientId(it) } } ?: Optional.empty()
    }

    /**
     * The client id takes precedence; the server-id query runs only when clientId is null or its
     * lookup finds nothing.
     */
    fun findMessage(
        messageServerId: String,
        clientId: String?,
    ): Optional<MessageModel> {
        return clientId?.let { atomicHandler.extractFromMessageDao { dao -> dao.getMessageByClientId(it) } }
            ?.takeIf { it.isPresent } ?: findByServerId(messageServerId)
    }

    private fun findByServerId(messageServerId: String): Optional<MessageModel> {
        return atomicHandler.extractFromMessageDao { it.getMessageByServerId(messageServerId) }
    }

    fun observeById(messageId: Long): Single<Optional<MessageModel>> {
        return singleDatabaseHandler.getOptionalSingleFromMessageDao { it.observeMessageById(messageId) }
    }

    fun observeByServerId(messageServerId: String): Single<Optional<MessageModel>> {
        return singleDatabaseHandler.getOptionalSingleFromMessageDao { it.observeMessageByServerId(messageServerId) }
    }

    /**
     * Yields 0 when the DAO returns no value, so callers always get a plain Long.
     */
    fun getMessageRowId(messageId: Long): Long =
        atomicHandler.extractFromMessageDao { it.getLatestTimestampInConversation(messageId) }.orNull() ?: 0
}
