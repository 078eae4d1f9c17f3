/*
 * Holds the list of offers a user picks, which is sent as one accept request.
 */
package com.oblera.android.offers.insert.domain

data class OffersToAccept(
  val offers: List<OfferToAccept>
)
