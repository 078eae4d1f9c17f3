package com.fenlelia.messaging.core.conversation.data.datasource.message.request

/**
 * Attachment data of a message request
 * @param path is the path of the attached file
 * @param contentType is the kind of content the attached file has
 */
data class MessageAttachmentApiRequest(val path: String, val contentType: String)
