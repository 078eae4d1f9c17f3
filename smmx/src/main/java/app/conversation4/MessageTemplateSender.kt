/*
 * Asks the template manager for a message template for a conversation held in the database.
 * Control runs from the conversation lookup to the partner lookup, then reads a message server id
 * and sends the request. If templates are disabled, or the conversation or its partner is missing,
 * the result is false and no template request is made. Otherwise the Boolean comes from the
 * template manager.
 */
package app.conversation4

import app.common.Optional
import app.conversation.ConversationMessageRepository
import app.messaging.agent.MessageTemplateManager
import app.messaging.session.PartnerRepository
import app.messaging.support.toSingle
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplateRequest
import io.reactivex.Single

/**
 * Requests a message template for a conversation stored in the database, when templates are enabled.
 */
class MessageTemplateSender(
    private val messageTemplateAgent: MessageTemplateManager,
    private val loadConversationFromDatabase: ConversationModelSource,
    private val loadPartnerFromDatabase: PartnerRepository,
    private val newestMessageWithServerIdDAO: ConversationMessageRepository,
    private val appSource: String?,
    private val templatesEnabled: Boolean) {

    /**
     * The flag is checked first, so no database read happens while templates are off.
     */
    fun checkMessageTemplate(
        request: ConversationRequest,
        segmentId: String?): Single<Boolean> {

        if (!templatesEnabled) {
            return false.toSingle()
        }

        // The conversation is read for this request, and its Optional result decides whether
        // checkConversation goes on to the partner.
        return loadConversationFromDatabase
            .loadConversation(request)
            .flatMap { conversation
                ->
                checkConversation(conversation = conversation, segmentId = segmentId)
            }
    }

    private fun checkConversation(
        conversation: Optional<ConversationModel>,
        segmentId: String?): Single<Boolean> {

        // An empty conversation short-circuits to false; otherwise the partner is loaded by the
        // conversation's partnerId.
        return conversation.fold(
            Single.just(false),
            { conversationModel
                ->
                loadPartnerFromDatabase
                    .getPartnerSingle(conversationModel.partnerId)
                    .flatMap { partnerModel
                        ->
                        checkPartner(
                            conversation = conversationModel,
                            segmentId = segmentId,
                            partner = partnerModel)
                    }
            })
    }

    private fun checkPartner(
        conversation: ConversationModel,
        partner: Optional<PartnerModel>,
        segmentId: String?): Single<Boolean> {

        // Uses the same fold pattern as checkConversation: a missing partner gives false,
        // otherwise the template request is built and sent.
        return partner.fold(
            Single.just(false),
            { partnerModel
                ->
                sendTemplate(
                    conversation = conversation,
                    partner = partnerModel,
                    segmentId = segmentId)
            })
    }

    private fun sendTemplate(
        conversation: ConversationModel,
        partner: PartnerModel,
        segmentId: String?): Single<Boolean> {

        // Reads messages for this conversation server id and keeps the result only if it has a
        // server id, taking its messageServerId; when the filter rejects it, the value is null and
        // the request is sent without a latest message id.
        val messageServerId =
            newestMessageWithServerIdDAO
                .observeMessages(ConversationRequest(conversationId = conversation.conversationServerId))
                .filter { messageModel ->
                    return@filter messageModel.hasServerId()
                }
                .mapOrElseGet(
                    { messageModel ->
                        messageModel.messageServerId
                    },
                    {
                        null
                    })
        // A null item id, item type or conversation server id is sent as an empty string, while
        // owner fields and segmentId pass through as they are.
        return messageTemplateAgent.requestMessageTemplate(
            messageTemplateRequest = MessageTemplateRequest(
                itemId = conversation.itemId.orEmpty(),
                itemType = conversation.itemType.orEmpty(),
                partnerServerId = partner.userServerId,
                conversationServerId = conversation.conversationServerId.orEmpty(),
                latestMessageServerId = messageServerId,
                categoryIdList = if (conversation.itemCategoryIds.isNullOrEmpty()) {
                    // A null or empty category list is sent as null, so the two cases look the
                    // same to the template manager.
                    null
                } else {
                    conversation.itemCategoryIds
                },
                itemOwnerId = conversation.itemOwnerId,
                itemOwnerType = conversation.itemOwnerType,
                segmentId = segmentId,
                appSource = appSource))
    }

}
