/*
 * Holds an offer's price as a Double together with its currency string.
 */
package com.oblera.android.offers.insert.domain

data class Offer(
  val price: Double,
  val currency: String,
)
