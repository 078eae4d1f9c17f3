/*
 * Gson model of the total-check header JSON, holding the ad ID, the date string, and three status
 * objects under the debts, damage and legal keys.
 */
package com.oblera.android.search.totalcheck.data.datasource

import com.google.gson.annotations.SerializedName

data class TotalCheckReportResponse(
  @SerializedName("ad_id")
  val adId: String,
  @SerializedName("date")
  val date: String,
  @SerializedName("debts")
  val debtsTotalCheckStatusResponse: TotalCheckStatusResponse,
  @SerializedName("damage")
  val damageTotalCheckStatusResponse: TotalCheckStatusResponse,
  @SerializedName("legal")
  val legalTotalCheckStatusResponse: TotalCheckStatusResponse
)
