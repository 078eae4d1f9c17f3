/*
 * Room result pairing a conversation row with the partner row whose id equals its partnerId. Both
 * diff checks compare only the conversation, so a partner-only change is not seen, and a null
 * newItem gives false.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.model

import androidx.room.Embedded
import androidx.room.Relation
import app.resources.ComparableItem

data class ConversationAndPartnerModel(
    @Embedded val conversationModel: ConversationModel,
    @Relation(
        parentColumn = "partnerId",
        entityColumn = "id"
    )
    val partnerModel: PartnerModel
) : ComparableItem<ConversationAndPartnerModel> {

    override fun areItemsTheSame(newItem: ConversationAndPartnerModel?): Boolean = newItem?.conversationModel?.areItemsTheSame(conversationModel) == true

    override fun areContentsTheSame(newItem: ConversationAndPartnerModel?): Boolean = newItem?.conversationModel?.areContentsTheSame(conversationModel) == true
}
