/*
 * Relative URL template for the total-check request; Retrofit fills {ad_id}.
 */
package com.oblera.android.search.totalcheck.data.datasource

object EndPointApi {
  const val GET_TOTAL_CHECK_REPORT = "totalcheck/v1/public/ads/{ad_id}/header"
}
