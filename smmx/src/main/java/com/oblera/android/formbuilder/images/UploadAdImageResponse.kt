/*
 * Gson model of a successful upload, whose image path feeds toImageContainer.
 */
package com.oblera.android.formbuilder.images

import com.google.gson.annotations.SerializedName

data class UploadAdImageResponse(
    @SerializedName("image")
    val adImageResponse: AdImageResponse
)
