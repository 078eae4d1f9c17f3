/*
 * Holds a region's code and display label, mapped from the JSON keys.
 */
package com.oblera.android.formbuilder.insert.data

import com.google.gson.annotations.SerializedName

data class UpsellRegionResponse(
    @SerializedName("code")
    val code: String,
    @SerializedName("label")
    val label: String
)
