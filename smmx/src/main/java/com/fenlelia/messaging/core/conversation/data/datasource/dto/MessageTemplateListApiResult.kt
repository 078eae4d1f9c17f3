/*
 * Wraps the template list read from the JSON key followups; it is null when that key is absent.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.google.gson.annotations.SerializedName

class MessageTemplateListApiResult(@field:SerializedName("followups") val results: List<MessageTemplateApiResult>?)
