/*
 * Holds blocked user ids read by Gson; an explicit JSON null still leaves the list null.
 */
package com.fenlelia.messaging.core.block.data.datasource.dto

import com.google.gson.annotations.SerializedName

data class BlockedListDto(
    @SerializedName("blockedUserIds")
    val blockedUserIds: List<String>? = emptyList()
)
