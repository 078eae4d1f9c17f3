/*
 * Wraps the deletedConversations JSON list and gives an empty list when the field is missing or
 * null.
 */
package com.fenlelia.messaging.core.inbox.data.datasource.dto

import com.google.gson.annotations.SerializedName

data class CheckConversationApiResult(@SerializedName("deletedConversations") private val apiResult: List<String>? = null) {
    val deleteConversations: List<String>
        get() = apiResult ?: listOf()
}
