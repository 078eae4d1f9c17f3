/*
 * Gson model of one field error: the field name, a message and an optional error value.
 */
package com.oblera.android.formbuilder.insert.data

import com.google.gson.annotations.SerializedName

data class AdInsertFieldResponseError(
    @SerializedName("field")
    val field: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("error")
    val error: String?
)
