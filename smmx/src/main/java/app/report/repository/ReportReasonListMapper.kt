/*
 * Converts an API reason list into the domain model, copying each entry's id and text in order.
 * Every reason, and the list itself, gets the response's single locale, and an empty response
 * yields an empty list.
 */
package app.report.repository

import com.fenlelia.messaging.core.report.data.datasource.dto.ReportReasonListApiResult
import com.fenlelia.messaging.core.report.data.model.ReportReason
import com.fenlelia.messaging.core.report.data.model.ReportReasonList
import io.reactivex.functions.Function

class ReportReasonListMapper : Function<ReportReasonListApiResult, ReportReasonList> {

    override fun apply(source: ReportReasonListApiResult): ReportReasonList {
        val reasonList = source.reasons.map { result -> ReportReason(result.id, result.text, source.locale) }
        return ReportReasonList(reasonList, source.locale)
    }
}
