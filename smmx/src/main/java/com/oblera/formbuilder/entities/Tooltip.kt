/*
 * Tooltip content read through Gson; every field is nullable and defaults to null, so missing keys
 * stay null.
 */
package com.oblera.formbuilder.entities

import com.google.gson.annotations.SerializedName

data class Tooltip(
    @SerializedName("label") val label: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("link") val link: String? = null
)
