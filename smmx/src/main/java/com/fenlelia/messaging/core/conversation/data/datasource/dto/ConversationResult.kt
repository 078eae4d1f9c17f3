/*
 * Describes one conversation as returned by an API: its partner, the item it concerns, the latest
 * message, unread count, alerts, and realtime and integration context. Every property is nullable,
 * so any of them may be missing and callers must check.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.fenlelia.messaging.core.common.data.repositories.model.api.RealTimeContextApiResult
import com.fenlelia.messaging.core.integration.data.datasource.dto.IntegrationContextApiResult

/**
 * Implementers supply copyItem; each parameter defaults to the current value, so
 * copyItem(itemPrice = p) replaces the price and keeps the other eight item fields. Conversation,
 * partner and message fields are not parameters and cannot be changed through it.
 */
interface ConversationResult {
    val conversationId: String?
    val partnerId: String?
    val partnerName: String?
    val partnerProfilePictureUrl: String?
    val userProfilePictureUrl: String?
    val pageHash: String?
    val itemId: String?
    val itemType: String?
    val lastMessageDate: String?
    val lastMessagePreview: String?
    val lastMessageAttachmentsCount: Int?
    val unreadMessages: Int?
    val subject: String?
    val itemPrice: String?
    val itemImage: String?
    val itemName: String?
    val itemIntegrationList: List<String>?
    val itemCategoryIds: List<String>?
    val itemOwnerId: String?
    val itemOwnerType: String?
    val itemCustomParameters: Map<String, String>?
    val conversationAlertApiResults: List<ConversationAlertApiResult>?
    val isAvailable: Boolean?
    val realtimeContext: RealTimeContextApiResult?
    val integrationContextApiResults: List<IntegrationContextApiResult>?

    fun copyItem(
        itemPrice: String? = this.itemPrice,
        itemImage: String? = this.itemImage,
        itemName: String? = this.itemName,
        itemIntegrationList: List<String>? = this.itemIntegrationList,
        itemCategoryIds: List<String>? = this.itemCategoryIds,
        itemOwnerId: String? = this.itemOwnerId,
        itemOwnerType: String? = this.itemOwnerType,
        isAvailable: Boolean? = this.isAvailable,
        itemCustomParameters: Map<String, String>? = this.itemCustomParameters
    ): ConversationResult
}
