/*
 * Checks that region data is fetched from the server once and then read from the Room cache. Each
 * test builds its own in-memory database, its own mock server and a repository that joins the two.
 * States have to be loaded before municipalities, because municipalities are looked up by state
 * name. The Retrofit adapter is synchronous, so every Rx call finishes on the test thread and
 * requests can be counted exactly.
 */
package com.oblera.android.regions

import androidx.room.Room
import com.oblera.android.core.scheduler.SchedulerMock
import com.oblera.android.regions.data.RegionsRepository
import com.oblera.android.regions.data.datasource.remote.RegionsRemoteDataSource
import com.oblera.android.regions.data.datasource.room.RegionsRoomDataSource
import com.oblera.android.regions.data.datasource.room.RegionsRoomDatabase
import com.oblera.android.regions.domain.GetRegionsUseCase
import com.oblera.android.regions.domain.Municipality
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
class RegionsTest {

    private val server = MockWebServer()
    /**
     * Room normally refuses queries on the main thread; the tests need them because they block on
     * the calling thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RegionsRoomDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * The repository gets the Retrofit service and the two DAOs from the same database, so a
     * second use case built on it sees what the first one cached.
     */
    private val repository = RegionsRepository(
        RegionsRemoteDataSource(
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build().create()
        ),
        RegionsRoomDataSource(db.statesDao(), db.municipalitiesDao())
    )

    @After
    fun close() {
        db.close(); server.shutdown()
    }

    /**
     * Queues exactly one states answer and blocks until it is fetched and stored, leaving the mock
     * queue empty for the test's own answers.
     */
    private fun loadStates(): GetRegionsUseCase = GetRegionsUseCase(repository, SchedulerMock()).apply {
        server.enqueue(MockResponse().setBody("""[{"id":14,"name":"Jalisco","abbrev":"JAL"},{"id":19,"name":"Nuevo León","abbrev":"NL"}]"""))
        getOrFetchStates().blockingGet()
    }

    @Test
    fun statesAreFetchedOnceAndThenReadFromTheCache() {
        val regions = loadStates()
        assertEquals(listOf("Jalisco", "Nuevo León"), regions.getStates())
        assertEquals("/catalog/states", server.takeRequest().path)

        // A fresh use case on the same repository reads the cached ids without a second request,
        // which keeps the request count at 1.
        val again = GetRegionsUseCase(repository, SchedulerMock()).getOrFetchStates().blockingGet()

        assertEquals(listOf(14, 19), again.map { it.id })
        assertEquals(1, server.requestCount)
    }

    @Test
    fun municipalitiesAreFoundByNameIgnoringCase() {
        val regions = loadStates()
        server.enqueue(MockResponse().setBody("""[{"id":14,"name":"Jalisco","municipalities":[{"id":5,"name":"Zapopan"},{"id":6,"name":"Tonalá"}]}]"""))

        assertEquals(Municipality(5, "Zapopan"), regions.findOrFetchMunicipalityByName("JALISCO", "zapopan").blockingGet())
        // Takes the states request made by loadStates, so the next takeRequest returns the
        // municipalities call for state 14.
        server.takeRequest()
        assertEquals("/catalog/states/14", server.takeRequest().path)
        // Matching ignores case on both arguments, including the accented letter in Tonalá.
        assertEquals(Municipality(6, "Tonalá"), regions.findOrFetchMunicipalityByName("Jalisco", "TONALÁ").blockingGet())
        // A name with no match gives Municipality.default() rather than an error, and it is served
        // from the cached list.
        assertEquals(Municipality.default(), regions.findOrFetchMunicipalityByName("Jalisco", "Guadalajara").blockingGet())
        // An unknown state gives an empty list and sends no request, so the total stays at two.
        assertEquals(emptyList<Municipality>(), regions.getOrFetchMunicipalitiesByStateName("Narnia").blockingGet())
        assertEquals(2, server.requestCount)
    }
}
