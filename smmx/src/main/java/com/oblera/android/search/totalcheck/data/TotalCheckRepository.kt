/*
 * Fetches the total-check report for an ad ID from the remote data source and maps the response to
 * the domain TotalCheckReport.
 */
package com.oblera.android.search.totalcheck.data

import com.oblera.android.search.totalcheck.data.datasource.TotalCheckRemoteDataSource
import com.oblera.android.search.totalcheck.data.datasource.toTotalCheckReport
import com.oblera.android.search.totalcheck.domain.TotalCheckReport
import io.reactivex.rxjava3.core.Single

class TotalCheckRepository(
  private val totalCheckRemoteDataSource: TotalCheckRemoteDataSource
) {
  fun getTotalCheckReport(adId: String): Single<TotalCheckReport> {
    // An exception thrown in the mapping step reaches subscribers as the Single's error.
    return totalCheckRemoteDataSource.getTotalCheckReport(adId)
      .map { it.toTotalCheckReport() }
  }
}
