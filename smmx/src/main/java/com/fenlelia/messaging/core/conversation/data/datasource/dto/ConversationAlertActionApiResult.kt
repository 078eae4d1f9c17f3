/*
 * Gson model of one action attached to a conversation alert; presentationStyle reads the JSON key
 * presentationStyleMobile.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.google.gson.annotations.SerializedName

class ConversationAlertActionApiResult(
    val id: String,
    val type: String,
    val url: String,
    val text: String,
    @SerializedName("presentationStyleMobile")
    val presentationStyle: String
)
