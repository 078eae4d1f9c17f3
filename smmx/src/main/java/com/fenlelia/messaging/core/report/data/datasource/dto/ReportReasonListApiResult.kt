/*
 * A Gson-mapped list of reasons with the locale they apply to.
 */
package com.fenlelia.messaging.core.report.data.datasource.dto

data class ReportReasonListApiResult(val reasons: List<ReportReasonApiResult>, val locale: String)
