/*
 * Outer response of an accept call, whose nested string toAcceptOffersResult reads.
 */
package com.oblera.android.offers.insert.data.remote

data class AcceptOffersResponse(
    val data: AcceptOffersResponseData
)
