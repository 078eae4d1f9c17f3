/*
 * One fetched offer, whose fields toOfferWrapper copies while converting both nested objects.
 */
package com.oblera.android.offers.insert.data.remote

data class FetchOffersResponseOfferWrapper(
    val offerId: Int,
    val sellerId: Int,
    val commercialName: String,
    val type: String,
    val offer: FetchOffersResponseOffer,
    val validity: FetchOffersResponseOfferValidity
)
