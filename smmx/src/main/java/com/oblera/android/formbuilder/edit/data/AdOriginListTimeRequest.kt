/*
 * Gson model of the nested "orig_list_time" object, a "label" with a Long "value".
 */
package com.oblera.android.formbuilder.edit.data

import com.google.gson.annotations.SerializedName

data class AdOriginListTimeRequest(
    @SerializedName("label")
    val label: String,

    @SerializedName("value")
    val value: Long
)
