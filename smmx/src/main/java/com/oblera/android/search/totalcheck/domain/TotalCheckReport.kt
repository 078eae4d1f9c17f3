/*
 * Holds one ad's total check result, with separate debts, damage and legal statuses.
 */
package com.oblera.android.search.totalcheck.domain

data class TotalCheckReport(
    val adId: String,
    val date: String,
    val report: String,
    val debtsStatus: TotalCheckStatus,
    val damageStatus: TotalCheckStatus,
    val legalStatus: TotalCheckStatus
)
