/*
 * Municipality entry whose code, key and label fields Gson maps from JSON keys of the same names.
 */
package com.oblera.android.user.model

import com.google.gson.annotations.SerializedName

data class MunicipalityAccountResponse(
    @field:SerializedName("code")
    val code: String,
    @field:SerializedName("key")
    val key: String,
    @field:SerializedName("label")
    val label: String
)
