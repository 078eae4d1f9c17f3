package com.fenlelia.messaging.core.conversation.data.model

/**
 * What the template service is asked for: the conversation, its item and the last message the
 * templates answer.
 */
data class MessageTemplateRequest(
    val itemId: String,
    val itemType: String,
    val partnerServerId: String,
    val conversationServerId: String,
    val latestMessageServerId: String?,
    val categoryIdList: List<String>?,
    val itemOwnerId: String?,
    val itemOwnerType: String?,
    val segmentId: String?,
    val appSource: String?
)
