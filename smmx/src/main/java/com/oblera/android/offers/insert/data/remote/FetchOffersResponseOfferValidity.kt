/*
 * Validity window kept as raw strings, with no date parsing here.
 */
package com.oblera.android.offers.insert.data.remote

data class FetchOffersResponseOfferValidity(
    val startDate: String,
    val endDate: String
)
