/*
 * Passes the report-reason request straight through to ReportUseCase, adding nothing to its
 * result.
 */
package app.report2

import app.report.ReportUseCase
import com.fenlelia.messaging.core.report.data.model.ReportReasonList
import io.reactivex.Single

class ReportReasonsRepository(private val reportAgent: ReportUseCase) {
    fun getReportReasonList(): Single<ReportReasonList> =
        reportAgent.fetchReportReasons()
}
