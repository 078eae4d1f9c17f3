/*
 * Checks the categories stack end to end: a Retrofit remote source pointed at a local mock server
 * and an in-memory Room cache are joined in one repository, and each use case under test reads
 * through it. The first lookup fetches the category tree once and caches it, and later lookups are
 * answered from the cache unless a code is missing from it. JUnit builds a new instance for each
 * test, so every test starts with an empty database and a fresh server whose request count starts
 * at zero. Each test enqueues the tree before the first call, because an unqueued mock server
 * leaves the request unanswered.
 */
package com.oblera.android.categories

import androidx.room.Room
import com.oblera.android.categories.data.CategoriesRepository
import com.oblera.android.categories.data.datasource.remote.CategoriesRemoteDataSource
import com.oblera.android.categories.data.datasource.room.CategoriesRoomDataSource
import com.oblera.android.categories.data.datasource.room.CategoriesRoomDatabase
import com.oblera.android.categories.domain.Category
import com.oblera.android.categories.domain.GetCategoriesUseCase
import com.oblera.android.categories.domain.GetCategoryFromChildUseCase
import com.oblera.android.categories.domain.GetCategoryUseCase
import com.oblera.android.categories.domain.toCategoryTree
import com.oblera.android.core.scheduler.SchedulerMock
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

@RunWith(RobolectricTestRunner::class)
class CategoriesTest {

    /**
     * Local HTTP server; the request count it keeps is how the tests tell a cache hit from a
     * refetch.
     */
    private val server = MockWebServer()
    /**
     * The in-memory database lives only as long as this instance; main-thread queries are allowed
     * because every call below blocks the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CategoriesRoomDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * createSynchronous makes each Retrofit call run on the subscribing thread, so blockingGet
     * returns only after the HTTP exchange has finished.
     */
    private val repository = CategoriesRepository(
        CategoriesRemoteDataSource(
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build().create()
        ),
        CategoriesRoomDataSource(db.categoriesDao())
    )
    /**
     * Two top-level categories: 2000 has child 2010, which has child 2020 (three levels); 1000 has
     * no children.
     */
    private val tree = MockResponse().setBody(
        """{"categories":[
          {"code":"2000","icon":"car","label":"Motor","max_images":10,"region_picker_level":"municipality","categories":[
            {"code":"2010","icon":"","label":"Coches","max_images":10,"region_picker_level":"municipality","categories":[
              {"code":"2020","icon":"","label":"Sedán","max_images":10,"region_picker_level":"municipality"}]}]},
          {"code":"1000","icon":"home","label":"Inmuebles","max_images":20,"region_picker_level":"area"}]}"""
    )

    /**
     * Closing both the database and the server after each test keeps one test's cache and queue
     * from leaking into the next.
     */
    @After
    fun close() {
        db.close(); server.shutdown()
    }

    @Test
    fun aChildCodeResolvesToItsTopLevelCategoryFromTheCachedTree() {
        // One queued answer: a second fetch in this test would find nothing queued.
        server.enqueue(tree)
        val fromChild = GetCategoryFromChildUseCase(repository, SchedulerMock())

        // 2020 sits two levels below 2000, so the use case climbs to the root of that branch and
        // returns Motor.
        val motor = fromChild.getCategoryFromChild("2020").blockingGet()

        assertEquals("2000", motor.code)
        assertEquals("/nga/api/v1.1/public/categories/insert?lang=es", server.takeRequest().path)
        // Levels are counted from 1 at the root, so Motor, Coches and Sedán are levels 1, 2 and 3.
        assertEquals(listOf(1, 2, 3), listOf(motor.level, motor.categories[0].level, motor.categories[0].categories[0].level))
        assertEquals("1000", fromChild.getCategoryFromChild("1000").blockingGet().code)
        // A code found nowhere in the cached tree yields Category.empty() rather than an error.
        assertEquals(Category.empty(), fromChild.getCategoryFromChild("9999").blockingGet())
        // All three lookups above shared the single fetch: the count is still 1.
        assertEquals(1, server.requestCount)
        // The path is built from the labels in lower case and joined by " > "; the asserted
        // results show that a last label equal to the 2010 node's own label ends the path at that
        // node.
        assertEquals("motor > coches > sedán", motor.toCategoryTree(2010, "Sedán"))
        assertEquals("motor > coches", motor.toCategoryTree(2010, "Coches"))
    }

    @Test
    fun codesMapToLabelsLevelByLevelAndAnUnknownCodeRefetchesTheTree() {
        server.enqueue(tree)
        val categories = GetCategoriesUseCase(repository, SchedulerMock())

        val labels = categories.getCategoriesLabelMapByCategoryCodeMap(
            mapOf("category_lv0" to "2000", "category_lv1" to "2010", "category_lv2" to "2020")
        ).blockingGet()

        // Each code in the map is resolved to its label: 2000, 2010 and 2020 become Motor, Coches
        // and Sedán.
        assertEquals(mapOf("2000" to "Motor", "2010" to "Coches", "2020" to "Sedán"), labels)
        // Asking for level two under 2000 lists only its direct children, here just Coches.
        assertEquals(listOf("Coches"), categories.getCategoriesLevelTwo("2000").blockingGet().map { it.label })
        // A level-one code that the cached tree lacks ends in NullPointerException and, as the
        // next assertion shows, causes no second fetch.
        categories.getCategoriesLabelMapByCategoryCodeMap(mapOf("category_lv0" to "2000", "category_lv1" to "2999"))
            .test().assertError(NullPointerException::class.java)
        assertEquals(1, server.requestCount)

        // A top-level code already in the cache is served without a new request.
        assertEquals("Inmuebles", GetCategoryUseCase(repository, SchedulerMock()).getCategoryByCode("1000").blockingGet().label)
        assertEquals(1, server.requestCount)
        // Queued before the next call because an unknown top-level code triggers a refetch.
        server.enqueue(tree)
        // 3000 is absent from both the cache and the refetched tree: a second request is made
        // (count 2) and the lookup still fails with NullPointerException.
        GetCategoryUseCase(repository, SchedulerMock()).getCategoryByCode("3000").test().assertError(NullPointerException::class.java)
        assertEquals(2, server.requestCount)
    }

    @Test
    fun aSubcategoryCodeMissingFromTheCacheIsFoundInTheFetchedTree() {
        // The cache is empty at the start of this test, so even a subcategory code makes the use
        // case fetch the tree.
        server.enqueue(tree)

        // 2010 is only a child of 2000, yet it resolves, so the lookup searches below the top
        // level of the fetched tree.
        assertEquals("Coches", GetCategoryUseCase(repository, SchedulerMock()).getCategoryByCode("2010").blockingGet().label)
    }
}
