/*
 * A domain-side list of reasons with the locale they apply to.
 */
package com.fenlelia.messaging.core.report.data.model

data class ReportReasonList(val reasons: List<ReportReason>, val locale: String)
