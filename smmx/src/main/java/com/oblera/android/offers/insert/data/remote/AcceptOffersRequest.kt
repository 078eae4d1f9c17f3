/*
 * Request body carrying the list of offers to accept in one call.
 */
package com.oblera.android.offers.insert.data.remote

data class AcceptOffersRequest(
    val offers: List<AcceptOffersRequestOffer>
)
