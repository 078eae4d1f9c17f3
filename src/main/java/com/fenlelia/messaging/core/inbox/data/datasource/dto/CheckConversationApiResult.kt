package com.fenlelia.messaging.core.inbox.data.datasource.dto

import cg.c

data class CheckConversationApiResult(@c("deletedConversations") private val apiResult: List<String>? = null) {
    /**
     * Never null: a missing JSON field gives an empty list.
     */
    val deleteConversations: List<String>
        get() = apiResult ?: listOf()
}
