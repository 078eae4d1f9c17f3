/*
 * Thin wrapper that forwards an ad ID to the Retrofit service and returns its Single unchanged.
 */
package com.oblera.android.search.totalcheck.data.datasource

import io.reactivex.rxjava3.core.Single

class TotalCheckRemoteDataSource(
  private val totalCheckRetrofitService: TotalCheckRetrofitService
) {
  fun getTotalCheckReport(adId: String): Single<TotalCheckReportResponse> {
    return totalCheckRetrofitService.getTotalCheckReport(adId)
  }
}
