/*
 * Gson model for one premium product stats item: an active flag, an optional id and optional
 * instances.
 */
package com.oblera.android.payments.products.premium.data.remote

import com.google.gson.annotations.SerializedName

data class PremiumProductStatsItemResponse(
    @SerializedName("activeProduct") val activeProduct: Boolean,
    @SerializedName("id") val id: Int?,
    @SerializedName("instances") val instances: List<InstanceStatsResponse>?
)
