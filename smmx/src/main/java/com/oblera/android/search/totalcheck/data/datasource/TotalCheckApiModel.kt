/*
 * Converts a total-check network response into domain objects: the ad ID is copied, the date is
 * reformatted, each of the three sections goes through toTotalCheckStatus, and toReport picks one
 * tooltip as the report text.
 */
package com.oblera.android.search.totalcheck.data.datasource

import com.oblera.android.core.extension.changeDateFormat
import com.oblera.android.search.totalcheck.domain.TotalCheckReport
import com.oblera.android.search.totalcheck.domain.TotalCheckStatus

fun TotalCheckReportResponse.toTotalCheckReport(): TotalCheckReport {

  return TotalCheckReport(
    adId = adId,
    date = date.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss", "dd MMMM',' HH:mm"),
    report = toReport(),
    debtsStatus = debtsTotalCheckStatusResponse.toTotalCheckStatus(),
    damageStatus = damageTotalCheckStatusResponse.toTotalCheckStatus(),
    legalStatus = legalTotalCheckStatusResponse.toTotalCheckStatus(),
  )
}

fun TotalCheckReportResponse.toReport(): String {

  // The first section whose status is not exactly "OK" wins, checked as debts, then damage, then
  // legal; with debts OK and damage not OK, damage's tooltip is used even if legal also fails.
  return when {
    debtsTotalCheckStatusResponse.status != TOTAL_CHECK_STATUS_OK -> debtsTotalCheckStatusResponse.tooltip
    damageTotalCheckStatusResponse.status != TOTAL_CHECK_STATUS_OK -> damageTotalCheckStatusResponse.tooltip
    legalTotalCheckStatusResponse.status != TOTAL_CHECK_STATUS_OK -> legalTotalCheckStatusResponse.tooltip
    else -> debtsTotalCheckStatusResponse.tooltip  // Default to debtsTooltip if all are OK
  }
}

fun TotalCheckStatusResponse.toTotalCheckStatus(): TotalCheckStatus {
  return TotalCheckStatus(
    color = color,
    status = status,
    label = label,
    icon = icon,
  )
}

/**
 * Compared case-sensitively, so "ok" counts as not OK.
 */
private const val TOTAL_CHECK_STATUS_OK = "OK"
