/*
 * Gson model pairing an ad with its payment info, read from the ad and payment_info keys.
 */
package com.oblera.android.formbuilder.insert.data

import com.google.gson.annotations.SerializedName

data class UpsellDataResponse(

        @SerializedName("ad")
        val upsellAdResponse: UpsellAdResponse,

        @SerializedName("payment_info")
        val upsellPaymentInfoResponse: UpsellPaymentInfoResponse,
)
