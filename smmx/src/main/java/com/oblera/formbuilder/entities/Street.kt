/*
 * Street name and optional number, read from the JSON keys name and number.
 */
package com.oblera.formbuilder.entities

import com.google.gson.annotations.SerializedName

data class Street(
    @SerializedName("name") val name: String,
    @SerializedName("number") val number: String?
)
