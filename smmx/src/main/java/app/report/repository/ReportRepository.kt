/*
 * Front for report operations over an ordered list of ReportDataSource instances. Each call is
 * handed to RepositoryPattern together with a lambda that runs the operation on one source. The
 * public constructor fixes the order: the preference cache first, the API client second. Reporting
 * goes through execute with no cache step. Reason lookup goes through executeAndCache, which also
 * receives a callback that writes a fetched list into a source.
 */
package app.report.repository

import com.fenlelia.messaging.core.report.data.model.ReportReason
import com.fenlelia.messaging.core.report.data.model.ReportReasonList
import app.common.RepositoryPattern
import io.reactivex.Observable
import io.reactivex.Single

class ReportRepository internal constructor(
    private val dataSources: List<ReportDataSource>,
    private val repositoryPattern: RepositoryPattern
) {

    constructor(
        sharedPreferencesDataSource: ReportDataSource,
        apiClientDataSource: ReportDataSource,
        repositoryPattern: RepositoryPattern
    ) : this(
        listOf(
            sharedPreferencesDataSource,
            apiClientDataSource
        ),
        repositoryPattern
    )

    fun reportUser(
        userId: String,
        reason: ReportReason,
        reportedUserId: String,
        itemType: String,
        itemId: String,
        reportTrackingId: String
    ): Single<Boolean> {
        // RepositoryPattern applies this lambda to a source it picks. Each source returns an
        // Observable, while this method returns a Single.
        return repositoryPattern.execute(
            dataSources,
            { dataSource ->
                reportUserIn(
                    userId,
                    reason,
                    reportedUserId,
                    itemType,
                    itemId,
                    reportTrackingId,
                    dataSource
                )
            }
        )
    }

    fun getReportReasons(userId: String): Single<ReportReasonList> {
        return repositoryPattern.executeAndCache(
            dataSources,
            { dataSource ->
                fetchReasonsFrom(userId, dataSource)
            },
            { dataSource, queryResult -> cacheReasonsIn(dataSource, queryResult) }
        )
    }

    private fun fetchReasonsFrom(
        userId: String,
        dataSource: ReportDataSource
    ): Observable<ReportReasonList> {
        return dataSource.getReportReasons(userId)
    }

    private fun cacheReasonsIn(
        dataSource: ReportDataSource,
        queryResult: ReportReasonList
    ) {
        // Only the reasons are passed on, and the list's locale is dropped.
        // SharedPreferencesDataSource adds its own locale back when it reads the cache.
        dataSource.cacheReasons(queryResult.reasons)
    }

    private fun reportUserIn(
        userId: String,
        reason: ReportReason,
        reportedUserId: String,
        itemType: String,
        itemId: String,
        reportTrackingId: String,
        dataSource: ReportDataSource
    ): Observable<Boolean> {
        return dataSource.reportUser(userId, reason, reportedUserId, itemType, itemId, reportTrackingId)
    }
}
