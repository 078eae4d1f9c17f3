/*
 * Checks how MyAdsActivityViewModel decides which extra tabs to show. It reads the session from an
 * in-memory account table, then asks the unpaid-ads endpoint and the deleted-listing endpoint for
 * a first page. It publishes whether each answer had anything as one
 * AvailableMyUnpaidAndExpiredAds value. The use cases are real and share one MyAdsRepository over
 * Retrofit and MockWebServer. The analytics use case is wired to the platform analytics singletons
 * but never asserted on. Without a session the view model routes to login and sends nothing.
 */
package com.oblera.android.smmx.myads

import androidx.room.Room
import com.appsflyer.AppsFlyerLib
import com.braze.Braze
import com.google.firebase.analytics.FirebaseAnalytics
import com.oblera.android.analytics.data.AnalyticsRepository
import com.oblera.android.analytics.data.datasource.AnalyticsDataSource
import com.oblera.android.analytics.data.datasource.AnalyticsEventsProvider
import com.oblera.android.analytics.data.datasource.providers.AnalyticsProviderFactory
import com.oblera.android.analytics.data.datasource.providers.AppsFlyerProvider
import com.oblera.android.analytics.data.datasource.providers.BrazeProvider
import com.oblera.android.analytics.data.datasource.providers.firebase.FirebaseAnalyticsProvider
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.network.TokenAuthorization
import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.core.scheduler.SchedulerMock
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.myads.data.MyAdsRemoteDataSource
import com.oblera.android.search.listing.myads.data.MyAdsRepository
import com.oblera.android.search.listing.myads.domain.GetMyAdsUseCase
import com.oblera.android.search.listing.myads.domain.GetMyExpiredAdsUseCase
import com.oblera.android.smmx.exception.RequestException
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.smmx.myads.model.AvailableMyUnpaidAndExpiredAds
import com.oblera.android.smmx.myads.viewmodel.MyAdsActivityViewModel
import com.oblera.android.user.account.data.datasource.room.AccountEntity
import com.oblera.android.user.account.data.datasource.room.AccountRoomDataSource
import com.oblera.android.user.account.data.datasource.room.AccountRoomDatabase
import com.oblera.android.user.account.data.repository.SessionRepository
import com.oblera.android.user.account.domain.GetSessionUseCase
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

/** My ads shows its unpaid and finished tabs only when the account has such ads. */
@RunWith(RobolectricTestRunner::class)
class MyAdsActivityViewModelTest {

    /**
     * Serves the unpaid and expired responses strictly in enqueue order.
     */
    private val server = MockWebServer()
    private val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The session is read from here, and allowMainThreadQueries lets that happen on the test
     * thread.
     */
    private val accountDb = Room.inMemoryDatabaseBuilder(context, AccountRoomDatabase::class.java).allowMainThreadQueries().build()
    private val accounts = AccountRoomDataSource(accountDb.accountDao())
    /**
     * Both the unpaid and expired use cases share this repository and its TokenAuthorization.
     */
    private val myAds = MyAdsRepository(MyAdsRemoteDataSource(retrofit.create(), TokenAuthorization()))
    /**
     * Built from the Robolectric context because the view model takes it, though no test here
     * checks any tracked event.
     */
    private val analytics = TrackAnalyticsEventUseCase(AnalyticsRepository(AnalyticsDataSource(AnalyticsEventsProvider(),
        AnalyticsProviderFactory(FirebaseAnalyticsProvider(FirebaseAnalytics.getInstance(context)),
            AppsFlyerProvider(context, AppsFlyerLib.getInstance()), BrazeProvider(Braze.getInstance(context))))), SchedulerMock())
    /**
     * Every use case gets SchedulerMock, and Retrofit is synchronous, so the outcome is set by the
     * time the call returns.
     */
    private val viewModel = MyAdsActivityViewModel(
        GetSessionUseCase(SessionRepository(accounts), SchedulerMock()), GetMyAdsUseCase(myAds, SchedulerMock()),
        GetMyExpiredAdsUseCase(myAds, SchedulerMock()), RequestExceptionHandler(RequestException(ResourceProvider(context))), analytics
    )

    @After
    fun close() {
        // Frees the database and server that each test instance builds.
        accountDb.close(); server.shutdown()
    }

    @Test
    fun unpaidAdsAndNoFinishedOnesGiveTheUnpaidTabOnly() {
        // blockingAwait waits for the insert to finish so the session exists before the view model
        // reads it. Account id 55 reappears in both request paths.
        accounts.insert(AccountEntity(authorizationToken = "Bearer tok", accountId = "55", uuid = "uuid-1",
            authorizationTokenUuid = "uuid-1:tok", userName = "Ana", canPublish = true, email = "", emailVerified = true,
            regionCode = "", regionName = "", municipalityCode = "", municipalityName = "", phone = "", phoneHidden = false,
            professional = false, adsTotal = 0, adsActive = 0)).blockingAwait()
        // The first response goes to the first request, the unpaid one, and holds one ad with a
        // counter of 1, so unpaid ads are available.
        server.enqueue(MockResponse().setBody("""{"counter_map":{"all":1},"private_ads":[{"ad":{"ad_id":"/private/accounts/55/ads/101",
            "list_id":"/public/ads/9001","subject":"Bici","company_ad":false,"list_price":{"currency":"MXN","label":"$ 1,500","price_value":1500}},
            "labelmap":{},"statistics":{"total":{"mails":0,"phone_views":0,"views":0,"phone_view_leads":0}}}]}"""))
        // An empty array for the finished ads sets availableExpiredAds to false.
        server.enqueue(MockResponse().setBody("[]"))

        viewModel.availableUnpaidAndExpiredAds()

        // The unpaid request comes first, asking for status unpaid from offset 0 with a limit of
        // 19.
        assertEquals("/nga/api/v1.1/private/accounts/55/ads?status=unpaid&o=0&lim=19", server.takeRequest().path)
        // The deleted-listing path has no nga prefix and uses the same offset and limit.
        assertEquals("/listing/deleted/account/55?o=0&lim=19", server.takeRequest().path)
        // Both flags are compared together as a single Success value.
        assertEquals(StateData.Success(AvailableMyUnpaidAndExpiredAds(availableUnpaidAds = true, availableExpiredAds = false)),
            viewModel.availableUnpaidAndExpiredAdsStateData.value)
    }

    @Test
    fun aSignedOutUserIsSentToLogIn() {
        // No account is inserted, so the session lookup finds nothing.
        viewModel.availableUnpaidAndExpiredAds()

        assertNotNull(viewModel.navigateToLoginEvent.value)
        // The state stays at Loading because the missing session leads to login without replacing
        // it.
        assertEquals(StateData.Loading, viewModel.availableUnpaidAndExpiredAdsStateData.value)
        // The session check stops the flow before either endpoint is called.
        assertEquals(0, server.requestCount)
    }
}
