/*
 * Turns the domain OffersToAccept into the remote AcceptOffersRequest body by copying each offer
 * and seller ID in list order. An empty list gives an empty request.
 */
package com.oblera.android.offers.insert.domain

import com.oblera.android.offers.insert.data.remote.AcceptOffersRequest
import com.oblera.android.offers.insert.data.remote.AcceptOffersRequestOffer

fun OffersToAccept.toAcceptOffersRequest() = AcceptOffersRequest(
  offers.map {AcceptOffersRequestOffer(
    offerID = it.offerID,
    sellerID = it.sellerID
  )})
