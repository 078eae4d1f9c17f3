/*
 * Checks how the "my ads", expired-ads, sales and purchases use cases build their requests, map
 * the JSON answers and pass errors on. One mock server and one Retrofit instance serve all of
 * them. Each test queues answers in call order and then reads the requests back with takeRequest.
 * The order helper fills an order answer with the given party field, so the sales and purchases
 * tests can share one fixture.
 */
package com.oblera.android.search.listing

import com.oblera.android.core.network.TokenAuthorization
import com.oblera.android.core.scheduler.SchedulerMock
import com.oblera.android.search.listing.myads.data.MyAdsRemoteDataSource
import com.oblera.android.search.listing.myads.data.MyAdsRepository
import com.oblera.android.search.listing.myads.domain.GetMyAdsUseCase
import com.oblera.android.search.listing.myads.domain.GetMyExpiredAdsUseCase
import com.oblera.android.search.listing.myads.domain.RestoreMyExpiredAdUseCase
import com.oblera.android.search.listing.mypurchases.data.MyPurchasesRemoteDataSource
import com.oblera.android.search.listing.mypurchases.data.MyPurchasesRepository
import com.oblera.android.search.listing.mypurchases.domain.GetMyPurchasesUseCase
import com.oblera.android.search.listing.mypurchases.domain.RequestPurchaseReturnUseCase
import com.oblera.android.search.listing.mysales.data.MySalesRemoteDataSource
import com.oblera.android.search.listing.mysales.data.MySalesRepository
import com.oblera.android.search.listing.mysales.domain.GetMySalesUseCase
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

@RunWith(RobolectricTestRunner::class)
class MyAdsSalesPurchasesTest {

    private val server = MockWebServer()
    private val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build()
    /**
     * Data source and repository for the user's ads, shared by the first two tests.
     */
    private val myAds = MyAdsRepository(MyAdsRemoteDataSource(retrofit.create(), TokenAuthorization()))

    @After
    fun close() = server.shutdown()

    // every text field of an order answer carries its own name, the rest are set here
    private fun order(party: String) = """{${listOf("createdAt", "status", "type", "paymentID", "paymentProviderID",
        "paymentMethod", "paymentStatus", "paymentLastChange", "shipmentLabel", "carrier", "shipmentLastChange",
        "estimatedDeliveryDate", "shipmentStatusDescription", "trackingURL", "lastChange", "globalLastChange")
        .joinToString("") { "\"$it\":\"$it\"," }}"orderID":"O-1","$party":"uuid-2","listID":9001,"paymentTotalAmount":1250.5,
        "shipmentID":"S-1","shipmentStatusID":3,"trackingNumber":"T-9","returnable":true,"globalStatus":"IN_TRANSIT"}"""

    @Test
    fun myAdsAreMappedWithTheTotalTheirIdsAndShortenedStatistics() {
        server.enqueue(MockResponse().setBody("""{"counter_map":{"all":7,"active":2},"private_ads":[{"ad":{
            "ad_id":"/private/accounts/55/ads/101","list_id":"/public/ads/9001","subject":"Bici","company_ad":false,
            "list_price":{"currency":"MXN","label":"$ 1,500","price_value":1500}},"labelmap":{"category":"Categoría"},
            "statistics":{"total":{"mails":3,"phone_views":12,"views":1500,"phone_view_leads":0}}}]}"""))

        // Arguments are the Bearer token, the account id, the status filter and the offset 0.
        val myAdList = GetMyAdsUseCase(myAds, SchedulerMock()).getMyAds("Bearer tok", "55", "active", 0).blockingGet()

        with(server.takeRequest()) {
            // The page size is fixed at 19, and the offset is sent as "o".
            assertEquals("/nga/api/v1.1/private/accounts/55/ads?status=active&o=0&lim=19", path)
            // Unlike the calls below, this one sends the Bearer value as it is.
            assertEquals("Bearer tok", getHeader("Authorization"))
        }
        // totalAds comes from the "all" counter, 7, not from "active", 2.
        assertEquals(7, myAdList.totalAds)
        with(myAdList.myAdList.single()) {
            // Ids are cut from the last segment of each path: "/private/accounts/55/ads/101" gives
            // ad id "101" and account "55", and "/public/ads/9001" gives "9001".
            assertEquals(listOf("101", "9001", "55", "Bici"), listOf(ad.adId, ad.listId, ad.adAccountId, ad.subject))
            assertEquals(1500, ad.adPrice.priceValue)
            assertEquals(mapOf("category" to "Categoría"), adLabelMap)
            // Counts become strings. 1500 views is shortened to "1.5K", and the smaller counts
            // stay as digits.
            assertEquals(listOf("3", "12", "1.5K", "0"), with(adStatistics) { listOf(mails, phoneView, views, phoneViewLeads) })
        }
    }

    @Test
    fun myAdsErrorsReachTheCallerAndARestoreAnswersWithTheServersStatus() {
        server.enqueue(MockResponse().setResponseCode(401))
        GetMyAdsUseCase(myAds, SchedulerMock()).getMyAds("Bearer old", "55", "active", 0).test().await()
            .assertError { it is HttpException && it.code() == 401 }
        server.takeRequest()

        server.enqueue(MockResponse().setBody("""[{"ad_id":"101","list_id":"9001","subject":"Bici","image":"",
            "category":"Bicis","deleted_at":"2023-04-07 10:00:00"}]"""))
        val expired = GetMyExpiredAdsUseCase(myAds, SchedulerMock()).getMyExpiredAds("uuid-1:tok", "55").blockingGet().single()
        // An empty image stays empty, and "2023-04-07 10:00:00" becomes the Spanish day and month
        // "07 de abril" with no year.
        assertEquals(listOf("9001", "", "07 de abril"), listOf(expired.listId, expired.image, expired.deletedAt))
        assertEquals("/listing/deleted/account/55?o=0&lim=19", server.takeRequest().path)

        val restore = RestoreMyExpiredAdUseCase(myAds, SchedulerMock())
        server.enqueue(MockResponse().setResponseCode(204))
        // The restore returns the HTTP status as a value, so 204 and the 409 below both arrive as
        // success values rather than errors.
        assertEquals(204, restore.restoreMyExpiredAd("uuid-1:tok", "55", "9001").blockingGet())
        with(server.takeRequest()) {
            assertEquals("/restore/v1/private/restore/55", path)
            // The restore call also sends a fixed X-Source header.
            assertEquals("ANDROID", getHeader("X-Source"))
            assertEquals("Basic dXVpZC0xOnRvaw==", getHeader("Authorization"))
        }
        server.enqueue(MockResponse().setResponseCode(409))
        assertEquals(409, restore.restoreMyExpiredAd("uuid-1:tok", "55", "9001").blockingGet())
    }

    @Test
    fun salesAndPurchasesAreMappedFromTheOrdersAndTheirErrorsPassThrough() {
        server.enqueue(MockResponse().setBody("""{"orders":[${order("buyerUUID")}]}"""))
        // The sales data source takes two Retrofit services, and TokenAuthorization goes to the
        // repository instead.
        val sale = GetMySalesUseCase(MySalesRepository(MySalesRemoteDataSource(retrofit.create(), retrofit.create()), TokenAuthorization()), SchedulerMock())
            .getMySales("uuid-1:tok").blockingGet().single()
        with(server.takeRequest()) {
            assertEquals("/delivery/v1/seller/order", path)
            assertEquals("Basic dXVpZC0xOnRvaw==", getHeader("Authorization"))
        }
        // paymentTotalAmount is read as a Float, so 1250.5 is compared as 1250.5f.
        assertEquals(listOf("O-1", "uuid-2", 9001, 1250.5f, "S-1", 3, true), with(sale) {
            listOf(orderID, buyerUUID, listID, paymentTotalAmount, shipmentID, shipmentStatusID, returnable)
        })

        val purchases = MyPurchasesRepository(MyPurchasesRemoteDataSource(retrofit.create(), retrofit.create()), TokenAuthorization())
        server.enqueue(MockResponse().setBody("""{"orders":[${order("sellerUUID")}]}"""))
        val purchase = GetMyPurchasesUseCase(purchases, SchedulerMock()).getMyPurchases("uuid-1:tok").blockingGet().single()
        assertEquals("/delivery/v1/buyer/order", server.takeRequest().path)
        // Purchases map the seller uuid where sales map the buyer uuid, together with the tracking
        // and global status fields.
        assertEquals(listOf("O-1", "uuid-2", "T-9", "IN_TRANSIT"), with(purchase) { listOf(orderID, sellerUUID, trackingNumber, globalStatus) })

        server.enqueue(MockResponse().setResponseCode(422))
        // A 422 on the return request reaches the caller as an HttpException.
        RequestPurchaseReturnUseCase(purchases, SchedulerMock()).requestPurchaseReturn("uuid-1:tok", "O-1").test().await()
            .assertError { it is HttpException && it.code() == 422 }
        // The return is a POST on the order id path.
        assertEquals("POST /delivery/v1/order/O-1/return", server.takeRequest().let { "${it.method} ${it.path}" })

        server.enqueue(MockResponse().setResponseCode(503))
        // A failed purchases fetch is passed on with its code, just as the sales errors are.
        GetMyPurchasesUseCase(purchases, SchedulerMock()).getMyPurchases("uuid-1:tok").test().await()
            .assertError { it is HttpException && it.code() == 503 }
    }
}
