/*
 * Writes conversation changes to the local database. This covers saving fetched conversations,
 * item details, message templates, trust signals and alerts, and marking or clearing rows. Work
 * goes through three handlers: the subscriber for fire-and-forget DAO calls, the atomic accessor
 * for calls returning an Optional, and the single-query helper for Singles. clearMessageTemplates
 * gives the request extractor both an id-based and an item-based updater together with the
 * request. upsertConversation blocks until the conversation is loaded or created, then updates its
 * item fields.
 */
package app.conversation.dao

import app.common.Optional
import conversation.lookup.ConversationExtractor
import app.database.query.ConversationSubscriber
import app.database.query.DatabaseDaoAccessor
import app.database.query.SingleQueryHelper
import app.integration.IntegrationContextMapper
import app.messages.mapper.ConversationAlertActionsApiMapper
import app.messages.mapper.ConversationAlertsApiMapper
import app.conversation4.ConversationRepository
import app.messaging.support.isNull
import com.fenlelia.messaging.core.common.data.repositories.source.SingleSource
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlert
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import io.reactivex.Single

/**
 * @brief Repository class over the conversation DAO.
 *
 */
class UpdateConversationRepository(
    private val singleDatabaseHandler: SingleQueryHelper,
    private val atomicDatabaseHandler: DatabaseDaoAccessor,
    private val integrationContextApiMapper: IntegrationContextMapper,
    private val conversationAlertApiMapper: ConversationAlertsApiMapper,
    private val conversationAlertActionsApiMapper: ConversationAlertActionsApiMapper,
    private val consumerDatabaseHandler: ConversationSubscriber,
    private val conversationExtractor: ConversationRepository,
    private val requestExtractor: ConversationExtractor

) {

    /**
     * @param conversationModel The conversation object is deleted from DAO.
     */
    fun deleteConversation(conversationModel: ConversationModel) {
        // The DAO call made here is clearLoadMoreFlag for the model's server id. A model with no
        // server id leads to no DAO call.
        consumerDatabaseHandler.subscribeToConversation { nextDao: ConversationDao ->
            conversationModel.conversationServerId?.let { conversationId ->
                nextDao.clearLoadMoreFlag(conversationId)
            }
        }
    }

    /**
     * Updates the conversation from the dao.
     */
    fun updateConversation(conversationModel: ConversationModel): Single<Optional<ConversationModel>> {
        return singleDatabaseHandler.getOptionalFromConversationDao { dao: ConversationDao ->
            val rowsUpdated = dao.updateConversation(conversationModel)
            // Zero rows updated yields null, so the Single carries an empty Optional. Otherwise
            // the passed model itself is returned, not a re-read copy.
            if (rowsUpdated > 0) { conversationModel } else { null }
        }
    }

    /**
     * Either value may be null; when both are missing, or only itemId is missing, no DAO call is
     * made.
     */
    fun deleteConversationByKey(itemType: String?, itemId: String?) {
        // With no itemType, the lookup falls back to itemId alone.
        if (itemType.isNull()) {
            itemId?.let {
                consumerDatabaseHandler.subscribeToConversation { dao: ConversationDao ->
                    dao.markUnavailableByItemId(itemId)
                }
            }
        } else {
            // These checks smart-cast both values to non-null so they can be passed to
            // markUnavailableByItem.
            if (itemType != null) {
                if (itemId != null) {
                    // Note the argument order: markUnavailableByItem takes itemId first, then
                    // itemType.
                    consumerDatabaseHandler.subscribeToConversation { dao: ConversationDao ->
                        dao.markUnavailableByItem(itemId, itemType)
                    }
                }
            }
        }
    }

    fun saveConversationData(
        conversation: ConversationResult,
        isFirstConversation: Boolean,
        customBucketId: String?,
        conversationOffersDto: ConversationResult?,

    ): Optional<ConversationModel> {


        // The three API mappers, the first-conversation flag, the bucket id and the offers result
        // all go straight to the DAO, which does the mapping and saving. The return is whatever
        // Optional the accessor builds from the DAO's result.
        return atomicDatabaseHandler.extractFromConversationDao { conversationDao ->
            conversationDao.saveConversation(
                conversation,
                integrationContextApiMapper,
                conversationAlertApiMapper,
                conversationAlertActionsApiMapper,
                isFirstConversation,
                customBucketId,
                conversationOffersDto
            )

        }
    }




    /**
     *  Update the conversation with new message templates.
     */
    fun saveMessageTemplates(
        messageTemplates: List<MessageTemplate>,
        itemId: String,
        itemType: String,
        partnerId: String
    ): Optional<Unit> {

        // The templates are handed to the DAO with item id, item type and partner id. The
        // Optional<Unit> only reports whether the accessor produced a value.
        return  atomicDatabaseHandler.extractFromConversationDao { conversationDao ->
            conversationDao.saveMessageTemplates( messageTemplates, itemId, itemType, partnerId )
        }
    }

    /**
     * This has the same shape as saveMessageTemplates, with trust signals in place of templates
     * and updateTrustSignals as the DAO call.
     */
    fun saveTrustSignals( trustSignals: TrustSignals,  itemId: String, itemType: String, partnerId: String ): Optional<Unit> {
        return atomicDatabaseHandler.extractFromConversationDao { conversationDao ->
            conversationDao.updateTrustSignals( trustSignals, itemId, itemType, partnerId )
        }
    }

    /**
     * Remove the conversation alert from the database.
     */
    fun removeConversationAlert(conversationModel: ConversationModel, alertId: String) {

        // The fold drops only the first alert whose id equals alertId. The Boolean turns true at
        // that alert, and every later alert is kept, including further matches. For example,
        // alerts a, b, a with alertId a give b, a. With no match, the list is copied unchanged and
        // still saved.
        atomicDatabaseHandler.extractFromConversationDao { dao: ConversationDao ->
            val updatedList = conversationModel.evdeDexList
                .fold(Pair(false, mutableListOf<ConversationAlert>()), { (found, result), alert ->
                    if (found) {
                        result.add(alert)
                        Pair(found, result)
                    } else {
                        if (alert.id != alertId) {
                            result.add(alert)
                            Pair(false, result)
                        } else {
                            Pair(true, result)
                        }
                    }
                })
                .second

            // The filtered list is written under the model's server id. The passed model's own
            // evdeDexList is not reassigned, so callers holding it still see the removed alert.
            dao.saveConversationAlerts(conversationModel.conversationServerId, updatedList)
        }
    }


    /**
     * Clears the message templates of the conversation the request points to.
     */
    fun clearMessageTemplates(
        conversationRequest: ConversationRequest,
        ): Single<Optional<Boolean>> {

        // SingleSource.create takes two builders. One is keyed by conversation id; the other is
        // keyed by item type, item id and partner id. Both clear templates by writing an empty
        // list and then yield true.
        val updateConversation = SingleSource.create(
                { conversationId: String ->  singleDatabaseHandler.getOptionalFromConversationDao { dao: ConversationDao ->
                    dao.updateMessageTemplatesForConversation( conversationId, emptyList())
                    true
                } },
                { itemType: String, itemId: String, partnerId: String ->
                    singleDatabaseHandler.getOptionalFromConversationDao { dao: ConversationDao ->
                        dao.updateMessageTemplatesForItem(partnerId, itemId, itemType, emptyList())
                        true
                    }
                })

        // The extractor is given the request and both builders, and its Single is returned as is.
        return requestExtractor.extract( conversationRequest, updateConversation )
    }

    /**
     * Given an existing conversation, or previously saved conversation, overwrite the data in
     * that conversation with the provided listing's params (price, image, name, integrations, etc).
     */
    fun upsertConversation(
        request: ConversationRequest,
        itemPrice: String?,
        itemImage: String?,
        itemName: String?,
        conversationData: CreateConversationData?,
        itemIntegrations: List<String>?,
        itemCategoryIds: List<String>?,
        itemOwnerId: String?,
        itemOwnerType: String?,
        itemCustomParameters: Map<String, String>?,
        )
    {
        // blockingGet blocks the calling thread until loadOrCreateConversation's Single finishes.
        // The result is cast to a nullable Optional, so both null and an empty Optional skip the
        // update.
        val model: Optional<ConversationModel>? = conversationExtractor
            .loadOrCreateConversation(request, conversationData)
            .blockingGet() as Optional<ConversationModel>?

        if (model?.isPresent() == true) {
            // Item fields are written only when a conversation was found or created and this flag
            // is set. The !! below assume the flag means both itemType and itemId are non-null.
            if (request.hasItemTypeAndItemId) {
                // Null lists and maps are stored as empty ones, so a missing value clears existing
                // integrations, categories and custom parameters.
                consumerDatabaseHandler.subscribeToConversation { dao: ConversationDao ->
                    dao.updateItem(
                        type = request.itemType!!,
                        id = request.itemId!!,
                        itemPrice = itemPrice,
                        itemImage = itemImage,
                        itemName = itemName,
                        itemIntegrations = itemIntegrations?:emptyList(),
                        itemCategoryIds = itemCategoryIds?:emptyList(),
                        itemOwnerId = itemOwnerId,
                        itemOwnerType = itemOwnerType,
                        itemCustomParameters = itemCustomParameters?: emptyMap()
                    )
                }
            }
        }
    }
}
