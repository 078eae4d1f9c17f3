/*
 * Runs the ad-posting category flow on the JVM. MockWebServer stands in for the categories API,
 * and Retrofit plus an in-memory Room database feed one GetCategoriesUseCase that both view models
 * share. The first test takes several steps in order: it loads categories, feeds the navigation
 * event's content into AdSubcategoriesViewModel, and then checks the map that the insert form
 * receives. The whole flow costs a single request. The second test shows that a server error
 * becomes an Error state.
 */
package com.oblera.android.smmx.adinsert

import androidx.room.Room
import com.oblera.android.categories.data.CategoriesRepository
import com.oblera.android.categories.data.datasource.remote.CategoriesRemoteDataSource
import com.oblera.android.categories.data.datasource.room.CategoriesRoomDataSource
import com.oblera.android.categories.data.datasource.room.CategoriesRoomDatabase
import com.oblera.android.categories.domain.Category
import com.oblera.android.categories.domain.GetCategoriesUseCase
import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.core.scheduler.SchedulerMock
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.adinsert.model.AdCategoryUi
import com.oblera.android.smmx.adinsert.viewmodel.AdCategoriesViewModel
import com.oblera.android.smmx.adinsert.viewmodel.AdSubcategoriesViewModel
import com.oblera.android.smmx.exception.RequestException
import com.oblera.android.smmx.exception.RequestExceptionHandler
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

/** Posting an ad starts by picking a category and then a subcategory; the form opens with both. */
@RunWith(RobolectricTestRunner::class)
class AdCategoriesViewModelsTest {

    /**
     * Serves the enqueued responses in the order they were queued. Its URL becomes Retrofit's base
     * URL, so every call from the remote data source lands here.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The in-memory database is discarded on close. allowMainThreadQueries is needed because the
     * queries run directly on the test thread, which Room otherwise refuses.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, CategoriesRoomDatabase::class.java).allowMainThreadQueries().build()
    /**
     * createSynchronous makes each Retrofit call run on the calling thread. The assertions read
     * LiveData right after each view model call, so they rely on that.
     */
    private val categories = GetCategoriesUseCase(
        CategoriesRepository(
            CategoriesRemoteDataSource(
                Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build().create()
            ),
            CategoriesRoomDataSource(db.categoriesDao())
        ),
        SchedulerMock()
    )
    /**
     * The same error mapper goes to both view models, and its ResourceProvider reads strings from
     * the Robolectric application.
     */
    private val errors = RequestExceptionHandler(RequestException(ResourceProvider(context)))

    /**
     * JUnit builds a new instance for each test, so every test gets its own server and database,
     * and this releases them.
     */
    @After
    fun close() {
        db.close(); server.shutdown()
    }

    @Test
    fun aCategoryThenASubcategoryOpenTheFormWithBothCodesAndLabels() {
        // The only response has a default status of 200. It holds one top-level category whose
        // nested categories array has one subcategory with no children.
        server.enqueue(MockResponse().setBody(
            """{"categories":[{"code":"2000","icon":"car","label":"Motor","max_images":10,"region_picker_level":"municipality",
            "categories":[{"code":"2010","icon":"","label":"Coches","max_images":10,"region_picker_level":"municipality"}]}]}"""))
        val categoriesViewModel = AdCategoriesViewModel(categories, errors)
        // Collects every state in order, because value alone keeps only the latest. observeForever
        // stays active without a lifecycle owner.
        val states = mutableListOf<StateData>()
        categoriesViewModel.getCategoriesStateData.observeForever { states.add(it) }

        categoriesViewModel.getCategories()
        // Loading comes first and Success second. The data is read through an unchecked cast,
        // hence the suppression.
        assertEquals(StateData.Loading, states[0])
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("Motor"), ((states[1] as StateData.Success).data as List<Category>).map { it.label })

        // Uses the code and label of the loaded top category, which later reappear as the
        // main_category entries of the form map.
        categoriesViewModel.navigateToAdSubcategoriesFragment("2000", "Motor")
        // The event's content becomes the argument for the subcategory step. Either null fails the
        // test through !!.
        val subcategoryArguments = categoriesViewModel.navigateToAdSubcategoriesEvent.value!!.getContentIfNotHandled()!!

        // A new view model built on the same use case, with no observer, so only its last value is
        // read.
        val subcategoriesViewModel = AdSubcategoriesViewModel(categories, errors)
        subcategoriesViewModel.getSubcategories(subcategoryArguments)
        @Suppress("UNCHECKED_CAST")
        val subcategories = (subcategoriesViewModel.getSubcategoriesStateData.value as StateData.Success).data as List<AdCategoryUi>
        // a subcategory with no children of its own is listed as its header and as its one choice
        assertEquals(listOf(AdCategoryUi("2010", "", "Coches", 2), AdCategoryUi("2010", "", "Coches", 3)), subcategories)

        // The chosen leaf's code and label join the top category carried in through the arguments
        // to give the four-key map.
        subcategoriesViewModel.navigateToAdInsertActivity("2010", "Coches")
        assertEquals(
            mapOf("main_category_code" to "2000", "main_category" to "Motor", "category_code" to "2010", "category" to "Coches"),
            subcategoriesViewModel.navigateToAdInsertEvent.value!!.getContentIfNotHandled()
        )
        // One request over the whole flow, so the subcategory step does not hit the server again.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aFailedCategoryRequestEndsInAnErrorState() {
        // Status 500 with an empty body.
        server.enqueue(MockResponse().setResponseCode(500))
        val categoriesViewModel = AdCategoriesViewModel(categories, errors)

        categoriesViewModel.getCategories()

        // No observer is attached here, so only the final state is checked.
        assertTrue(categoriesViewModel.getCategoriesStateData.value is StateData.Error)
    }
}
