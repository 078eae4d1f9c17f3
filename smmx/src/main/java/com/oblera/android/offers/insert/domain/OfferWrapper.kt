/*
 * Groups one offer's IDs, commercial name, type, price and validity period into each list item
 * that GetAdOffersUseCase returns.
 */
package com.oblera.android.offers.insert.domain

data class OfferWrapper(val offerId: Int,
                        val sellerId: Int,
                        val commercialName: String,
                        val type: String,
                        val offer: Offer,
                        val validity: OfferValidity,
)
