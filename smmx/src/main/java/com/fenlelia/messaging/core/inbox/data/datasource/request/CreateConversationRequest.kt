/*
 * Holds the item, partner, subject and first message for a new conversation; the transfer policy
 * is always create(false).
 */
package com.fenlelia.messaging.core.inbox.data.datasource.request

class CreateConversationRequest(
    val itemId: String,
    val itemType: String,
    val partnerId: String,
    val subject: String?,
    val message: CreateConversationMessageApiRequest
) {

    val transferPolicy: CreateConversationTransferPolicyRequest = CreateConversationTransferPolicyRequest.create(false)
}
