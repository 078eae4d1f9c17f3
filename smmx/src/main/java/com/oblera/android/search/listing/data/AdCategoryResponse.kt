/*
 * An ad category as Gson reads it: a code, a label, an optional color and icon, and an optional
 * parent nested the same way.
 */
package com.oblera.android.search.listing.data

import com.google.gson.annotations.SerializedName

data class AdCategoryResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("color")
    val color: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("label")
    val label: String,
    @SerializedName("parent")
    val parent: AdCategoryResponse?
)
