/*
 * Gson model for an ad's popularity rank, read from the position and score keys.
 */
package com.oblera.android.user.trust.data.model

import com.google.gson.annotations.SerializedName

data class PopularAdRankResponse(
    @SerializedName("position")
    val position: Int,
    @SerializedName("score")
    val score: Int
)
