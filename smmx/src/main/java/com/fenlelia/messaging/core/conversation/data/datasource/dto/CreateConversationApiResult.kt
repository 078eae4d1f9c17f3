/*
 * Gson target for the create-conversation response, serving the same ConversationResult contract
 * as other conversation results. Several JSON keys are renamed: unseenCounter to unreadMessages,
 * integrations, alerts and _embedded. The item detail fields take defaults, null and isAvailable
 * false, because item details can be merged in afterwards through copyItem.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationContextApiResult
import com.fenlelia.messaging.core.common.data.repositories.model.api.RealTimeContextApiResult
import com.google.gson.annotations.SerializedName

/**
 * The server's answer to creating a conversation with its first message: the new conversation, with
 * the messages it now holds under "_embedded".
 */
data class CreateConversationApiResult(
    override val conversationId: String?,
    override val itemId: String?,
    override val itemType: String?,
    override val lastMessageDate: String?,
    override val lastMessagePreview: String?,
    override val lastMessageAttachmentsCount: Int?,
    override val pageHash: String?,
    override val partnerId: String?,
    override val partnerName: String?,
    override val partnerProfilePictureUrl: String?,
    override val subject: String?,
    @SerializedName("unseenCounter")
    override val unreadMessages: Int?,
    override val userProfilePictureUrl: String?,
    override val realtimeContext: RealTimeContextApiResult?,
    @SerializedName("integrations")
    override val integrationContextApiResults: List<IntegrationContextApiResult>?,
    @SerializedName("alerts")
    override val conversationAlertApiResults: List<ConversationAlertApiResult>?,
    @SerializedName("_embedded")
    val conversationMessagesApiResultList: ConversationMessagesApiResultList? = null,
    override val itemPrice: String? = null,
    override val itemImage: String? = null,
    override val itemName: String? = null,
    override val itemIntegrationList: List<String>? = null,
    override val itemCategoryIds: List<String>? = null,
    override val itemCustomParameters: Map<String, String>? = null,
    override val itemOwnerId: String? = null,
    override val itemOwnerType: String? = null,
    override val isAvailable: Boolean? = false
) : ConversationResult {

    // Returns a new instance in which only the item fields and availability are replaced, while
    // ids, partner data, alerts and embedded messages are kept; every argument overwrites, so
    // passing itemName = null clears a name that was set before.
    override fun copyItem(
        itemPrice: String?,
        itemImage: String?,
        itemName: String?,
        itemIntegrationList: List<String>?,
        itemCategoryIds: List<String>?,
        itemOwnerId: String?,
        itemOwnerType: String?,
        isAvailable: Boolean?,
        itemCustomParameters: Map<String, String>?,
    ): CreateConversationApiResult =
        copy(
            itemPrice = itemPrice,
            itemImage = itemImage,
            itemName = itemName,
            itemIntegrationList = itemIntegrationList,
            itemCategoryIds = itemCategoryIds,
            itemCustomParameters = itemCustomParameters,
            itemOwnerId = itemOwnerId,
            itemOwnerType = itemOwnerType,
            isAvailable = isAvailable,
        )
}
