/*
 * One entry of the accept request, pairing an offer with its seller.
 */
package com.oblera.android.offers.insert.data.remote

data class AcceptOffersRequestOffer(
    val offerID: Int,
    val sellerID: Int
)
