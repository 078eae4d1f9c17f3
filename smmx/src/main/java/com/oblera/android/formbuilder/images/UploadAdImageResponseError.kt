/*
 * Gson wrapper holding the nullable error object found under the JSON key "error".
 */
package com.oblera.android.formbuilder.images

import com.google.gson.annotations.SerializedName

data class UploadAdImageResponseError(
    @SerializedName("error")
    val uploadAdImageDataResponseError: UploadAdImageDataResponseError?
)
