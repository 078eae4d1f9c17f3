/*
 * Declares the Retrofit endpoints that load the report reasons and submit a report against another
 * user, each returned as an RxJava Observable scoped to the acting user's id in the path.
 */
package com.fenlelia.messaging.core.report.data.datasource

import com.fenlelia.messaging.core.report.data.datasource.dto.ReportReasonListApiResult
import com.fenlelia.messaging.core.report.data.datasource.dto.ReportUserApiRequest
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ReportApiRest {
    /**
     * The locale goes as a query parameter, and the result names the locale that applies.
     */
    @GET("api/hal/{userId}/report_users/reasons")
    fun getReportReasons(@Path("userId") userId: String, @Query("locale") locale: String): Observable<ReportReasonListApiResult>

    /**
     * The Response has no body, so callers can read only the HTTP status.
     */
    @POST("api/hal/{userId}/report_users")
    fun reportUser(@Path("userId") userId: String, @Body request: ReportUserApiRequest): Observable<Response<Void>>
}
