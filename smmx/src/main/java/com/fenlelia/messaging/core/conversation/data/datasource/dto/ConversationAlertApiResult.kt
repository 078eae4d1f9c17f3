/*
 * Gson model of a conversation alert: title and text, an optional icon read from icon_url, and its
 * list of actions.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.google.gson.annotations.SerializedName

class ConversationAlertApiResult(
    val id: String,
    val type: String,
    val title: String,
    val text: String,
    @SerializedName("icon_url")
    val iconUrl: String? = null,
    val actions: List<ConversationAlertActionApiResult> = emptyList()
)
