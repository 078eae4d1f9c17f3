/*
 * Gson model of one status section; status is compared with "OK" to choose the report tooltip, and
 * the other fields are copied as they are.
 */
package com.oblera.android.search.totalcheck.data.datasource

import com.google.gson.annotations.SerializedName

data class TotalCheckStatusResponse(
  @SerializedName("icon")
  val icon: String,
  @SerializedName("color")
  val color: String,
  @SerializedName("status")
  val status: String,
  @SerializedName("tooltip")
  val tooltip: String,
  @SerializedName("label")
  val label: String
)
