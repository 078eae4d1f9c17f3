/*
 * Persists server conversation results into Room tables for conversations, partners and the single
 * user row, and exposes queries, Rx and Flow observers and targeted column updates over them.
 * Saving runs in two phases: saveConversation builds the merged conversation and user models
 * outside a transaction, keeping pre-change snapshots, then upsertConversation re-reads inside a
 * transaction and rebuilds whatever changed in between before writing. Partners are looked up,
 * inserted or updated while the conversation is built, and their local row id goes into the
 * conversation's partnerId column, which the item queries join against partners.userServerId.
 * Several list-valued columns can be written either through a whole-entity update or as Gson JSON
 * strings through direct SQL updates.
 */
package app.conversation.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import app.integration.IntegrationContextMapper
import app.messages.mapper.ConversationAlertActionsApiMapper
import app.messages.mapper.ConversationAlertsApiMapper
import app.messaging.rx.RealTimeModelFactory
import app.messaging.support.isNotNull
import app.messaging.support.isNotNullOrEmpty
import app.messaging.support.parseDate

import com.fenlelia.messaging.core.common.data.database.model.RealTimeEmbeddedModel
import com.fenlelia.messaging.core.common.data.database.model.UserModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlert
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals

import io.reactivex.Flowable
import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

import timber.log.Timber

/**
 * Abstract so Room generates the annotated query bodies, while the open and concrete methods hold
 * hand-written merge logic that calls into them.
 */
@Dao
abstract class ConversationDao {

    /**
     * The first build may insert or update the partner and, through buildUserData, the oldest
     * conversation row, all without a transaction; the snapshots it returns let upsertConversation
     * detect rows changed before its transaction starts.
     */
    fun saveConversation(
        conversationApi: ConversationResult,
        integrationContextApiMapper: IntegrationContextMapper,
        conversationAlertApiMapper: ConversationAlertsApiMapper,
        conversationAlertActionsApiMapper: ConversationAlertActionsApiMapper,
        isOnline: Boolean,
        prefetchNextPageHash: String?,
        previousPageDto: ConversationResult?
    ): ConversationModel {
        // result.seed is the conversation as found before merging; result.updated is the merged
        // model, which buildUserData may flag to load more conversations.
        val result: ConversationData = buildConversationData(
            conversationApi, integrationContextApiMapper, conversationAlertApiMapper, conversationAlertActionsApiMapper
        )
        val user = buildUserData(conversationApi, previousPageDto, result.updated)
        return upsertConversation(
            conversationApi,
            integrationContextApiMapper,
            conversationAlertApiMapper,
            conversationAlertActionsApiMapper,
            isOnline,
            prefetchNextPageHash,
            previousPageDto,
            result,
            user
        )
    }

    /**
     * Runs in one Room transaction so the re-check and the writes see the same rows. If the stored
     * conversation no longer equals the earlier seed, the whole merge is redone against the
     * current row; the user is rebuilt when its stored row changed or the conversation object was
     * replaced, because buildUserData sets the load-more flag on the exact object it is given.
     */
    @Transaction
    open fun upsertConversation(
        conversationApi: ConversationResult,
        integrationContextApiMapper: IntegrationContextMapper,
        conversationAlertApiMapper: ConversationAlertsApiMapper,
        conversationAlertActionsApiMapper: ConversationAlertActionsApiMapper,
        isOnline: Boolean,
        prefetchNextPageHash: String?,
        previousPageDto: ConversationResult?,
        conversationData: ConversationData,
        userData: UserData
    ): ConversationModel {
        val conversation: ConversationModel =
            if (findOrCreateConversation(conversationApi) != conversationData.seed) {
                val data: ConversationData = buildConversationData(
                    conversationApi, integrationContextApiMapper, conversationAlertApiMapper, conversationAlertActionsApiMapper
                )
                data.updated
            } else {
                conversationData.updated
            }
        insertUser(
            if (getUserOrDefault() != userData.seed || conversation !== conversationData.updated) {
                buildUserData(conversationApi, previousPageDto, conversation).updated
            } else {
                userData.updated
            }
        )
        Timber.tag("MESSAGING_TAG").i("MessagingConversationDAO update %s", conversation)
        // hasId separates a row read from the table from one created in memory by
        // findOrCreateConversation; the generated id is written back so the returned model matches
        // the stored row.
        if (conversation.hasId()) {
            updateConversation(conversation)
        } else {
            conversation.id = insertConversation(conversation)
        }
        return conversation
    }

    /**
     * Used by findPreviousPageHash to compare the stored lastMessageDate with the incoming one.
     */
    @Query("select * from conversations where conversationId == :serverId limit 1")
    abstract fun queryConversationByServerId(serverId: String?): ConversationModel?

    /*
     * Observable query: emits the query results and emits them again every time the database is updated.
     * Conversations whose initializedStatus is 2 are left out.
     */
    @Query("select * from conversations where initializedStatus != 2 order by lastMessageDate desc")
    abstract fun observeAllConversations(): Flowable<List<ConversationModel>>

    /**
     * Room re-emits on every change to the conversations table and emits nothing while no row
     * matches, since the element type is non-null.
     */
    @Query("select * from conversations where conversationId == :serverConversationId limit 1")
    abstract fun observeConversationByConversationId(serverConversationId: String)
            : Flowable<ConversationModel>

    /**
     * partnerId here is the partner's server user id, resolved to the local partners.id by the
     * subquery; itemId and itemType must both match.
     */
    @Query(
        "select * from conversations where itemId == :itemId " +
                "and itemType == :itemType " +
                "and partnerId " +
                "in (select id from partners where userServerId == :partnerId ) limit 1"
    )
    abstract fun observeConversationByItem(
        partnerId: String, itemType: String, itemId: String
    ): Flowable<ConversationModel>

    @Query("select * from conversations where conversationId == :serverConversationId limit 1")
    abstract fun findConversationByConversationId(serverConversationId: String): ConversationModel?

    @Query("select * from conversations where conversationId == :serverConversationId limit 1")
    abstract fun loadConversationByConversationId(serverConversationId: String): ConversationModel?

    @Query(
        "select * from conversations where itemId = :itemId " +
                "and partnerId in " +
                "(select id from partners where userServerId = :partnerServerId  limit 1) limit 1"
    )
    /**
     * Unlike the other item lookups this ignores itemType, and the inner limit 1 takes just one
     * partner row with that server id.
     */
    abstract fun findConversationByItemAndPartner(
        itemId: String,
        partnerServerId: String
    ): ConversationModel?

    @Query("select * from conversations where id == :id limit 1")
    abstract fun getConversationById(id: Long): ConversationModel?

    @Query("delete from conversations where conversationId = :conversationId")
    abstract fun deleteConversation(conversationId: String): Int

    /**
     * Returns the number of deleted rows and matches every partner row with that server id, not
     * only the first.
     */
    @Query(
        "delete from conversations where itemId = :itemId and itemType = :itemType and partnerId in " +
                "(select id from partners where userServerId == :partnerId )"
    )
    abstract fun deleteByItem(
        partnerId: String,
        itemId: String,
        itemType: String
    ): Int

    /**
     * Removes only conversation rows; partners and the user row stay.
     */
    @Query("delete from conversations")
    abstract fun deleteAllConversations(): Int

    /**
     * Conflict strategy 5 is Room's IGNORE: a clashing row is left as is and the call returns -1
     * instead of a new row id.
     */
    @Insert(onConflict = 5)
    abstract fun insertConversation(conversation: ConversationModel): Long

    /**
     * Strategy 1 is REPLACE; rows are matched by primary key and the count of updated rows is
     * returned.
     */
    @Update(onConflict = 1)
    abstract fun updateConversation(conversation: ConversationModel): Int

    /**
     * Resolves the stored row first by server conversation id, then by partner server id plus
     * item, and otherwise returns a new in-memory model built from itemId and itemType; nothing is
     * written here.
     */
    private fun findOrCreateConversation(
        conversationDto: ConversationResult
    ): ConversationModel {
        var conversationModel: ConversationModel? =
            getConversationByConversationId(conversationDto.conversationId);
        if (conversationModel == null) {
            conversationModel = getConversationByItem(
                conversationDto.partnerId,
                conversationDto.itemType,
                conversationDto.itemId
            );
            if (conversationModel == null) {
                conversationModel = ConversationModel(
                    conversationDto.itemId, conversationDto.itemType
                )
            }
        }
        return conversationModel
    }

    @Query(
        "select * from conversations where itemId == :itemId " +
                "and itemType == :itemType and partnerId " +
                "in (select id from partners where userServerId == :partnerId ) limit 1"
    )
    /**
     * With a null argument the SQL comparison is never true in SQLite, so the lookup yields null
     * and findOrCreateConversation creates a new model.
     */
    abstract fun getConversationByItem(partnerId: String?, itemType: String?, itemId: String?)
            : ConversationModel?

    @Query("select * from conversations where conversationId == :serverConversationId limit 1")
    abstract fun getConversationByConversationId(serverConversationId: String?)
            : ConversationModel?

    @Query("select * from conversations order by lastMessageDate desc limit 1")
    abstract fun observeLatestConversation(): Single<ConversationModel>

    /**
     * Looks the partner up by server user id, then through the conversation already linked to it;
     * only when both miss is a new row inserted, a null server id stored as an empty string, and
     * the returned copy carries the generated id. A found partner has picture and name replaced
     * only by non-empty incoming values and is always written back, e.g. an incoming null name
     * keeps the stored name while a new picture URL replaces the old one.
     */
    private fun findOrCreatePartner(
        profilePictureUrl: String?,
        serverId: String?,
        name: String?,
        conversationId: String?
    ): PartnerModel {

        var storedPartner = getPartnerByUserServerId(serverId)

        // Reaches a partner through the stored conversation's partnerId when no partner row has
        // this server id.
        if (storedPartner == null) {
            storedPartner = getPartnerByConversationServerId(conversationId)
        }

        if (storedPartner == null) {
            val partner = PartnerModel(serverId.orEmpty(), name, profilePictureUrl)
            val insertedPartnerId = insertPartner(partner)
            return partner.copy(id = insertedPartnerId)
        }

        var updatedPartner = storedPartner

        if (profilePictureUrl.isNotNullOrEmpty()) {
            updatedPartner = updatedPartner.copy(profilePictureUrl = profilePictureUrl)
        }

        if (name.isNotNullOrEmpty()) {
            updatedPartner = updatedPartner.copy(name = name)
        }
        updatePartner(updatedPartner)

        return updatedPartner
    }

    @Insert(onConflict = 1)
    abstract fun insertPartner(partner: PartnerModel): Long

    @Update(onConflict = 1)
    abstract fun updatePartner(partnerModel: PartnerModel)

    @Query("select * from partners where userServerId == :partnerId limit 1")
    abstract fun getPartnerByUserServerId(partnerId: String?): PartnerModel?

    @Query(
        "select * from partners where id in " +
                "(select partnerId from conversations where conversationId == :serverConversationId)" +
                " limit 1"
    )
    /**
     * Joins through conversations.partnerId, so it finds a partner only after a conversation with
     * that server id has been stored.
     */
    abstract fun getPartnerByConversationServerId(serverConversationId: String?): PartnerModel?

    @Query("update conversations set realTime_isTyping = 0 where conversationId = :conversationId and realTime_isTyping = 1")
    abstract fun clearTypingStatus(conversationId: String)

    /**
     * Single emits the number of rows reset; rows already at 0 are excluded by the where clause
     * and not counted.
     */
    @Query("update conversations set realTime_isTyping = 0 where realTime_isTyping = 1")
    abstract fun clearAllTypingStatus(): Single<Int>

    /**
     * Replaces the conversation's trust signals with the given ones, overwriting identity fields
     * with the partner server id, the stored partner's name and picture, and the stored real-time
     * status. Does nothing when no conversation matches the item; a missing partner leaves name
     * and avatar null.
     */
    @Transaction
    open fun updateTrustSignals(
        trustSignals: TrustSignals,
        itemId: String,
        itemType: String,
        partnerId: String
    ) {
        val partner: PartnerModel? = getPartnerByUserServerId(partnerId)
        val conversation: ConversationModel =
            getConversationByItem(partnerId = partnerId, itemId = itemId, itemType = itemType)
                ?: return

        val partnerName = partner?.name
        val partnerProfilePicture = partner?.profilePictureUrl
        val realtimeStatus = conversation.realTime?.status
        conversation.trustSignals = trustSignals.copy(
            id = partnerId,
            name = partnerName,
            avatarUrl = partnerProfilePicture,
            status = realtimeStatus
        )
        updateConversation(conversation)
    }

    /**
     * Applies the status to every conversation found for that partner inside one transaction and
     * returns the count of updated rows, 0 when there are none.
     */
    @Transaction
    open fun updateRealTimeStatusForPartner(
        realTimeStatus: String,
        status: String?,
        partnerId: String,
        configureRealTime: RealTimeModelFactory
    ): Int {
        val conversations: List<ConversationModel> = getConversationsByPartnerServerId(partnerId)
        return applyRealTimeStatus(conversations, realTimeStatus, status, configureRealTime)
    }

    @Query(
        "select * from conversations where partnerId in (" +
                "select id from partners where userServerId = :partnerServerId limit 1)"
    )
    /**
     * The inner limit 1 means only the conversations of one partner row are returned even if
     * several rows share the server id.
     */
    abstract fun getConversationsByPartnerServerId(
        partnerServerId: String
    ): List<ConversationModel>

    @Query("update conversations set isAvailable = 0 where itemId == :itemId and itemType == :itemType")
    abstract fun markUnavailableByItem(itemId: String, itemType: String)

    /**
     * Matches every item type with this id.
     */
    @Query("update conversations set isAvailable = 0 where itemId == :itemId")
    abstract fun markUnavailableByItemId(itemId: String)

    /**
     * Writes an already serialized string; saveConversationAlerts supplies Gson JSON.
     */
    @Query("update conversations set evdeDexList = :alertContextList where conversationId == :conversationId")
    abstract fun updateConversationAlertList(conversationId: String?, alertContextList: String)

    /**
     * Serializes the whole list with Gson and overwrites the column, so an empty list is stored as
     * []; a null conversationId matches no row.
     */
    fun saveConversationAlerts(
        conversationId: String?,
        conversationAlertList: List<ConversationAlert>
    ) {
        val alertsJson = GsonProvider.gson.toJson(conversationAlertList)
        updateConversationAlertList(conversationId, alertsJson)
    }

    /**
     * Loads the entity and writes the full row through updateConversation, so the column is
     * written by the entity's own mapping rather than Gson; a missing conversation is ignored.
     */
    @Transaction
    open fun saveMessageTemplates(
        messageTemplateList: List<MessageTemplate>,
        itemId: String,
        itemType: String,
        partnerId: String
    ) {
        val conversationModel: ConversationModel? =
            getConversationByItem(partnerId = partnerId, itemId = itemId, itemType = itemType)
        conversationModel?.apply {
            this.messageTemplateList = messageTemplateList
            updateConversation(this)
        }
    }

    /**
     * Targets the same rows as saveMessageTemplates but with one SQL update on every matching row,
     * without loading the entity.
     */
    fun updateMessageTemplatesForItem(
        partnerId: String,
        itemId: String,
        itemType: String,
        messageTemplateList: List<MessageTemplate>
    ) {
        val templatesJson = GsonProvider.gson.toJson(messageTemplateList)
        updateMessageTemplatesByItem(partnerId, itemId, itemType, templatesJson)
    }

    @Query(
        "update conversations set messageTemplateList = :messageTemplateList " +
                "where itemId = :itemId and itemType = :itemType " +
                "and partnerId in (select id from partners where userServerId == :partnerId )"
    )
    abstract fun updateMessageTemplatesByItem(
        partnerId: String,
        itemId: String,
        itemType: String,
        messageTemplateList: String
    )

    /**
     * Serializes the list and map arguments to JSON with Gson and updates every conversation whose
     * itemId matches, whatever its partner; itemType is overwritten with type rather than used as
     * a filter, and isAvailable is set back to 1.
     */
    fun updateItem(
        id: String,
        type: String,
        itemPrice: String?,
        itemImage: String?,
        itemName: String?,
        itemIntegrations: List<String>,
        itemCategoryIds: List<String>,
        itemOwnerId: String?,
        itemOwnerType: String?,
        itemCustomParameters: Map<String, String?>
    ) {
        updateItemFields(
            id = id,
            itemType = type,
            price = itemPrice,
            image = itemImage,
            name = itemName,
            itemIntegrations = GsonProvider.gson.toJson(itemIntegrations),
            itemCategoryIds = GsonProvider.gson.toJson(itemCategoryIds),
            itemOwnerId = itemOwnerId,
            itemOwnerType = itemOwnerType,
            itemCustomParameters = GsonProvider.gson.toJson(itemCustomParameters)
        )
    }

    @Query(
        "update conversations set itemType = :itemType, itemPrice = :price , " +
                "itemImage = :image , itemName = :name , itemIntegration = :itemIntegrations , " +
                "itemCategoryIds = :itemCategoryIds , itemOwnerId = :itemOwnerId , itemOwnerType =:itemOwnerType ," +
                "  itemCustomParameters =:itemCustomParameters, isAvailable = 1 where itemId == :id"
    )
    /**
     * Protected so callers go through updateItem, which performs the JSON serialization these
     * String parameters expect.
     */
    protected abstract fun updateItemFields(
        id: String,
        itemType: String,
        price: String?,
        image: String?,
        name: String?,
        itemIntegrations: String?,
        itemCategoryIds: String?,
        itemOwnerId: String?,
        itemOwnerType: String?,
        itemCustomParameters: String?
    )

    /**
     * Keyed by server conversation id; serializes with the shared Gson before the direct column
     * update.
     */
    fun updateMessageTemplatesForConversation(
        conversationId: String,
        messageTemplateList: List<MessageTemplate>
    ) {
        val templatesJson = GsonProvider.gson.toJson(messageTemplateList)
        setMessageTemplates(conversationId, templatesJson)
    }

    @Query("update conversations set messageTemplateList = :messageTemplateList where conversationId == :conversationId")
    abstract fun setMessageTemplates(conversationId: String, messageTemplateList: String)

    /**
     * The user table is read as a single row; limit 1 without ordering picks an unspecified row if
     * several exist.
     */
    @Query("select * from user limit 1")
    abstract fun getUser(): UserModel?

    @Insert(onConflict = 1)
    abstract fun insertUser(user: UserModel): Long

    /**
     * Same initializedStatus filter as the observed lists, without ordering; Room returns an empty
     * list when nothing matches.
     */
    @Query("select * from conversations where initializedStatus != 2 ")
    abstract fun getUninitializedConversations(): List<ConversationModel>?

    @Query("update conversations set shouldLoadMoreConversations = 0 where conversationId == :conversationId")
    abstract fun clearLoadMoreFlag(conversationId: String)

    @Query("select * from conversations where initializedStatus != 2 order by lastMessageDate desc")
    @Transaction
    abstract fun observeConversationsWithPartners(): Flow<List<ConversationAndPartnerModel>>

    /**
     * Ascending lastMessageDate with limit 1 gives the row with the earliest date among those not
     * at status 2; buildUserData uses its pageHash for the user's oldestPageHash.
     */
    @Query("select * from conversations where initializedStatus != 2 order by lastMessageDate asc limit 1")
    abstract fun getOldestUninitializedConversation(): ConversationModel?

    @Update(onConflict = 1)
    abstract fun updateConversations(conversations: List<ConversationModel>): Int

    /**
     * Room's Single fails with EmptyResultSetException when no row matches.
     */
    @Query("select * from conversations where conversationId == :serverConversationId limit 1")
    abstract fun singleConversationByConversationId(serverConversationId: String)
            : Single<ConversationModel>

    @Query(
        "select * from conversations where itemId == :itemId " +
                "and itemType == :itemType and partnerId " +
                "in (select id from partners where userServerId == :partnerId ) limit 1"
    )
    abstract fun singleConversationByItem(partnerId: String, itemType: String, itemId: String)
            : Single<ConversationModel>

    /**
     * Merges one server result into the stored or new conversation model without writing the
     * conversation itself; the partner row may be inserted or updated as a side effect. The
     * returned pair keeps the pre-merge copy as seed for change detection in upsertConversation.
     */
    private fun buildConversationData(
        conversationDto: ConversationResult,
        mapperIC: IntegrationContextMapper,
        conversationAlertApiMapper: ConversationAlertsApiMapper,
        conversationAlertActionsApiMapper: ConversationAlertActionsApiMapper
    ): ConversationData {
        val conversation: ConversationModel = findOrCreateConversation(conversationDto)
        // Copy taken before any field is assigned, so it reflects the row as read.
        val seed: ConversationModel = conversation.copy()
        val partner: PartnerModel = findOrCreatePartner(
            conversationDto.partnerProfilePictureUrl,
            conversationDto.partnerId,
            conversationDto.partnerName, conversationDto.conversationId
        );

        conversation.apply {
            itemName = conversationDto.itemName
            itemPrice = conversationDto.itemPrice
            itemImage = conversationDto.itemImage
            // Nullable collections from the server are applied only when present, so a missing
            // list keeps the stored value, whereas the scalar item fields above are overwritten
            // even with null.
            conversationDto.itemIntegrationList?.let { itemIntegrationList = it }
            conversationDto.itemCategoryIds?.let { itemCategoryIds = it }
            conversationDto.itemCustomParameters?.let { itemCustomParameters = it }
            itemOwnerId = conversationDto.itemOwnerId
            itemOwnerType = conversationDto.itemOwnerType
            conversationServerId = conversationDto.conversationId
            partnerId = partner.id
            itemId = conversationDto.itemId
            itemType = conversationDto.itemType
            // unreadMessages keeps its stored value when the server omits it.
            conversationDto.unreadMessages?.let { unreadMessages = it.toInt() }
            lastMessageDate = parseDate(conversationDto.lastMessageDate)
            lastMessagePreview = conversationDto.lastMessagePreview
            lastMessageAttachmentCount = conversationDto.lastMessageAttachmentsCount ?: 0
            pageHash = conversationDto.pageHash
            integrationContextList = mapperIC.mapToIntegrationContexts(
                conversationDto.integrationContextApiResults
            )
            evdeDexList = conversationAlertApiMapper.toAlerts(
                conversationDto.conversationAlertApiResults,
                conversationAlertActionsApiMapper
            )
            // A null availability from the server counts as unavailable.
            isAvailable = conversationDto.isAvailable == true
            // Status 2 is the value the list queries exclude; a conversation leaves it only once
            // it carries a server id.
            if (conversationServerId.isNotNull() && initializedStatus == uninitialized) {
                initializedStatus = ok
            }
            // Keeps the local typing flag; a non-empty server presence wins only while not typing,
            // otherwise the stored status is kept, with unknown when none exists. Example: stored
            // typing true with status online and server presence offline keeps online; no stored
            // real-time and empty presence gives unknown.
            conversationDto.realtimeContext?.let { realTimeResult ->
                val isTyping: Boolean = realTime?.isTyping ?: false
                var status: String = "unknown"
                if (realTimeResult.presenceStatus.isNotNullOrEmpty() && !isTyping) {
                    status = realTimeResult.presenceStatus.toString()
                } else if (realTime != null) {
                    status = realTime?.status ?: "unknown"
                }
                // jid keeps the stored value unless the server sends a non-empty one.
                var jid: String? = realTime?.jid
                if (realTimeResult.jid.isNotNullOrEmpty()) {
                    jid = realTimeResult.jid
                }
                realTime = RealTimeEmbeddedModel(
                    status = status, jid = jid, typing = isTyping
                )
            }
            // Trust signals are refreshed only when already present; a null stays null until
            // updateTrustSignals sets them.
            trustSignals = trustSignals?.copy(
                id = conversationDto.partnerId,
                name = conversationDto.partnerName,
                avatarUrl = conversationDto.partnerProfilePictureUrl
            )
        }
        return ConversationData(seed, conversation)
    }

    /**
     * Rebuilds each conversation's real-time model through the factory and mirrors the new status
     * into existing trust signals, then writes all rows in one batch update whose count is
     * returned.
     */
    private fun applyRealTimeStatus(
        conversations: List<ConversationModel>,
        realTimeStatus: String,
        status: String?,
        configureRealTime: RealTimeModelFactory
    ): Int {
        for (conversation in conversations) {
            conversation.realTime = configureRealTime.buildRealTimeModel(
                conversation, realTimeStatus, status
            )
            conversation.trustSignals =
                conversation.trustSignals?.copy(status = conversation.realTime?.status)
        }
        return updateConversations(conversations)
    }

    /**
     * Loads the stored or default user and snapshots it as seed; the page-hash bookkeeping runs
     * only when previousPageDto is given and equals the current result.
     */
    private fun buildUserData(
        conversationDto: ConversationResult,
        previousPageDto: ConversationResult?,
        conversation: ConversationModel
    ): UserData {
        val user: UserModel = getUserOrDefault()
        val seed: UserModel = user.copy()
        if (previousPageDto.isNotNull() && conversationDto == previousPageDto) {
            // A hash comes back only when this conversation is new or its lastMessageDate changed;
            // the user then records it and the conversation being saved is flagged to load more.
            val pageHash: String? = findPreviousPageHash(previousPageDto)
            if (pageHash.isNotNull()) {
                user.oldestPageHash = pageHash
                conversation.shouldLoadMoreConversations = true
            } else {
                // Otherwise falls back to the oldest conversation outside status 2; nothing
                // changes when its pageHash already equals the user's oldestPageHash, so repeated
                // saves do not flag it again.
                val oldestUninitializedConversation: ConversationModel? =
                    peekOldestConversation()
                if (oldestUninitializedConversation != null
                    && user.oldestPageHash != oldestUninitializedConversation.pageHash
                ) {
                    user.oldestPageHash = oldestUninitializedConversation.pageHash
                    oldestUninitializedConversation.shouldLoadMoreConversations = true
                    // When that row is the conversation being saved, the flag is copied onto the
                    // in-memory model, because a separate update here would be overwritten by
                    // upsertConversation's later write; any other row is updated immediately.
                    if (conversation.id == oldestUninitializedConversation.id) {
                        conversation.shouldLoadMoreConversations =
                            oldestUninitializedConversation.shouldLoadMoreConversations
                    } else {
                        updateConversation(oldestUninitializedConversation)
                    }
                }
            }
        }
        // The account picture is replaced only by a non-empty URL.
        val accountProfilePictureUrl: String? = conversationDto.userProfilePictureUrl
        if (accountProfilePictureUrl.isNotNullOrEmpty()) {
            user.profilePictureUrl = accountProfilePictureUrl
        }
        return UserData(seed, user)
    }

    /**
     * Returns the page hash when the conversation is not stored yet or its lastMessageDate differs
     * from the incoming one.
     */
    private fun findPreviousPageHash(dto: ConversationResult?): String? {
        if (dto != null) {
            val found = queryConversationByServerId(dto.conversationId)
            // Example: the stored date equals the parsed incoming date, so null is returned and
            // buildUserData takes the oldest-conversation path.
            if (found == null || found.lastMessageDate
                != parseDate(dto.lastMessageDate)
            ) {
                return dto.pageHash
            }
        }
        return null
    }

    /**
     * A default UserModel is not stored here; it reaches the table only through insertUser in
     * upsertConversation.
     */
    private fun getUserOrDefault(): UserModel {
        return getUser() ?: UserModel()
    }

    private fun peekOldestConversation(): ConversationModel? {
        return getOldestUninitializedConversation()
    }

    /**
     * Values for initializedStatus; uninitialized must stay equal to the literal 2 written in the
     * SQL filters, which do not reference the constant.
     */
    companion object {

        private const val uninitialized = 2

        private const val ok = 0
    }

}
