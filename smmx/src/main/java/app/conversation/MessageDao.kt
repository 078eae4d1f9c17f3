/*
 * Room data access for the messages table. Messages link to conversations through their
 * conversation column. Conversations are matched either by the server conversationId or by the
 * itemType, itemId and partner triple, with the partner turned into local ids through
 * partners.userServerId. Flowable queries re-emit when Room sees the tables change; Single and
 * plain queries read once.
 */
package app.conversation

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class MessageDao {

    /**
     * With IGNORE, a row that clashes on a key or unique constraint is not written, and Room
     * returns -1 instead of the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertMessage(messageModel: MessageModel): Long

    /**
     * Matches by primary key and returns the number of changed rows; with REPLACE, a constraint
     * clash deletes the conflicting row instead of failing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateMessage(messageModel: MessageModel): Int

    @Query("select * from messages where id == :id limit 1")
    abstract fun observeMessageById(id: Long): Single<MessageModel>

    @Query("select * from messages where id == :id limit 1")
    abstract fun getMessageById(id: Long): MessageModel?

    @Query("select * from messages where clientId == :clientId limit 1")
    abstract fun getMessageByClientId(clientId: String): MessageModel?

    @Query("select * from messages where messageId == :serverId limit 1")
    abstract fun getMessageByServerId(serverId: String): MessageModel?

    @Query("select * from messages where messageId == :serverId limit 1")
    abstract fun observeMessageByServerId(serverId: String): Single<MessageModel>

    /**
     * Newest first, ordered by the timestamp taken from the server message id.
     */
    @Query(
        """select * from messages where conversation in 
            (select id from conversations where conversationId == :conversationServerId) 
            order by timestampFromMessageServerId desc"""
    )
    abstract fun observeMessagesByConversationServerId(conversationServerId: String): Flowable<List<MessageModel>>

    /**
     * Every conversation row that matches the item and any local partner with this server user id
     * contributes its messages.
     */
    @Query(
        """select * from messages where conversation in 
            (select id from conversations where itemType == :itemType and itemId == :itemId and partnerId in 
            (select id from partners where userServerId = :partnerId)) 
            order by timestampFromMessageServerId desc"""
    )
    abstract fun observeMessagesByItem(
        itemType: String,
        itemId: String,
        partnerId: String
    ): Flowable<List<MessageModel>>

    /**
     * Skips messages without a server messageId and keeps only the newest; the repository passes
     * this query as the item-based lookup.
     */
    @Query(
        """select * from messages where conversation in 
            (select id from conversations where itemType == :itemType and itemId == :itemId and partnerId in 
            (select id from partners where userServerId = :partnerId)) 
            and messageId is not null
            order by timestampFromMessageServerId desc 
            limit 1"""
    )
    abstract fun getLatestServerMessageByItem(
        itemType: String,
        itemId: String,
        partnerId: String
    ): MessageModel

    /**
     * The conversation-keyed counterpart of getLatestServerMessageByItem, passed first by the
     * repository.
     */
    @Query(
        """select * from messages where conversation in 
            (select id from conversations where conversationId == :conversationServerId)
            and messageId is not null
            order by timestampFromMessageServerId desc 
            limit 1"""
    )
    abstract fun getLatestServerMessageByConversation(conversationServerId: String): MessageModel

    @Query("delete from messages where id = :messageId")
    abstract fun deleteById(messageId: Long): Int

    /**
     * Returns the deleted row count; the arguments run itemId then itemType, the reverse of the
     * item select queries.
     */
    @Query(
        """delete from messages where conversation in (select id from conversations where itemId = :itemId and 
            itemType = :itemType and partnerId in (select id from partners where userServerId == :partnerId )) """
    )
    abstract fun deleteByItem(
        itemId: String,
        itemType: String,
        partnerId: String
    ): Int

    @Query(
        """delete from messages where conversation in (select id from conversations
            where conversationId = :conversationId)"""
    )
    abstract fun deleteByConversationServerId(conversationId: String): Int

    @Query("delete from messages")
    abstract fun deleteAll(): Int

    /**
     * Takes the local conversation row id, not a server conversationId; a conversation with no
     * messages yields 0 for the primitive Long.
     */
    @Query(
        """select timestampFromMessageServerId from messages where conversation == 
            :conversationId order by timestampFromMessageServerId desc limit 1"""
    )
    abstract fun getLatestTimestampInConversation(conversationId: Long): Long

    /**
     * Returns how many rows carry this server messageId, so 0 means no local copy has it.
     */
    @Query(
        "update messages set message_status = :status where messageId == :messageServerId"
    )
    abstract fun updateStatusByServerId(messageServerId: String, status: Int): Int

    @Query(
        "update messages set message_status = :status where id == :id"
    )
    abstract fun updateStatusById(id: Long, status: Int): Int

    /**
     * Room expands the IntArray into the in list, so an empty array matches nothing; results come
     * oldest first, unlike the Flowable streams.
     */
    @Query(
        """select * from messages where 
            conversation in (select id from conversations where itemType == :itemType and itemId == :itemId
             and partnerId in (select id from partners where userServerId = :partnerId))
             and message_status in(:messageStatus) order by timestampFromMessageServerId"""
    )
    abstract fun observeMessagesByItemAndStatuses(
        itemType: String,
        itemId: String,
        partnerId: String,
        messageStatus: IntArray
    ): Single<List<MessageModel>>

    @Query(
        """select * from messages where 
            conversation in (select id from conversations where conversationId == :conversationServerId)
            and message_status in(:messageStatus) order by timestampFromMessageServerId"""
    )
    abstract fun observeMessagesByConversationAndStatuses(
        conversationServerId: String,
        messageStatus: IntArray
    ): Single<List<MessageModel>>

    companion object
}
