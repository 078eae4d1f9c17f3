/*
 * Retrofit interface that sends a GET to the total-check header endpoint and puts the ad ID into
 * the path.
 */
package com.oblera.android.search.totalcheck.data.datasource

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface TotalCheckRetrofitService {
  @GET(EndPointApi.GET_TOTAL_CHECK_REPORT)
  fun getTotalCheckReport(@retrofit2.http.Path(Path.CAR_AD_ID) carId: String): Single<TotalCheckReportResponse>
}
