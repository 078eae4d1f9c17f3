/*
 * Serves listing-ad operations as RxJava Single and Completable streams, drawing on a remote data
 * source, a Room cache of ads, the stored account and a Room table of hidden ads. Most methods
 * forward one remote call and map its response into a domain model. Filtered listing fetches clear
 * the ad cache unless a further page is being appended, fetch remotely, remove ads the signed-in
 * account has hidden, and then build a Search that carries the filters as location context.
 * Single-ad lookups read the cache first and fall back to the network.
 */
package com.oblera.android.search.listing.ads.data.repository

import com.oblera.android.core.extension.empty
import com.oblera.android.core.network.Base64Provider
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdEntity
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdsRoomDataSource
import com.oblera.android.search.listing.ads.data.datasource.remote.AdsRemoteDataSource
import com.oblera.android.search.listing.ads.data.datasource.remote.models.HasWhatsappResponse
import com.oblera.android.search.listing.ads.data.datasource.remote.models.PhoneListResponse
import com.oblera.android.search.listing.ads.data.datasource.remote.models.PriceRecommenderResponse
import com.oblera.android.search.listing.ads.data.datasource.remote.models.WhatsappMeResponse
import com.oblera.android.search.listing.ads.data.datasource.remote.models.toAbuseReasonList
import com.oblera.android.search.listing.ads.data.datasource.remote.models.toHasWhatsapp
import com.oblera.android.search.listing.ads.data.datasource.remote.models.toPhone
import com.oblera.android.search.listing.ads.data.datasource.remote.models.toPriceRecommenderData
import com.oblera.android.search.listing.ads.data.datasource.remote.models.toPriceRecommenderRequest
import com.oblera.android.search.listing.ads.data.datasource.remote.models.toWhatsappMeLink
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdsRoomDataSource
import com.oblera.android.search.listing.ads.data.datasource.room.model.AdEntity
import com.oblera.android.search.listing.ads.data.datasource.room.model.toListAd
import com.oblera.android.search.listing.ads.domain.models.AbuseReason
import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.search.listing.ads.domain.models.AdPaymentAndDelivery
import com.oblera.android.search.listing.ads.domain.models.AdReply
import com.oblera.android.search.listing.ads.domain.models.AdUserUrgency
import com.oblera.android.search.listing.ads.domain.models.HasWhatsapp
import com.oblera.android.search.listing.ads.domain.models.Phone
import com.oblera.android.search.listing.ads.domain.models.PriceRecommenderData
import com.oblera.android.search.listing.ads.domain.models.PriceRecommenderParams
import com.oblera.android.search.listing.ads.domain.models.Report
import com.oblera.android.search.listing.ads.domain.models.Search
import com.oblera.android.search.listing.ads.domain.models.SendLeadWhatsapp
import com.oblera.android.search.listing.ads.domain.models.WhatsappMeLink
import com.oblera.android.search.listing.ads.domain.models.toAbuseReportRequest
import com.oblera.android.search.listing.ads.domain.models.toAdReplyRequest
import com.oblera.android.search.listing.ads.domain.models.toSearchWithLocation
import com.oblera.android.search.listing.ads.domain.models.toSendLeadWhatsappRequest
import com.oblera.android.search.listing.data.AdsApiConstants
import com.oblera.android.search.listing.data.SearchResponse
import com.oblera.android.search.listing.data.filterHiddenAds
import com.oblera.android.search.listing.data.toAdList
import com.oblera.android.search.listing.data.toAdPaymentAndDelivery
import com.oblera.android.search.listing.data.toAdUserUrgency
import com.oblera.android.search.listing.data.toSearch
import com.oblera.android.user.account.data.datasource.room.AccountRoomDataSource
import com.oblera.android.user.account.data.datasource.room.toSession
import com.oblera.android.user.model.Session

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class AdsRepository(
    private val adsRemoteDataSource: AdsRemoteDataSource,
    private val adsRoomDataSource: AdsRoomDataSource,
    private val base64Provider: Base64Provider,
    private val accountRoomDataSource: AccountRoomDataSource,
    private val hiddenAdsRoomDataSource: HiddenAdsRoomDataSource
) {

    fun fetchAdAbuseReasons(): Single<List<AbuseReason>> =
        adsRemoteDataSource.fetchAdAbuseReasons()
            .map { it.toAbuseReasonList() }

    fun fetchAdPhones(listId: String): Single<Phone> =
        adsRemoteDataSource.fetchAdPhones(listId)
            .map(PhoneListResponse::toPhone)

    fun fetchAdUserUrgency(
        accountId: String,
        listId: String,
        period: String
    ): Single<AdUserUrgency> =
        adsRemoteDataSource.fetchAdUserUrgency(accountId, listId, period)
            .map { it.toAdUserUrgency() }

    /**
     * nextPage defaults to an empty string for a first-page request. With append false, the cached
     * ads are deleted before the request, so a fresh search replaces the cache, while a load-more
     * call leaves it intact. Hidden-ad filtering runs on every result, and toSearchWithLocation
     * receives the same filters that were sent.
     */
    fun fetchAds(
        filters: Map<String, String>,
        nextPage: String = String.empty(),
        append: Boolean = false
    ): Single<Search> =
        getSingleFetchAds(filters, nextPage, append)
            .flatMap(::filterHiddenAds)
            .map { searchResponse ->
                searchResponse.toSearch().toSearchWithLocation(filters)
            }

    /**
     * Unlike fetchAds, results here skip hidden-ad filtering, and toSearchWithLocation is called
     * without filters. The cache is still cleared first when append is false.
     */
    fun fetchAdsByIds(listIds: List<String>, append: Boolean = false): Single<Search> =
        getSingleFetchAdsByIds(listIds, append).map { searchResponse ->
            searchResponse.toSearch().toSearchWithLocation()
        }

    /**
     * This calls a separate remote endpoint, fetchListingByAdIds, and never touches the ad cache,
     * whatever the caller passes.
     */
    fun fetchListingByAdIds(listIds: List<String>): Single<Search> =
        adsRemoteDataSource.fetchListingByAdIds(listIds)
            .map(SearchResponse::toSearch)

    /**
     * The caller passes only the token uuid. base64Provider turns it into a Basic authorization
     * value, and that value is what gets sent with the request.
     */
    fun fetchMyPaymentAndDeliveryAd(
        authorizationTokenUuid: String,
        listId: String
    ): Single<AdPaymentAndDelivery> =
        adsRemoteDataSource.fetchMyPaymentAndDeliveryAd(
            base64Provider.createBasicAuth(authorizationTokenUuid),
            listId
        ).map { it.toAdPaymentAndDelivery() }

    /**
     * This is a cache-first lookup. An error from the Room read, or one thrown while mapping the
     * entity, switches to the remote fetch. The remotely fetched ad is returned but not written
     * back to the cache here.
     */
    fun getOrFetchAd(listId: String): Single<AdList> =
        adsRoomDataSource.getAd(listId)
            .map(AdEntity::toListAd)
            .onErrorResumeNext {
                adsRemoteDataSource.fetchAd(listId)
                    .map { it.toAdList() }
            }

    fun getPriceRecommender(priceRecommenderParams: PriceRecommenderParams): Single<PriceRecommenderData> =
        adsRemoteDataSource.getPriceRecommender(
            priceRecommenderRequest = priceRecommenderParams.toPriceRecommenderRequest()
        ).map(PriceRecommenderResponse::toPriceRecommenderData)

    fun hasWhatsapp(listId: String): Single<HasWhatsapp> =
        adsRemoteDataSource.hasWhatsapp(listId)
            .map(HasWhatsappResponse::toHasWhatsapp)

    /**
     * Both this method and reportAd only convert the domain model to its request form. Completion
     * or failure comes straight from the remote call.
     */
    fun replyAd(listId: String, adReply: AdReply): Completable =
        adsRemoteDataSource.replyAd(listId, adReply.toAdReplyRequest())

    fun reportAd(listId: String, report: Report): Completable =
        adsRemoteDataSource.reportAd(listId, report.toAbuseReportRequest())

    fun sendLeadWhatsapp(sendLeadWhatsapp: SendLeadWhatsapp): Single<WhatsappMeLink> =
        adsRemoteDataSource.sendLeadWhatsapp(sendLeadWhatsapp.toSendLeadWhatsappRequest())
            .map(WhatsappMeResponse::toWhatsappMeLink)

    fun sendViewPhoneLeads(name: String, email: String, phone: String, adId: String): Completable =
        adsRemoteDataSource.sendPhoneLeads(name, email, phone, adId)

    /**
     * The return type is inferred from adsRoomDataSource.storeAds, so it matches whatever that
     * method returns.
     */
    fun storeAds(adEntity: List<AdEntity>) =
        adsRoomDataSource.storeAds(adEntity)

    fun trackAdEvent(listId: String, eventType: String): Completable =
        adsRemoteDataSource.trackAdEvent(listId, eventType)

    /*
    * Fetches the ads by ids; the returned values are not filtered for hidden ads
     * */
    fun fetchAdsByIds(listIds: List<String>): Single<SearchResponse> =
        getSingleFetchAdsByIds(listIds)

    /**
     * Non-append requests chain deleteAds and the remote fetch with andThen. The request is made
     * only after the delete completes, and a failed delete fails the whole fetch without any
     * network call.
     */
    private fun getSingleFetchAds(
        filters: Map<String, String>,
        nextPage: String,
        append: Boolean
    ): Single<SearchResponse> =
        if (!append) {
            adsRoomDataSource.deleteAds()
                .andThen(
                    adsRemoteDataSource.fetchAds(
                        filters,
                        nextPage
                    )
                )
        } else {
            // Appended pages override the lim entry on a mutable copy, so the caller's filter map
            // is never modified. Any lim the caller supplied is replaced by the load-more page
            // size.
            adsRemoteDataSource.fetchAds(
                filters.toMutableMap().apply { put("lim", AdsApiConstants.Value.NUMBER_OF_ADS_BY_LOAD_MORE_PAGE) },
                nextPage
            )
        }


    /**
     * This follows the same delete-then-fetch rule as getSingleFetchAds but adds no lim override.
     * append defaults to false, so the unfiltered public overload also clears the cache.
     */
    private fun getSingleFetchAdsByIds(
        listIds: List<String>,
        append: Boolean = false
    ): Single<SearchResponse> =
        if (!append) {
            adsRoomDataSource.deleteAds()
                .andThen(adsRemoteDataSource.fetchListingByIds(listIds))
        } else {
            adsRemoteDataSource.fetchListingByIds(listIds)
        }

    /**
     * The stored account is read, converted to a Session, and used to load that account's hidden
     * ads, which are then removed from the response. onErrorReturn covers the whole chain. A
     * missing account, a failing hidden-ads query or a filtering error all produce the unfiltered
     * response, and the fetch does not fail.
     */
    private fun filterHiddenAds(response: SearchResponse): Single<SearchResponse> =
        accountRoomDataSource.getAccount()
            .map { accountEntity -> accountEntity.toSession() }
            .flatMap(::getHiddenAdListIds)
            .map { hiddenAdList ->
                response.filterHiddenAds(hiddenAdList)
            }
            .onErrorReturn { response }

    /**
     * A session that is not authenticated gets an empty hidden list without a database query. An
     * authenticated session is looked up by its accountId.
     */
    private fun getHiddenAdListIds(session: Session): Single<List<HiddenAdEntity>> =
        if (session.isUserAuthenticated) {
            hiddenAdsRoomDataSource.getHiddenAdsByAccountId(session.accountId)
        } else {
            Single.just(emptyList())
        }
}
