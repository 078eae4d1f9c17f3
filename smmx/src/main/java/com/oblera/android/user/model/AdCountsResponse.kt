package com.oblera.android.user.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model of total and active ad counts, both non-null Ints.
 */
data class AdCountsResponse(
    @SerializedName("active")
    val active: Int,

    @SerializedName("all")
    val all: Int
)
