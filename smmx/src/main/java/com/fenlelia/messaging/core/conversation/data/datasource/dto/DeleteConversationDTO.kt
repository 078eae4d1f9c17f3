/*
 * Wraps the server's delete outcome, exposed only through isSuccess.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

/** The answer to deleting a conversation: whether the server removed it. */
class DeleteConversationDTO(private val success: Boolean) {
    fun isSuccess(): Boolean = success
}
