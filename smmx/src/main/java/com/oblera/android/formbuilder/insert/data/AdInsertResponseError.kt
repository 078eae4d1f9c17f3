/*
 * Gson model of an error body: a required error string and an optional data block.
 */
package com.oblera.android.formbuilder.insert.data

import com.google.gson.annotations.SerializedName

data class AdInsertResponseError(
    @SerializedName("data")
    val adInsertDataResponseError: AdInsertDataResponseError?,
    @SerializedName("error")
    val error: String
)
