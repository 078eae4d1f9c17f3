/*
 * Gson model for one cause of an upload error; the JSON key "object" fills requestBody.
 */
package com.oblera.android.formbuilder.images

import com.google.gson.annotations.SerializedName

data class UploadAdImageCausesResponseError(
    @SerializedName("code")
    val code: String,
    @SerializedName("field")
    val field: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("object")
    val requestBody: String
)
