/*
 * Gson model for an ad's rank, with the position and score fields both parsed as Int.
 */
package com.oblera.android.search.listing.myads.data.model

import com.google.gson.annotations.SerializedName

data class PopularAdRankResponse(
    @SerializedName("position") val position: Int,
    @SerializedName("score") val score: Int
)
