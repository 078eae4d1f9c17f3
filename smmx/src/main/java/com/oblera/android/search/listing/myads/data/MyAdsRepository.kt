/*
 * Sits between the domain layer and MyAdsRemoteDataSource. Each method forwards its arguments to
 * the matching data-source call. Where needed, it maps domain inputs to request models before the
 * call and maps response models to domain models afterwards, using mapper extension functions. The
 * only state is the data source, so calls are independent and can be made in any order. Only map
 * is applied to each stream, so service errors reach subscribers unchanged, and a mapper that
 * throws also surfaces as a stream error.
 */
package com.oblera.android.search.listing.myads.data

import com.oblera.android.search.listing.ads.domain.models.DeleteAd
import com.oblera.android.search.listing.ads.domain.models.DeleteReason
import com.oblera.android.search.listing.myads.data.model.RestoreAdRequest
import com.oblera.android.search.listing.myads.data.model.toContactInfoRequest
import com.oblera.android.search.listing.myads.data.model.toContactPhoneTransaction
import com.oblera.android.search.listing.myads.domain.model.toDeleteAdRequest
import com.oblera.android.search.listing.myads.data.model.toAdStatisticsWeek
import com.oblera.android.search.listing.myads.data.model.toMyListAds
import com.oblera.android.search.listing.myads.data.model.toDeleteReasonList
import com.oblera.android.search.listing.myads.data.model.toExpiredAdList
import com.oblera.android.search.listing.myads.data.model.toPopularAds
import com.oblera.android.search.listing.myads.domain.model.ContactInfoData
import com.oblera.android.search.listing.myads.domain.model.ContactInfoStateTransaction
import com.oblera.android.search.listing.myads.domain.model.ExpiredAd
import com.oblera.android.search.listing.myads.domain.model.PopularAds
import io.reactivex.rxjava3.core.Single

/**
* This repository class handles all data operations of My Ads entity
*/
class MyAdsRepository(
    private val myAdsRemoteDataSource: MyAdsRemoteDataSource
) {

    /**
     * The result is mapped with toMyListAds, and page reaches the service unchanged as its offset
     * parameter.
     */
    fun fetchMyAds(accessToken: String, accountId: String, status: String, page: Int) =
        myAdsRemoteDataSource
            .fetchMyAds(accessToken, accountId, status, page)
            .map { it.toMyListAds() }

    fun fetchMyAdStatistics(accessToken: String, accountId: String, adId: String) =
        myAdsRemoteDataSource
            .fetchMyAdStatistics(accessToken, accountId, adId)
            .map { it.toAdStatisticsWeek() }

    /**
     * Only the request side is mapped: the DeleteAd becomes a DeleteAdRequest, and the service
     * response comes back without conversion.
     */
    fun deleteMyAd(accessToken: String, accountId: String, adId: String, deleteAd: DeleteAd) =
        myAdsRemoteDataSource
            .deleteMyAd(accessToken, accountId, adId, deleteAd.toDeleteAdRequest())

    /**
     * Returns [ContactInfoStateTransaction] after mapping [MyAdsContactInfoResponse] entity.
     */
    fun contactInfoMyAds(
        authorizationTokenUuid: String,
        contactInfoData: ContactInfoData,
        userUuid: String,
        adId: String
    ): Single<ContactInfoStateTransaction> =
        myAdsRemoteDataSource.contactInfoMyAds(
            authorizationTokenUuid,
            contactInfoData.toContactInfoRequest(),
            userUuid,
            adId
        ).map { it.toContactPhoneTransaction() }

    fun fetchMyPopularAds(accessToken: String, accountId: String): Single<PopularAds> =
        myAdsRemoteDataSource.fetchMyPopularAds(accessToken, accountId).map { it.toPopularAds() }

    fun fetchMyDeleteAdReasons(): Single<List<DeleteReason>> =
        myAdsRemoteDataSource.fetchMyDeleteAdReasons().map { it.toDeleteReasonList() }

    /**
     * The limit is forwarded as given, and this layer applies no default or bound.
     */
    fun fetchMyExpiredAds(
        authorizationTokenUuid: String,
        accountId: String,
        limit: Int
    ): Single<List<ExpiredAd>> =
        myAdsRemoteDataSource
            .fetchMyExpiredAds(authorizationTokenUuid, accountId, limit).map { it.toExpiredAdList() }

    /**
     * Emits the HTTP status code instead of a body. Because the source returns a Retrofit
     * Response, an error reply such as 404 arrives as the value 404 rather than as a stream error,
     * so callers must check the number. Network failures still end the Single with an error.
     */
    fun restoreMyExpiredAd(authorizationTokenUuid: String, accountId: String, listId: String): Single<Int> {
        // RestoreAdRequest carries only the listId, which names the expired ad to restore.
        return myAdsRemoteDataSource.restoreMyExpiredAd(
            authorizationTokenUuid, accountId, RestoreAdRequest(listId)
        ).map { it.code() }
    }

}
