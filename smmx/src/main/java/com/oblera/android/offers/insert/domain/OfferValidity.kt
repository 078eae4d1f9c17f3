/*
 * Keeps an offer's start and end dates as plain, unparsed strings.
 */
package com.oblera.android.offers.insert.domain

data class OfferValidity(
  val startDate: String,
  val endDate: String,
)
