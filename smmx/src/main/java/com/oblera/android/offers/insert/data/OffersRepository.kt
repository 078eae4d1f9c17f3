/*
 * Fetches the offers on an ad and accepts chosen ones by delegating to the remote data source. It
 * converts domain types into request bodies and responses back into domain types. Errors from the
 * source pass through the RxJava map unchanged.
 */
package com.oblera.android.offers.insert.data

import com.oblera.android.offers.insert.data.remote.OffersRemoteDataSource
import com.oblera.android.offers.insert.data.remote.toAcceptOffersResult
import com.oblera.android.offers.insert.data.remote.toOfferWrapperList
import com.oblera.android.offers.insert.domain.AcceptOffersResult
import com.oblera.android.offers.insert.domain.OfferWrapper
import com.oblera.android.offers.insert.domain.OffersToAccept
import com.oblera.android.offers.insert.domain.toAcceptOffersRequest

import io.reactivex.rxjava3.core.Single

class OffersRepository(
    val offersRemoteDataSource: OffersRemoteDataSource
) {

    /**
     * Keeps the response order, and an empty data list gives an empty list.
     */
    fun fetchOffers(
        authorizationTokenUuid: String,
        userUuid: String,
        adId: String
    ): Single<List<OfferWrapper>> =
        offersRemoteDataSource.fetchOffers(authorizationTokenUuid, userUuid, adId).map { it.toOfferWrapperList() }

    /**
     * The domain selection is converted to a request body before sending.
     */
    fun acceptOffer(
        authorizationTokenUuid: String,
        userUuid: String,
        adId: String,
        offersToAccept: OffersToAccept
    ): Single<AcceptOffersResult> =
        offersRemoteDataSource.acceptOffer(
            authorizationTokenUuid,
            userUuid,
            adId,
            offersToAccept.toAcceptOffersRequest()
        ).map { it.toAcceptOffersResult() }
}
