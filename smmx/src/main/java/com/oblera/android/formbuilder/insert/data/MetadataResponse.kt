/*
 * Gson model of metadata whose payment_detail and tokens fields may both be null.
 */
package com.oblera.android.formbuilder.insert.data

import com.google.gson.annotations.SerializedName

data class MetadataResponse(

        @SerializedName("payment_detail")
        val paymentDetail : String?,

        @SerializedName("tokens")
        val tokens: TokensResponse?,
)
