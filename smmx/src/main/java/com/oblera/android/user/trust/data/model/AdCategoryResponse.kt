package com.oblera.android.user.trust.data.model

import com.google.gson.annotations.SerializedName

/**
 * Parent nests another AdCategoryResponse, so a category chain is read recursively until parent is
 * null.
 */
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
