/*
 * Gson-mapped detail request; its single and multiple enum values may each be null.
 */
package com.oblera.android.formbuilder.edit.data

import com.google.gson.annotations.SerializedName

data class AdDetailRequest(
    @SerializedName("single")
    val single: AdEnumRequest?,
    @SerializedName("multiple")
    val multiple: List<AdEnumRequest>?,
)
