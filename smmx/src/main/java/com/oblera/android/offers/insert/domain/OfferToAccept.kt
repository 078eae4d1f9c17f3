/*
 * Identifies one offer to accept by its offer ID and seller ID.
 */
package com.oblera.android.offers.insert.domain

data class OfferToAccept(
  val offerID: Int,
  val sellerID: Int,
)
