/*
 * Wraps a nullable count of interested users; empty() gives zero rather than null.
 */
package com.oblera.android.search.listing.ads.domain.models

data class AdUserUrgency(val interestedUsers: Int?) {
  companion object{
    fun empty() = AdUserUrgency(0)
  }
}
