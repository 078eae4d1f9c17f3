/*
 * Account-level ad statistics: five totals held as strings and, for the same five metrics, a
 * Double change value each.
 */
package com.oblera.android.user.model

data class AdStatisticsAccount(
    val totalMails: String,
    val totalPhoneViews: String,
    val totalViews: String,
    val totalCalls: String,
    val totalPhoneViewLeads: String,
    val changeMails: Double,
    val changePhoneViews: Double,
    val changeViews: Double,
    val changeCalls: Double,
    val changePhoneViewLeads: Double
)
