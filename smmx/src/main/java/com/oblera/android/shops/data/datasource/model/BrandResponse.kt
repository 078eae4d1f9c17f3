/*
 * Gson fills this brand record from JSON, matching each property to the key named in its
 * annotation.
 */
package com.oblera.android.shops.data.datasource.model

import com.google.gson.annotations.SerializedName

data class BrandResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("color")
    val color: String
)
