package com.fenlelia.messaging.core.conversation.data.datasource.dto

import cg.c

/**
 * Filled from the "followups" key, and null when that key is absent.
 */
class MessageTemplateListApiResult(@field:c("followups") val results: List<MessageTemplateApiResult>?)
