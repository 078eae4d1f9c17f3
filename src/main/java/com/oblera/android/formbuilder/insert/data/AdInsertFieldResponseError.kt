package com.oblera.android.formbuilder.insert.data

import cg.SerializedName

/**
 * One server-side validation error tied to a form field; error may be absent.
 */
internal data class AdInsertFieldResponseError(
    @SerializedName("field")
    val field: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("error")
    val error: String?
)
