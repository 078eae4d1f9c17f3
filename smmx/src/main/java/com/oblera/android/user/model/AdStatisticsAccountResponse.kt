/*
 * Gson maps a JSON object with five numeric keys onto this class; the snake_case keys become
 * camelCase properties, and every value is parsed as Double.
 */
package com.oblera.android.user.model

import com.google.gson.annotations.SerializedName

data class AdStatisticsAccountResponse(
    @SerializedName("mails") val mails: Double,
    @SerializedName("phone_views") val phoneViews: Double,
    @SerializedName("views") val views: Double,
    @SerializedName("calls") val calls: Double,
    @SerializedName("phone_view_leads") val phoneViewLeads: Double
)
