/*
 * Gson model wrapping the nullable per-field error list under the errors key.
 */
package com.oblera.android.formbuilder.insert.data

import com.google.gson.annotations.SerializedName

data class AdInsertDataResponseError(
    @SerializedName("errors")
    val adInsertFieldResponseErrorList: List<AdInsertFieldResponseError>?
)
