/*
 * Exercises the search module's repositories against a mock HTTP server and two in-memory Room
 * databases: favourites, hidden ads, saved filters, the filters registry, alerts, a schema
 * migration and a region label. The favourites and hidden-ads repositories are handed the same
 * hidden, favourite and paged-item data sources, so a write made through one is seen through the
 * other; two tests depend on that sharing. Retrofit is built with the asynchronous RxJava 3
 * adapter, so calls checked with test() must be awaited before their result is asserted. Most
 * tests queue a canned answer, make the call, then take the recorded request and check its method,
 * path, body or headers. Requests that a test does not need to inspect are still taken, in order,
 * so that the next takeRequest returns the request under test.
 */
package com.oblera.android.search

import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.oblera.android.core.network.TokenAuthorization
import com.oblera.android.core.scheduler.SchedulerMock
import com.oblera.android.search.hidden.data.HiddenAdsRepository
import com.oblera.android.search.hidden.data.datasource.remote.HiddenAdsRemoteDataSource
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdsRoomDataSource
import com.oblera.android.search.hidden.domain.AddHiddenAdUseCase
import com.oblera.android.search.hidden.domain.GetHiddenAdListIdsUseCase
import com.oblera.android.search.listing.ads.data.datasource.remote.AdsRemoteDataSource
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdItemPagingRoomDataSource
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.PageKeyRemoteRoomValuesDataSource
import com.oblera.android.search.listing.ads.domain.models.AdRegion
import com.oblera.android.search.listing.ads.domain.models.lRegionLabel
import com.oblera.android.search.listing.data.AdsRoomDatabase
import com.oblera.android.search.listing.data.AdsRoomMigrationDatabase
import com.oblera.android.search.listing.favorites.data.FavoriteAdsRepository
import com.oblera.android.search.listing.favorites.data.datasource.remote.FavoritesRemoteDataSource
import com.oblera.android.search.listing.favorites.data.datasource.room.FavoriteAdsRoomDataSource
import com.oblera.android.search.listing.favorites.domain.DeleteFavoriteAdUseCase
import com.oblera.android.search.listing.favorites.domain.GetFavoriteAdIdsUseCase
import com.oblera.android.search.listing.favorites.domain.GetFavoriteAdUseCase
import com.oblera.android.search.listing.favorites.domain.StoreFavoriteAdUseCase
import com.oblera.android.search.listing.viewedads.data.datasoruce.ViewedAdsRoomDataSource
import com.oblera.android.search.search.alerts.data.AlertsRepository
import com.oblera.android.search.search.alerts.data.datasource.remote.AlertsRemoteDataSource
import com.oblera.android.search.search.alerts.data.datasource.room.AlertsRoomDataSource
import com.oblera.android.search.search.alerts.domain.CreateAlertUseCase
import com.oblera.android.search.search.alerts.domain.DeleteAlertUseCase
import com.oblera.android.search.search.alerts.domain.GetAlertsUseCase
import com.oblera.android.search.search.data.SearchRoomDatabase
import com.oblera.android.search.search.filters.data.FiltersRegistryRepository
import com.oblera.android.search.search.filters.data.FiltersRepository
import com.oblera.android.search.search.filters.data.datasource.FiltersRegistryRoomDataSource
import com.oblera.android.search.search.filters.data.datasource.FiltersRoomDataSource
import com.oblera.android.search.search.filters.domain.ClearFiltersRegistryUseCase
import com.oblera.android.search.search.filters.domain.ClearFiltersUseCase
import com.oblera.android.search.search.filters.domain.Filter
import com.oblera.android.search.search.filters.domain.FilterType
import com.oblera.android.search.search.filters.domain.GetFiltersFromRegistryByKeysUseCase
import com.oblera.android.search.search.filters.domain.GetFiltersUseCase
import com.oblera.android.search.search.filters.domain.StoreFiltersRegistryUseCase
import com.oblera.android.search.search.filters.domain.StoreFiltersUseCase
import com.oblera.android.user.model.Session
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    /**
     * One server per test instance; its queue of answers and record of requests are read in order
     * by enqueue and takeRequest.
     */
    private val server = MockWebServer()
    /**
     * create() rather than createSynchronous(): network calls run off the test thread, which is
     * why error cases use test().await().
     */
    private val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Ads and search data live in separate in-memory databases, each closed after the test.
     */
    private val adsDb = Room.inMemoryDatabaseBuilder(context, AdsRoomDatabase::class.java).allowMainThreadQueries().build()
    private val searchDb = Room.inMemoryDatabaseBuilder(context, SearchRoomDatabase::class.java).allowMainThreadQueries().build()
    /**
     * From how it is used below, 55 is the account id that local lists are read by, and uuid-1 is
     * the id that appears in the server paths.
     */
    private val session = Session("55", "Bearer tok", "uuid-1", "uuid-1:tok", "Ana")
    /**
     * The same hiddenAds, favoriteAds and items instances go into both repositories below, so both
     * read and write one set of tables.
     */
    private val hiddenAds = HiddenAdsRoomDataSource(adsDb.hiddenAdsDao())
    private val favoriteAds = FavoriteAdsRoomDataSource(adsDb.favoriteAdsDao())
    private val items = AdItemPagingRoomDataSource(adsDb.adItemPagingDao())
    private val favorites = FavoriteAdsRepository(
        AdsRemoteDataSource(retrofit.create()), FavoritesRemoteDataSource(retrofit.create(), TokenAuthorization()),
        favoriteAds, items, hiddenAds
    )
    private val hidden = HiddenAdsRepository(
        hiddenAds, HiddenAdsRemoteDataSource(retrofit.create(), TokenAuthorization()), favoriteAds,
        ViewedAdsRoomDataSource(adsDb.viewedAdsDao()), PageKeyRemoteRoomValuesDataSource(adsDb.pageKeyRemoteValuesDao()), items
    )
    /**
     * Shared by several tests to read back the locally stored favourite ids for account 55.
     */
    private val favoriteIds = GetFavoriteAdIdsUseCase(favorites, SchedulerMock())

    @After
    fun close() {
        adsDb.close(); searchDb.close(); server.shutdown()
    }

    @Test
    fun aFavouriteIsSavedOnTheServerAndLocallyAndDeletingItRemovesIt() {
        // The server's answer lists the ids it added; the local store follows that list, not the
        // id that was requested.
        server.enqueue(MockResponse().setBody("""{"data":{"added":[9001]}}"""))

        StoreFavoriteAdUseCase(favorites, SchedulerMock()).storeFavoriteAd("9001", session).blockingGet()

        // The first recorded request is the store call: a POST to the account's favourites path.
        with(server.takeRequest()) {
            assertEquals("POST /favorites/v1/private/accounts/uuid-1", "$method $path")
            assertEquals("""{"list_ids":[9001]}""", body.readUtf8())
            // The favourites call carries a Basic Authorization header, not the session's Bearer
            // value.
            assertEquals("Basic dXVpZC0xOnRvaw==", getHeader("Authorization"))
        }
        // The stored id is read back locally under account 55, with no further request.
        assertEquals(listOf("9001"), favoriteIds.getAndObserveFavoriteAdIdsList("55").blockingFirst())
        assertEquals(true, GetFavoriteAdUseCase(favorites, SchedulerMock()).observeIsFavoriteAdValue("9001", "55").blockingFirst())

        // an answer that added nothing stores nothing
        server.enqueue(MockResponse().setBody("""{"data":{"added":[]}}"""))
        // With an empty added list the second store leaves 9002 out of the local list.
        StoreFavoriteAdUseCase(favorites, SchedulerMock()).storeFavoriteAd("9002", session).blockingGet()
        assertEquals(listOf("9001"), favoriteIds.getAndObserveFavoriteAdIdsList("55").blockingFirst())

        server.enqueue(MockResponse().setBody("""{"data":{"deleted":[9001]}}"""))
        // The delete result passes through the server's deleted list unchanged.
        assertEquals(listOf(9001), DeleteFavoriteAdUseCase(favorites, SchedulerMock()).deleteFavoriteAd("9001", session).blockingGet().data.deleted)
        // Takes the unread store request for 9002 so that the next takeRequest returns the delete.
        server.takeRequest()
        assertEquals("DELETE", server.takeRequest().method)
        // After the server confirmed 9001 as deleted, the local list for account 55 is empty.
        assertEquals(emptyList<String>(), favoriteIds.getAndObserveFavoriteAdIdsList("55").blockingFirst())
    }

    @Test
    fun hiddenAdsAreStoredAndReadBackAndKeepFavouritesOutOfTheList() {
        server.enqueue(MockResponse().setBody("""{"data":{"list_ids":["7"]}}"""))
        val hiddenIds = GetHiddenAdListIdsUseCase(hidden, SchedulerMock())
        // Fetches the hidden ids, saves them locally, then emits the saved list.
        assertEquals(listOf("7"), hiddenIds.fetchSaveAndObserveHiddenAdListIds(session).blockingFirst())
        assertEquals("/user-ad-blacklist/v1/private/account/uuid-1", server.takeRequest().path)

        // fetched favourites leave hidden ads out
        server.enqueue(MockResponse().setBody("""{"data":{"list_ids":["7","8"],"name":"favoritos"}}"""))
        // The server returned 7 and 8, but 7 is already hidden, so only 8 is kept as a favourite.
        assertEquals(listOf("8"), favoriteIds.getFavoriteAdIds(session).blockingFirst())
        // Takes the favourites fetch so the hide request is the next one read.
        server.takeRequest()

        // hiding a favourite stores it as hidden and drops the favourite
        server.enqueue(MockResponse())
        AddHiddenAdUseCase(hidden, SchedulerMock()).addHiddenAd(session, "8").blockingAwait()
        // The ad id goes in the list_id query parameter.
        assertEquals("POST /user-ad-blacklist/v1/private/uuid-1?list_id=8", server.takeRequest().let { "${it.method} ${it.path}" })
        // Sorted because the assertion is on the set of hidden ids, not on the order the store
        // returns.
        assertEquals(listOf("7", "8"), hiddenIds.getAndObserveHiddenAdListIds("55").blockingFirst().sorted())
        // Because both repositories share the favourites source, hiding 8 also removes it from the
        // favourites.
        assertEquals(emptyList<String>(), favoriteIds.getAndObserveFavoriteAdIdsList("55").blockingFirst())

        // a refused hide keeps nothing
        server.enqueue(MockResponse().setResponseCode(500))
        // await() is needed because the asynchronous adapter delivers the error on another thread.
        AddHiddenAdUseCase(hidden, SchedulerMock()).addHiddenAd(session, "9").test().await().assertError(HttpException::class.java)
        // The refused hide left the local hidden list as it was: 9 was not stored.
        assertEquals(listOf("7", "8"), hiddenIds.getAndObserveHiddenAdListIds("55").blockingFirst().sorted())
    }

    @Test
    fun theFiltersRegistryIsReplacedOnStoreReadByKeyAndCleared() {
        val registry = FiltersRegistryRepository(FiltersRegistryRoomDataSource(searchDb.filtersRegistryDao()))
        val byKeys = GetFiltersFromRegistryByKeysUseCase(registry, SchedulerMock())
        val price = Filter("100-200", "Precio", FilterType.GENERIC_RANGE)

        // Stores two entries, one of them with only a value given.
        StoreFiltersRegistryUseCase(registry, SchedulerMock()).storeFilters(mapOf("q" to Filter("bici"), "price" to price)).blockingAwait()
        // Only requested keys that exist come back: rooms is absent and is simply left out.
        assertEquals(mapOf("price" to price), byKeys.getFiltersByKeys(listOf("price", "rooms")).blockingGet())

        // A second store replaces the whole registry rather than merging into it.
        StoreFiltersRegistryUseCase(registry, SchedulerMock()).storeFilters(mapOf("price" to price)).blockingAwait()
        // q was dropped by the replacing store, so only price is found.
        assertEquals(setOf("price"), byKeys.getFiltersByKeys(listOf("q", "price")).blockingGet().keys)

        ClearFiltersRegistryUseCase(registry, SchedulerMock()).clearFilters().blockingAwait()
        // After clearing, no key is found and the result is an empty map rather than an error.
        assertEquals(emptyMap<String, Filter>(), byKeys.getFiltersByKeys(listOf("q", "price")).blockingGet())
    }

    @Test
    fun clearingTheSearchFiltersCanKeepTheLocation() {
        val filters = FiltersRepository(FiltersRoomDataSource(searchDb.filtersDao()))
        // Region and municipality are the entries clearFiltersWithoutLocation is shown to keep.
        val location = mapOf("region" to Filter("14", "Jalisco", FilterType.STRING), "municipality" to Filter("5", "Zapopan", FilterType.STRING))
        StoreFiltersUseCase(filters, SchedulerMock()).storeFilters(location + ("q" to Filter("bici"))).blockingAwait()

        // Clears every filter except the location pair; q is removed.
        ClearFiltersUseCase(filters, SchedulerMock()).clearFiltersWithoutLocation().blockingAwait()
        assertEquals(location, GetFiltersUseCase(filters, SchedulerMock()).getFilters().blockingGet())

        // A full clear removes the location as well.
        ClearFiltersUseCase(filters, SchedulerMock()).clearFilters().blockingAwait()
        assertEquals(emptyMap<String, Filter>(), GetFiltersUseCase(filters, SchedulerMock()).getFilters().blockingGet())
    }

    @Test
    fun alertsAreCreatedFromTheFiltersAndDeletedOnTheServerBeforeTheCache() {
        // The remote source is given the shared Retrofit instance and a TokenAuthorization; the
        // cache is the search database's alerts table.
        val alerts = AlertsRepository(AlertsRemoteDataSource(retrofit.create(), TokenAuthorization()), AlertsRoomDataSource(searchDb.alertsDao()))
        // Builds one alert as the server sends it; filters is empty, and the asserted filters come
        // from ad_listing_service_filters.
        fun alert(id: String) = """{"id":"$id","title":"Bicis","url_path":"/bicis","created_at":"2023-04-07T10:00:00",
            "filters":{},"ad_listing_service_filters":{"q":"bici"}}"""
        server.enqueue(MockResponse().setBody("""{"data":{"alert":${alert("a3")}}}"""))

        val created = CreateAlertUseCase(alerts, SchedulerMock()).createAlert("uuid-1:tok", "uuid-1", mapOf("q" to "bici")).blockingGet()

        with(server.takeRequest()) {
            assertEquals("POST /alerts/v1/private/account/uuid-1/alert", "$method $path")
            // Only the ad_listing_service_filters object is sent in the body of a create.
            assertEquals("""{"ad_listing_service_filters":{"q":"bici"}}""", body.readUtf8())
        }
        // The created alert's filters equal the listing-service filters sent, not the empty
        // filters object.
        assertEquals(listOf("a3", "Bicis", mapOf("q" to "bici")), listOf(created.id, created.title, created.filters))
        // The created_at timestamp is turned into a Spanish "Creada el" phrase with a two-digit
        // day, the month's name and the year.
        assertEquals("Creada el 07 abril 2023", created.createdAt)

        // The fetch returns two alerts and stores both in the cache.
        server.enqueue(MockResponse().setBody("""{"data":{"alerts":[${alert("a1")},${alert("a3")}]}}"""))
        val getAlerts = GetAlertsUseCase(alerts, SchedulerMock())
        assertEquals(listOf("a1", "a3"), getAlerts.fetchAlerts("uuid-1:tok", "uuid-1").blockingGet().map { it.id })
        // Takes the fetch so the delete requests are read next.
        server.takeRequest()

        // The first delete is refused with 404.
        server.enqueue(MockResponse().setResponseCode(404))
        DeleteAlertUseCase(alerts, SchedulerMock()).deleteAlert("uuid-1:tok", "uuid-1", "a3").test().await().assertError(HttpException::class.java)
        // The server refused, so the cache still holds both alerts: the cache is only changed
        // after the server accepts.
        assertEquals(listOf("a1", "a3"), getAlerts.getAlerts().blockingGet().map { it.id })

        server.enqueue(MockResponse().setBody("""{"data":{"status":"deleted"}}"""))
        DeleteAlertUseCase(alerts, SchedulerMock()).deleteAlert("uuid-1:tok", "uuid-1", "a3").blockingAwait()
        // Takes the refused delete so the next read is the accepted one.
        server.takeRequest()
        assertEquals("DELETE /alerts/v1/private/account/uuid-1/alert/a3", server.takeRequest().let { "${it.method} ${it.path}" })
        // After the accepted delete, a3 is gone from the cache.
        assertEquals(listOf("a1"), getAlerts.getAlerts().blockingGet().map { it.id })
    }

    @Test
    fun favouritesStoredAtVersion7AreKeptByTheUpgradeTo8() {
        // Opens a bare in-memory database (no name) at version 7 with empty callbacks, so it holds
        // only what the test creates.
        val db = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name(null).callback(object : SupportSQLiteOpenHelper.Callback(7) {
                override fun onCreate(db: SupportSQLiteDatabase) {}
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
        ).writableDatabase
        // The version 7 favorites table as the migration expects to find it.
        db.execSQL("CREATE TABLE `favorite_ads` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`listId` TEXT NOT NULL, `accountId` TEXT NOT NULL)")
        // Two rows: one with account 55 and one with an empty account id, to check both survive.
        db.execSQL("INSERT INTO favorite_ads (listId, accountId) VALUES (?, ?), (?, ?)", arrayOf("9001", "55", "9002", ""))

        // Runs the migration directly on the raw database, without Room.
        AdsRoomMigrationDatabase.ADS_MIGRATION_7_8.migrate(db)

        // Reads the rows back from the version 8 table, ordered by listId so the comparison does
        // not depend on insertion order.
        val rows = db.query("SELECT listId, accountId FROM favorite_ads_v8 ORDER BY listId").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toList()
        }
        db.close()
        // Both rows were carried into the new table with their listId and accountId unchanged, the
        // empty account id included.
        assertEquals(listOf("9001" to "55", "9002" to ""), rows)
    }

    @Test
    fun anAdWithNoRegionHasAnEmptyRegionLabel() {
        // With no regions the label is the empty string, not an error.
        assertEquals("", emptyList<AdRegion>().lRegionLabel)
    }
}
