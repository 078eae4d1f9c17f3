/*
 * Runs two report repository calls through withSingleSession on the authenticated agent: one loads
 * the report reasons, the other submits a report about an item. Each call passes the id of the
 * object that withSingleSession hands to its lambda.
 */
package app.report

import com.fenlelia.messaging.core.report.data.model.ReportReason
import com.fenlelia.messaging.core.report.data.model.ReportReasonList
import io.reactivex.Single
import app.report.repository.ReportRepository
import session.AuthenticatedAgent

class ReportUseCase(
    private val reportRepository: ReportRepository,
    private val authenticatedAgent: AuthenticatedAgent
) {
    fun fetchReportReasons(): Single<ReportReasonList> {
        return authenticatedAgent.withSingleSession {
            reportRepository.getReportReasons(it.id)
        }
    }

    fun reportItem(
        reason: ReportReason,
        reportedUserId: String,
        itemType: String,
        itemId: String,
        reportTrackingId: String
    ): Single<Boolean> {
        return authenticatedAgent.withSingleSession {
            // Every itemType is sent to reportUser, with that id first and the caller's arguments
            // after it in the same order.
            reportRepository.reportUser(
                it.id,
                reason,
                reportedUserId,
                itemType,
                itemId,
                reportTrackingId
            )
        }
    }
}
