/*
 * Top-level fetch response, where each data entry maps to one OfferWrapper.
 */
package com.oblera.android.offers.insert.data.remote

data class FetchOffersResponse(
    val data: List<FetchOffersResponseOfferWrapper>
)
