/*
 * Gson model of a credits offer with a title, a description and an integer amount.
 */
package com.oblera.android.formbuilder.insert.data

import com.google.gson.annotations.SerializedName

data class UpsellCreditsResponse(

        @SerializedName("title")
        val title: String,

        @SerializedName("description")
        val description: String,

        @SerializedName("amount")
        val amount: Int,
)
