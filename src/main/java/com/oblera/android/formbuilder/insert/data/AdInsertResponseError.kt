package com.oblera.android.formbuilder.insert.data

import cg.SerializedName

/**
 * Top-level error body; the data block is nullable and error is required.
 */
internal data class AdInsertResponseError(
    @SerializedName("data")
    val adInsertDataResponseError: AdInsertDataResponseError?,
    @SerializedName("error")
    val error: String
)
