/*
 * Bundles a list of date labels with integer count lists for mails, phone views, views and
 * phone-view leads.
 */
package com.oblera.android.search.listing.ads.domain.models

data class AdStatisticsWeek(
  val dates: List<String>,
  val mails: List<Int>,
  val phoneView: List<Int>,
  val views: List<Int>,
  val phoneViewLeads: List<Int>
)
