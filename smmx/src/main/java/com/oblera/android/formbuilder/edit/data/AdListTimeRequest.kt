/*
 * Gson model pairing a "label" string with a Long JSON "value" field.
 */
package com.oblera.android.formbuilder.edit.data

import com.google.gson.annotations.SerializedName

data class AdListTimeRequest(
    @SerializedName("label")
    val label: String,

    @SerializedName("value")
    val value: Long
)
