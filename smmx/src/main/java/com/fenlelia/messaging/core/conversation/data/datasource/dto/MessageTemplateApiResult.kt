/*
 * Message template with id, text and type, plus optional tracking key-value pairs.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

class MessageTemplateApiResult(val id: String, val text: String, val type: String, val trackingData: Map<String, String>?)
