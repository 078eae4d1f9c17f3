/*
 * Extension functions convert the wire response models into domain types. Each conversion is a
 * field-by-field copy in declaration order, with no validation or defaults.
 */
package com.oblera.android.offers.insert.data.remote

import com.oblera.android.offers.insert.domain.AcceptOffersResult
import com.oblera.android.offers.insert.domain.Offer
import com.oblera.android.offers.insert.domain.OfferValidity
import com.oblera.android.offers.insert.domain.OfferWrapper

/**
 * Entries are converted one by one, keeping their order.
 */
fun FetchOffersResponse.toOfferWrapperList(): List<OfferWrapper> =
    data.map { it.toOfferWrapper() }

fun FetchOffersResponseOfferWrapper.toOfferWrapper(): OfferWrapper =
    OfferWrapper(
        offerId,
        sellerId,
        commercialName,
        type,
        offer.toOffer(),
        validity.toOfferValidity()
    )

fun FetchOffersResponseOffer.toOffer(): Offer =
    Offer(
        price,
        currency
    )

fun FetchOffersResponseOfferValidity.toOfferValidity(): OfferValidity =
    OfferValidity(
        startDate,
        endDate
    )

/**
 * Only the inner data string is kept, and the outer wrapper is dropped.
 */
fun AcceptOffersResponse.toAcceptOffersResult(): AcceptOffersResult =
    AcceptOffersResult(data.data)
