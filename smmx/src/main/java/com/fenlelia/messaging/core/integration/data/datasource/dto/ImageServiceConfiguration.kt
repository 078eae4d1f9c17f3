package com.fenlelia.messaging.core.integration.data.datasource.dto

import com.google.gson.annotations.SerializedName

/** The kinds of files the server takes as message attachments: pictures and documents. */
data class ImageServiceConfiguration(
    @SerializedName("images") val images: List<MimeTypeApiResult?>? = null,
    @SerializedName("documents") val documents: List<MimeTypeApiResult?>? = null
)

/** One accepted mime type. */
data class MimeTypeApiResult(@SerializedName("mimeType") val mimeType: String? = null)
