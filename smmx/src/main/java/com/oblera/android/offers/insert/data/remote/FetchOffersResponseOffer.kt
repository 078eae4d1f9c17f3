/*
 * Offered amount and its currency string, copied into the domain Offer.
 */
package com.oblera.android.offers.insert.data.remote

data class FetchOffersResponseOffer(
    val price: Double,
    val currency: String
)
