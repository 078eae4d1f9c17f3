/*
 * Checks the paged ad listing: a RemoteMediator fetches server pages, filters and decorates them,
 * and writes them to Room, and the paging source shows what Room holds. The first test drives the
 * whole flow through a PagingDataPresenter. The others call the mediator's loadSingle directly,
 * with an empty PagingState. Page keys, hidden ads, favourites and the account all come from the
 * same in-memory databases, so rows inserted before a load change what the load stores. Server
 * answers are queued in the order the mediator asks for them: a listing page first, then the
 * favourites list when an account exists.
 */
package com.oblera.android.search.listing.ads

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.Room
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.network.TokenAuthorization
import com.oblera.android.core.scheduler.SchedulerMock
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdEntity
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdsRoomDataSource
import com.oblera.android.search.listing.ads.data.datasource.paging.PageKeyRemoteMediatorAds
import com.oblera.android.search.listing.ads.data.datasource.remote.AdsRemoteDataSource
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdItemPagingRoomDataSource
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdsPagingRoomDataSource
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.PageKeyRemoteRoomValuesDataSource
import com.oblera.android.search.listing.ads.data.datasource.room.model.paging.AdItemPagingWithAdDataEntity
import com.oblera.android.search.listing.ads.data.repository.AdsPagingRepository
import com.oblera.android.search.listing.ads.domain.GetPagingAdsUseCase
import com.oblera.android.search.listing.ads.domain.models.SearchListingStatusInfo
import com.oblera.android.search.listing.data.AdsRoomDatabase
import com.oblera.android.search.listing.favorites.data.datasource.remote.FavoritesRemoteDataSource
import com.oblera.android.search.search.filters.domain.Filter
import com.oblera.android.search.search.filters.domain.FilterType
import com.oblera.android.user.account.data.datasource.room.AccountEntity
import com.oblera.android.user.account.data.datasource.room.AccountRoomDataSource
import com.oblera.android.user.account.data.datasource.room.AccountRoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
class PagingAdsTest {

    private val server = MockWebServer()
    private val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Ads and account data live in two separate in-memory databases, and both must be closed after
     * each test.
     */
    private val adsDb = Room.inMemoryDatabaseBuilder(context, AdsRoomDatabase::class.java).allowMainThreadQueries().build()
    private val accountDb = Room.inMemoryDatabaseBuilder(context, AccountRoomDatabase::class.java).allowMainThreadQueries().build()
    private val accounts = AccountRoomDataSource(accountDb.accountDao())
    private val items = AdItemPagingRoomDataSource(adsDb.adItemPagingDao())
    private val pageKeys = PageKeyRemoteRoomValuesDataSource(adsDb.pageKeyRemoteValuesDao())
    private val hidden = HiddenAdsRoomDataSource(adsDb.hiddenAdsDao())
    private val favorites = FavoritesRemoteDataSource(retrofit.create(), TokenAuthorization())
    private val prefs = context.getSharedPreferences("listing", 0)
    private val filters = mapOf("q" to Filter("bici"), "region" to Filter("14", "Jalisco", FilterType.STRING))
    /**
     * Status infos come from the listing callback, which can run on a Dispatchers.Default thread
     * while the test thread reads the list, so a thread-safe list is used.
     */
    private val infos = CopyOnWriteArrayList<SearchListingStatusInfo>()
    private val mediator = PageKeyRemoteMediatorAds(
        AdsRemoteDataSource(retrofit.create()), AdsPagingRoomDataSource(adsDb.adsPagingDao()), pageKeys, favorites,
        accounts, { infos += it }, prefs, filters, items, false, SchedulerMock(), hidden
    )
    /**
     * An empty state with no anchor and a page size of 10; the mediator under test keys pages by
     * the stored page-key rows, not by this state.
     */
    private val state = PagingState<Int, AdItemPagingWithAdDataEntity>(listOf(), null, PagingConfig(10), 0)

    @After
    fun close() {
        adsDb.close(); accountDb.close(); server.shutdown()
    }

    /**
     * Builds one listing page with the given ad ids. next_page is written only when next is not
     * null, which is how a test marks the last page. The total is always 40.
     */
    private fun page(next: String?, vararg ids: Int) = MockResponse().setBody(
        """{"list_ads":[${ids.joinToString(",") {
            """{"ad":{"ad_id":"/private/accounts/55/ads/$it","list_id":"/public/ads/$it","subject":"Ad $it","company_ad":false},"labelmap":{}}"""
        }}],${next?.let { "\"next_page\":\"$it\"," }.orEmpty()}"counter_map":{"all":40},"sorting":"date","advertisement":true}"""
    )

    /**
     * Turns the stored rows into strings: rows with adType 1 become "ad space", and the others
     * show their list id.
     */
    private fun storedRows() = items.getAllItems().blockingGet().map { if (it.adType == 1) "ad space" else it.adIdList }

    @Test
    fun theListingShowsTheServersFirstPageFromRoomWithAnAdvertisingSpace() = runBlocking {
        server.enqueue(page("p2", 1, 2, 3, 4, 5))
        server.enqueue(page(null, 6))
        // The event handler does nothing; the test reads only snapshot().
        val presenter = object : PagingDataPresenter<AdItemPagingWithAdDataEntity>(Dispatchers.Default) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<AdItemPagingWithAdDataEntity>) {}
        }
        val repository = AdsPagingRepository(
            AdsRemoteDataSource(retrofit.create()), AdsPagingRoomDataSource(adsDb.adsPagingDao()), favorites, accounts,
            pageKeys, prefs, items, hidden
        )
        // Collecting runs on its own thread so that the test coroutine can poll the presenter
        // below.
        val collecting = launch(Dispatchers.Default) {
            GetPagingAdsUseCase(repository, SchedulerMock()).getPagingAds(filters, false) { infos += it }
                .collectLatest { presenter.collectFrom(it) }
        }

        // Polls every 20 ms until six items are shown, and fails after 20 seconds if they never
        // are.
        val shown = withTimeout(20_000) {
            while (presenter.snapshot().items.size < 6) delay(20)
            presenter.snapshot().items
        }
        // Stops collecting, so no more pages are requested after the first ones.
        collecting.cancel()

        // The fifth row has no ad entity: it is the advertising space placed after the fourth ad,
        // which pushes "Ad 5" to the sixth row.
        assertEquals(listOf("Ad 1", "Ad 2", "Ad 3", "Ad 4", null, "Ad 5"), shown.take(6).map { it.adEntity?.subject })
        assertEquals(1, shown[4].adItemPaging.adType)
        with(server.takeRequest()) {
            assertEquals("/listing/", path)
            // The filters are sent as a JSON body of their values, so the region goes as "14", not
            // as "Jalisco".
            assertEquals("""{"q":"bici","region":"14"}""", body.readUtf8())
        }
        // The reported total is the page's "all" counter as a string.
        assertEquals("40", infos.first().search.totalSearchAds)
    }

    @Test
    fun refreshStartsAtTheFirstPageAndAppendFollowsTheServersNextPageUntilItEnds() {
        // An account has to exist before the favourites call is made; its uuid goes into the
        // favourites path.
        accounts.insert(AccountEntity(authorizationToken = "Bearer tok", accountId = "55", uuid = "uuid-1",
            authorizationTokenUuid = "uuid-1:tok", userName = "Ana", canPublish = true, email = "", emailVerified = true,
            regionCode = "", regionName = "", municipalityCode = "", municipalityName = "", phone = "", phoneHidden = false,
            professional = false, adsTotal = 0, adsActive = 0)).blockingAwait()
        // Ad "3" is hidden for account "55", so the refresh must leave it out.
        hidden.insertHiddenAdEntity(HiddenAdEntity("3", "55")).blockingAwait()
        server.enqueue(page("p2", 1, 2, 3, 4, 5, 6))
        server.enqueue(MockResponse().setBody("""{"data":{"list_ids":["2"],"name":"favoritos"}}"""))

        // A refresh makes two calls, the listing page and then the favourites list, and both
        // answers are queued above.
        val refresh = mediator.loadSingle(LoadType.REFRESH, state).blockingGet() as MediatorResult.Success

        // The page has a next_page, so paging has not ended.
        assertEquals(false, refresh.endOfPaginationReached)
        assertEquals("/listing/", server.takeRequest().path)
        with(server.takeRequest()) {
            assertEquals("/favorites/v1/private/accounts/uuid-1", path)
            assertEquals("Basic dXVpZC0xOnRvaw==", getHeader("Authorization"))
        }
        // the hidden ad is left out, advertising goes after the fourth ad, the favourite is flagged
        assertEquals(listOf("1", "2", "4", "5", "ad space", "6"), storedRows())
        assertEquals(listOf("2"), items.getAllItems().blockingGet().filter { it.isFavorite }.map { it.adIdList })
        with(pageKeys.getValue().blockingGet().single()) {
            assertEquals(1, requestsToServerCount)
            assertEquals(7, firstAdvertisingPosition)
        }

        server.enqueue(page(null, 7, 8))
        server.enqueue(MockResponse().setBody("""{"data":{"list_ids":[],"name":"favoritos"}}"""))
        val append = mediator.loadSingle(LoadType.APPEND, state).blockingGet() as MediatorResult.Success

        assertEquals(true, append.endOfPaginationReached)
        // The append uses the stored next_page value "p2" as its path.
        assertEquals("/listing/p2", server.takeRequest().path)
        assertEquals(listOf("1", "2", "4", "5", "ad space", "6", "7", "8"), storedRows())
        // Each page fetched adds one to the stored request count.
        assertEquals(2, pageKeys.getValue().blockingGet().single().requestsToServerCount)
        // One status info is reported per load: false for the refresh and true for the append.
        assertEquals(listOf(false, true), infos.map { it.isLoadMore })

        // after the last page neither APPEND nor PREPEND asks the server again
        assertTrue((mediator.loadSingle(LoadType.APPEND, state).blockingGet() as MediatorResult.Success).endOfPaginationReached)
        // A PREPEND never fetches anything; the mediator ends it at once.
        assertTrue((mediator.loadSingle(LoadType.PREPEND, state).blockingGet() as MediatorResult.Success).endOfPaginationReached)
        // Four requests in all: a listing and a favourites call for each of the two loads.
        assertEquals(4, server.requestCount)
    }

    @Test
    fun aFailedRefreshIsReportedAsAnErrorAndLeavesNoPageBehind() {
        server.enqueue(page("p2", 1))
        // With no account stored, the refresh needs only the listing answer.
        mediator.loadSingle(LoadType.REFRESH, state).blockingGet()
        assertEquals(listOf("1"), storedRows())

        server.enqueue(MockResponse().setResponseCode(500))
        // A failed refresh comes back as MediatorResult.Error and keeps the HttpException with its
        // code.
        val failed = mediator.loadSingle(LoadType.REFRESH, state).blockingGet() as MediatorResult.Error
        assertEquals(500, (failed.throwable as HttpException).code())
        // The rows and page key from the earlier refresh are gone too, so nothing from the old
        // page is left.
        assertEquals(emptyList<String>(), storedRows())
        assertEquals(emptyList<Any>(), pageKeys.getValue().blockingGet())

        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        val offline = mediator.loadSingle(LoadType.REFRESH, state).blockingGet() as MediatorResult.Error
        // A dropped connection is reported as ApiHttpException.ConnectionNetwork, while HTTP
        // errors stay HttpException.
        assertTrue(offline.throwable is ApiHttpException.ConnectionNetwork)
    }
}
