/*
 * Contract shared by the preference cache and the API source: send a user report, fetch report
 * reasons for a user as an Observable, and store a list of reasons for later reads.
 */
package app.report.repository

import com.fenlelia.messaging.core.report.data.model.ReportReason
import com.fenlelia.messaging.core.report.data.model.ReportReasonList
import io.reactivex.Observable

interface ReportDataSource {

    fun reportUser(
        userId: String,
        reason: ReportReason,
        reportedUserId: String,
        itemType: String,
        itemId: String,
        reportTrackingId: String
    ): Observable<Boolean>

    fun getReportReasons(userId: String): Observable<ReportReasonList>

    fun cacheReasons(reasons: List<ReportReason>)
}
