package com.fenlelia.messaging.core.attachment.data.dto

import com.google.gson.annotations.SerializedName

/** An attachment of a message as the server gives it: where it is stored and its mime type. */
data class AttachmentApiResult(
    @SerializedName("path") val path: String? = null,
    @SerializedName("contentType") val contentType: String? = null
)
