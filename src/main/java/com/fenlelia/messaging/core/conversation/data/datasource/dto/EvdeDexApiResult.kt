package com.fenlelia.messaging.core.conversation.data.datasource.dto

import cg.c

/**
 * iconUrl is read from the icon_url key; a missing actions list defaults to empty.
 */
class EvdeDexApiResult(
    val id: String,
    val type: String,
    val title: String,
    val text: String,
    @c("icon_url")
    val iconUrl: String? = null,
    val actions: List<EvdeDexActionApiResult> = emptyList()
)
