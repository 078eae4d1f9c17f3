/*
 * Finds or creates a local conversation together with the user and partner records it links to.
 * loadOrCreateConversation first reads the stored conversation and returns it when present. When
 * none is stored and request.hasNoItemTypeItemIdAndPartnerId is false, it writes the user, then
 * gets or saves the partner, then inserts a new conversation tied to that partner's id. Fields
 * from CreateConversationData replace stored user and partner values only where the incoming value
 * is non-null.
 */
package app.conversation4

import app.common.Optional
import app.messaging.support.isNotNull
import app.messaging.support.toSingle
import app.messaging.support.requireNonNullWithMessage
import app.partner.dao.PartnerRepository
import app.partner.dao.PartnerSaver
import app.partner.dao.PartnerUpdater
import app.conversation.dao.ConversationRepository as ConversationDAO
import app.conversation.dao.ConversationSaver
import com.fenlelia.messaging.core.common.data.database.model.UserModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import io.reactivex.Single
import user.UpdateUserDAO
import user.UserDAO

open class ConversationRepository(
    private val conversationDAO: ConversationDAO,
    private val insertPartnerDAO: PartnerSaver,
    private val insertConversationDAO: ConversationSaver,
    private val partnerDAO: PartnerRepository,
    private val updatePartnerDAO: PartnerUpdater,
    private val updateUserDAO: UpdateUserDAO,
    private val userDAO: UserDAO
) {

    open fun findConversation(request: ConversationRequest, createConversation: CreateConversationData?) =
        conversationDAO.findConversation(request.conversationId ?: "")

    open fun loadOrCreateConversation(
        request: ConversationRequest,
        createConversation: CreateConversationData?
    ): Single<Optional<ConversationModel>> =
        conversationDAO.observeConversationSingle(request).flatMap { optional ->
            optional.mapOrElseGet({
                Single.just(optional)
            }, {
                // When this flag is set, an empty Optional is returned and nothing is written.
                if (request.hasNoItemTypeItemIdAndPartnerId) {
                    Optional.emptySingle()
                } else {
                    // Stores user and partner before creating the conversation
                    getOrCreateUser(createConversation).flatMap {
                        // The user result is not read here; the user step only has to finish
                        // first, and the partner Optional is what feeds createConversation.
                        getOrUpdatePartner(request, createConversation).flatMap { partnerOptional ->
                            partnerOptional.flatMapSingle { partner -> this.createConversation(partner, request) }
                        }
                    }
                }
            })
        }

    open fun createConversation(partner: PartnerModel, request: ConversationRequest): Single<Optional<ConversationModel>> {
        // Both checks run before the !! dereferences of itemType and itemId below.
        requireNonNullWithMessage(request.itemType, "Attempt to create a new conversation with null itemType")
        requireNonNullWithMessage(request.itemId, "Attempt to create a new conversation with null itemId")
        val conversationModel = ConversationModel(request.itemId!!, request.itemType!!).apply {
            partnerId = partner.id
            conversationServerId = request.conversationId
            if (isNotNull(conversationServerId) && initializedStatus == 2) {
                initializedStatus = 0
            }
        }
        return insertConversationDAO.saveConversation(conversationModel)
    }

    /**
     * For a stored partner, the non-null name and profile URL from data are copied onto it and
     * written. A partner that has an id is then updated again as a Single; one without an id is
     * replaced by a newly built model that gets saved. When no partner is stored, a new one is
     * built from data's partner and the request's partnerId, or from partnerId alone when data is
     * null, so partnerId must be non-null in both branches or !! throws.
     */
    fun getOrUpdatePartner(
        conversationRequest: ConversationRequest,
        data: CreateConversationData?
    ): Single<Optional<PartnerModel>> =
        partnerDAO
            .observePartnerForRequest(conversationRequest)
            .mapOrElseGet({ partnerModel ->
                data?.partner?.let { partner ->
                    partner.name?.let { name -> partnerModel.name = name }
                    partner.profileUrl?.let { profileUrl ->
                        partnerModel.profilePictureUrl = profileUrl
                    }
                    // This write happens only when data carries a partner, and it comes on top of
                    // the update or save below.
                    updatePartnerDAO.updatePartner(partnerModel)
                }
                if (partnerModel.hasId()) {
                    updatePartnerDAO.updatePartnerSingle(partnerModel)
                } else {
                    // The edited partnerModel is not reused here; a fresh model is built from data
                    // or from partnerId.
                    val model = if (isNotNull(data)) {
                        PartnerModel(data!!.partner, conversationRequest.partnerId!!)
                    } else {
                        PartnerModel(conversationRequest.partnerId!!)
                    }
                    insertPartnerDAO.savePartner(model)
                }
            }, {
                val model = if (isNotNull(data)) {
                    PartnerModel(data!!.partner, conversationRequest.partnerId!!)
                } else {
                    PartnerModel(conversationRequest.partnerId!!)
                }
                insertPartnerDAO.savePartner(model)
            })

    /**
     * The stored user is read synchronously through executeAtomic. With user data, the stored
     * user, or a new one built from that data when none is stored, takes every non-null field and
     * is written through updateUser. Without user data, the stored user is returned unchanged as a
     * Single.
     */
    open fun getOrCreateUser(data: CreateConversationData?): Single<Optional<UserModel>> {
        val findUser = userDAO.executeAtomic()
        return data?.user?.let { user ->
            val userModel = (findUser.orNull() ?: UserModel(user)).apply {
                user.name?.let { name -> this.name = name }
                user.receiveEmail?.let { receiveEmail -> this.receiveEmail = receiveEmail }
                user.profileUrl?.let { profileUrl -> this.profilePictureUrl = profileUrl }
            }
            updateUserDAO.updateUser(userModel)
        }
            ?: findUser.toSingle()
    }
}
