/*
 * Holds a JSON "code" and "label" pair, with both fields mapped by Gson names.
 */
package com.oblera.android.formbuilder.edit.data

import com.google.gson.annotations.SerializedName

data class AdEnumRequest(
    @SerializedName("code")
    val code: String,

    @SerializedName("label")
    val label: String
)
