package com.oblera.android.formbuilder.edit.data

import com.google.gson.annotations.SerializedName

/**
 * This class is used to map popular ad rank into request format.
 */
data class PopularAdRankRequest(
        @SerializedName("position")
        val position: Int,

        @SerializedName("score")
        val score: Int
)
