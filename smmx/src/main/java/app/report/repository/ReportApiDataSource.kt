/*
 * Sends user reports and fetches report reasons over the network through reportApiRest, handing
 * back RxJava Observables. ReportRepository places this source second, after the preferences
 * source. A report request is built from the domain reason, and each API response then becomes a
 * true value. Reasons are converted by ReportReasonListMapper, and the caching hook keeps nothing.
 */
package app.report.repository

import com.fenlelia.messaging.core.report.data.datasource.ReportApiRest
import com.fenlelia.messaging.core.report.data.datasource.dto.ReportReasonApiResult
import com.fenlelia.messaging.core.report.data.datasource.dto.ReportUserApiRequest
import com.fenlelia.messaging.core.report.data.model.ReportReason
import com.fenlelia.messaging.core.report.data.model.ReportReasonList
import io.reactivex.Observable
import retrofit2.Response

/**
 * Network source. The constructor locale is sent with every reasons request.
 */
open class ReportApiDataSource(private val reportApiRest: ReportApiRest, private val locale: String) : ReportDataSource {

    override fun reportUser(
        userId: String,
        reason: ReportReason,
        reportedUserId: String,
        itemType: String,
        itemId: String,
        reportTrackingId: String
    ): Observable<Boolean> {

        // Copies the domain reason field by field into the request object.
        val reportUserApiRequest = ReportUserApiRequest(
            ReportReasonApiResult(
                reason.id,
                reason.text,
                reason.locale,
                reason.additionalText
            ),
            reportedUserId,
            itemType,
            itemId,
            reportTrackingId
        )
        // flatMap swaps each API response for the single-value Observable from mapReportResponse.
        return reportApiRest.reportUser(userId, reportUserApiRequest).flatMap { response ->
            mapReportResponse(response)
        }
    }

    override fun getReportReasons(userId: String): Observable<ReportReasonList> {
        // Converts the API result, giving every reason the list-level locale.
        return reportApiRest.getReportReasons(userId, locale).map(ReportReasonListMapper())
    }

    /**
     * When ReportRepository's cache step passes fetched reasons here, nothing is stored.
     */
    override fun cacheReasons(reasons: List<ReportReason>) {
        // do nothing
    }

    /**
     * The response is not inspected, so every emitted response yields exactly one true.
     */
    private fun mapReportResponse(response: Response<Void>): Observable<Boolean> {
        return Observable.just(true)
    }
}
