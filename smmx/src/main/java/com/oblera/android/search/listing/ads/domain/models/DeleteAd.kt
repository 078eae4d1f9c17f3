/*
 * Carries the single code string that describes an ad deletion.
 */
package com.oblera.android.search.listing.ads.domain.models

data class DeleteAd(
  val code: String
)
