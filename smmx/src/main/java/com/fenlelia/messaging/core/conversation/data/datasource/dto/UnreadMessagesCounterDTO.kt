/*
 * Pairs an unread message count with a polling time value.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

data class UnreadMessagesCounterDTO(
        val unread: Long,
        val pollingTime: Int
)
