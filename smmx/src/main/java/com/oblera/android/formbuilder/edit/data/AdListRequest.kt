/*
 * Wraps one ad with a string-to-string "labelmap" and its "statistics", which is typed nullable so
 * that field may be absent.
 */
package com.oblera.android.formbuilder.edit.data

import com.google.gson.annotations.SerializedName

data class AdListRequest(
    @SerializedName("ad")
    val ad: AdRequest,

    @SerializedName("labelmap")
    val labelMap: Map<String, String>,

    @SerializedName("statistics")
    val adStatisticsRequest: AdStatisticsRequest?
)
