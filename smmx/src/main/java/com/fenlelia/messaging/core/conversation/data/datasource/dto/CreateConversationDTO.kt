/*
 * Holds the inputs for starting a conversation: the item type, item id and partner id that address
 * it, the first message, and an optional partner, user and subject.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.fenlelia.messaging.core.common.data.database.model.UserModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel

data class CreateConversationDTO(
    val itemType: String,
    val itemId: String,
    val partnerId: String,
    val message: MessageModel,
    val partner: PartnerModel?,
    val user: UserModel?,
    val subject: String?
)
