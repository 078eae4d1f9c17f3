/*
 * Gson mapping of an ad's statistics: the total figures are required, while the rank may be null.
 */
package com.oblera.android.formbuilder.edit.data

import com.google.gson.annotations.SerializedName

data class AdStatisticsRequest(

    @SerializedName("total")
    val total: TotalAdStatisticsRequest,

    @SerializedName("rank")
    val rank: PopularAdRankRequest?
)
