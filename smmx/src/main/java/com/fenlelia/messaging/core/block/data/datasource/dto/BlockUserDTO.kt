package com.fenlelia.messaging.core.block.data.datasource.dto

/** Whether the user blockedUserId is blocked, as the block API or a real-time message tells it. */
data class BlockUserDTO(val blockedUserId: String, val isBlocked: Boolean)
