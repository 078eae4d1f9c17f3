/*
 * Gson model of an upload error's code and its list of causes, which may be null.
 */
package com.oblera.android.formbuilder.images

import com.google.gson.annotations.SerializedName

data class UploadAdImageDataResponseError(
    @SerializedName("causes")
    val uploadAdImageCausesResponseErrorList: List<UploadAdImageCausesResponseError>?,
    @SerializedName("code")
    val code: String
)
