package com.fenlelia.messaging.core.conversation.data.datasource.dto

import cg.c

/**
 * The JSON key presentationStyleMobile is read into presentationStyle.
 */
class EvdeDexActionApiResult(
    val id: String,
    val type: String,
    val url: String,
    val text: String,
    @c("presentationStyleMobile")
    val presentationStyle: String
)
