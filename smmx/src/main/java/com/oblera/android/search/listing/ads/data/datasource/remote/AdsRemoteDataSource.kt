/*
 * Adapts the Retrofit ad endpoints into plain methods, mostly passing arguments straight through
 * and returning the service's Single or Completable untouched. A few methods reshape their input
 * first: the phone-lead and ad-event calls wrap raw strings in request bodies, and the by-ids call
 * derives a page limit from the list size. No scheduling, caching or error handling is added here,
 * so callers choose threads and handle failures.
 */
package com.oblera.android.search.listing.ads.data.datasource.remote

import com.oblera.android.search.listing.ads.data.datasource.remote.models.AbuseReasonListResponse
import com.oblera.android.search.listing.ads.data.datasource.remote.models.AbuseReportRequest
import com.oblera.android.search.listing.ads.data.datasource.remote.models.AdReplyRequest
import com.oblera.android.search.listing.ads.data.datasource.remote.models.HasWhatsappResponse
import com.oblera.android.search.listing.ads.data.datasource.remote.models.PhoneListResponse
import com.oblera.android.search.listing.ads.data.datasource.remote.models.PriceRecommenderRequest
import com.oblera.android.search.listing.ads.data.datasource.remote.models.PriceRecommenderResponse
import com.oblera.android.search.listing.ads.data.datasource.remote.models.SendLeadWhatsappRequest
import com.oblera.android.search.listing.ads.data.datasource.remote.models.ViewPhoneLeadsRequest
import com.oblera.android.search.listing.ads.data.datasource.remote.models.WhatsappMeResponse
import com.oblera.android.search.listing.data.AdEventRequest
import com.oblera.android.search.listing.data.AdListResponse
import com.oblera.android.search.listing.data.AdPaymentAndDeliveryResponse
import com.oblera.android.search.listing.data.AdUserUrgencyResponse
import com.oblera.android.search.listing.data.SearchResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class AdsRemoteDataSource(
    private val adsRetrofitService: AdsRetrofitService
) {

    fun fetchAd(listId: String): Single<AdListResponse> {
        return adsRetrofitService.fetchAd(listId = listId)
    }

    fun fetchAdAbuseReasons(): Single<AbuseReasonListResponse> {
        return adsRetrofitService.fetchAdAbuseReasons()
    }

    fun fetchAdPhones(listId: String): Single<PhoneListResponse> {
        return adsRetrofitService.fetchAdPhones(listId)
    }

    fun fetchAdUserUrgency(
        accountId: String,
        listId: String,
        period: String
    ): Single<AdUserUrgencyResponse> {
        // The period goes out as a query parameter, while accountId and listId fill the two path
        // segments.
        return adsRetrofitService.fetchAdUserUrgency(accountId, listId, period)
    }

    /**
     * The filter map becomes the POST body, and nextPage fills the path segment after listing/.
     */
    fun fetchAds(filters: Map<String, String>, nextPage: String): Single<SearchResponse> {
        return adsRetrofitService.fetchAds(filters, nextPage)
    }

    fun fetchAdsByIds(listIds: List<String>): Single<SearchResponse> {
        // The limit equals the number of ids requested, so three ids send lim=3 along with the
        // default sort=date. An empty list sends lim=0 and no id parameters.
        return adsRetrofitService.fetchAdsByIds(listIds, limit = listIds.size)
    }

    /**
     * Uses the same listing endpoint as fetchListingByIds, but the ids go out as repeated ad_id
     * query parameters instead of id.
     */
    fun fetchListingByAdIds(listIds: List<String>): Single<SearchResponse> {
        return adsRetrofitService.fetchListingByAdIds(listIds)
    }

    fun fetchListingByIds(listIds: List<String>): Single<SearchResponse> {
        return adsRetrofitService.fetchListing(listIds)
    }

    fun fetchMyPaymentAndDeliveryAd(
        authorizationTokenUuid: String,
        listId: String
    ): Single<AdPaymentAndDeliveryResponse> {
        // The token is sent verbatim as the Authorization header, so any scheme prefix must
        // already be part of the string.
        return adsRetrofitService.fetchMyPaymentAndDeliveryAd(authorizationTokenUuid, listId)
    }

    fun getPriceRecommender(priceRecommenderRequest: PriceRecommenderRequest): Single<PriceRecommenderResponse> {
        return adsRetrofitService.getPriceRecommender(priceRecommenderRequest)
    }

    fun hasWhatsapp(listId: String): Single<HasWhatsappResponse> {
        return adsRetrofitService.hasWhatsapp(listId)
    }

    fun replyAd(listId: String, adReplyRequest: AdReplyRequest): Completable {
        return adsRetrofitService.replyAd(listId, adReplyRequest)
    }

    fun reportAd(listId: String, abuseReportRequest: AbuseReportRequest): Completable {
        return adsRetrofitService.reportAd(listId, abuseReportRequest)
    }

    fun sendLeadWhatsapp(sendLeadWhatsappRequest: SendLeadWhatsappRequest): Single<WhatsappMeResponse> {
        return adsRetrofitService.sendLeadWhatsapp(sendLeadWhatsappRequest)
    }

    fun sendPhoneLeads(name: String, email: String, phone: String, adId: String): Completable {
        // Only name, email and phone go into the request body, and adId is placed in the URL path.
        return adsRetrofitService.sendPhoneLeads(ViewPhoneLeadsRequest(name, email, phone), adId)
    }

    fun trackAdEvent(listId: String, eventType: String): Completable {
        // The event type string is wrapped in an AdEventRequest body, and listId selects the ad in
        // the path.
        return adsRetrofitService.trackAdEvent(listId, AdEventRequest(eventType))
    }
}
