/*
 * Forwards a user report to ReportUseCase.reportItem, passing every argument unchanged in the same
 * order and returning its Boolean Single as is.
 */
package app.report2

import app.report.ReportUseCase
import com.fenlelia.messaging.core.report.data.model.ReportReason
import io.reactivex.Single

class ReportSender(private val reportAgent: ReportUseCase) {
    fun sendReport(
        reason: ReportReason,
        reportedUserId: String,
        itemType: String,
        itemId: String,
        reportTrackingId: String
    ): Single<Boolean> =
        reportAgent.reportItem(reason, reportedUserId, itemType, itemId, reportTrackingId)
}
