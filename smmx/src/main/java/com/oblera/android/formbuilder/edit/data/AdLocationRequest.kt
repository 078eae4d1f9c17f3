/*
 * Recursive location node with "code", "key" and "label", whose nested child nodes sit in
 * "locations", which is null when none are sent.
 */
package com.oblera.android.formbuilder.edit.data

import com.google.gson.annotations.SerializedName

data class AdLocationRequest(
    @SerializedName("code")
    val code: String,

    @SerializedName("key")
    val key: String,

    @SerializedName("label")
    val label: String,

    @SerializedName("locations")
    val locations: List<AdLocationRequest>?
)
