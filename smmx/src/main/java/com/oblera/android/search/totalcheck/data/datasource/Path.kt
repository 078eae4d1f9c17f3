/*
 * Path parameter name; it must match the {ad_id} placeholder in EndPointApi.
 */
package com.oblera.android.search.totalcheck.data.datasource

object Path {
  const val CAR_AD_ID = "ad_id"
}
