/*
 * Declares the Room queries and writes for the partners table. Rows are found by local id, by
 * userServerId, or through the conversations table's partnerId column by local or server
 * conversation id. Most lookups come in several forms: blocking, Flowable and Single. This lets
 * callers choose a synchronous read, a change stream or a one-shot async read.
 */
package app.partner.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class PartnerDao {

    /**
     * When a row conflicts, the stored row is kept and the new one is dropped; the returned Long
     * is the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertPartner(partner: PartnerModel): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updatePartner(partnerModel: PartnerModel): Int

    @Query("select * from partners where id == :id limit 1")
    abstract fun getPartnerById(id: Long): PartnerModel?

    @Query("select * from partners where userServerId == :id limit 1")
    abstract fun observePartnerByUserServerId(id: String?): Flowable<PartnerModel>

    /**
     * Limit 1 keeps the result to a single partner even if several conversations with that server
     * id point at different partners.
     */
    @Query("select * from partners where id in (select partnerId from conversations where conversationId == :serverConversationId) limit 1")
    abstract fun observePartnerByConversationServerId(serverConversationId: String): Flowable<PartnerModel>

    @Query("select * from partners where id in (select partnerId from conversations where conversationId == :serverConversationId) limit 1")
    abstract fun getPartnerByConversationServerId(serverConversationId: String): PartnerModel

    @Query("select * from partners where id in (select partnerId from conversations where id = :conversationId) limit 1")
    abstract fun observePartnerByConversationId(conversationId: Long): Flowable<PartnerModel>

    @Query("select * from partners where userServerId == :partnerId limit 1")
    abstract fun getPartnerByUserServerId(partnerId: String?): PartnerModel

    @Query("select * from partners where id in (select partnerId from conversations where conversationId == :serverConversationId) limit 1")
    abstract fun fetchPartnerByConversationServerId(serverConversationId: String): Single<PartnerModel>

    @Query("select * from partners where id == :id limit 1")
    abstract fun fetchPartnerById(id: Long): Single<PartnerModel>

    @Query("select * from partners where userServerId == :partnerId limit 1")
    abstract fun fetchPartnerByUserServerId(partnerId: String?): Single<PartnerModel>

    /**
     * Returns the number of rows changed. A null partnerId matches nothing, because SQL equality
     * with NULL is never true.
     */
    @Query("update partners set isBlock = :blocked where userServerId = :partnerId")
    abstract fun setPartnerBlocked(partnerId: String?, blocked: Boolean): Int

    /**
     * Returns the number of rows deleted, which is zero on an empty table.
     */
    @Query("delete from partners")
    abstract fun deleteAll(): Int

    companion object
}
