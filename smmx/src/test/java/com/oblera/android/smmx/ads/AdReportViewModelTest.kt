/*
 * Tests AdReportViewModel's reporting against a real stack. AdsRepository is built from a Retrofit
 * source on MockWebServer, two in-memory Room databases and TokenAuthorization. The view model
 * gets the abuse-reasons use case, the report use case and AdReportExceptionHandler. Each test
 * observes reportAdStateData into the states list before calling reportAd, then checks what
 * reached the server and the order of the states. Validation failures never produce a request; a
 * valid report yields Loading then Complete, and a 500 yields Loading then Error.
 */
package com.oblera.android.smmx.ads

import androidx.room.Room
import com.oblera.android.core.network.TokenAuthorization
import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.core.scheduler.SchedulerMock
import com.oblera.android.core.view.StateData
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdsRoomDataSource
import com.oblera.android.search.listing.ads.data.datasource.remote.AdsRemoteDataSource
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdsRoomDataSource
import com.oblera.android.search.listing.ads.data.repository.AdsRepository
import com.oblera.android.search.listing.ads.domain.GetAdAbuseReasonsUseCase
import com.oblera.android.search.listing.ads.domain.ReportAdUseCase
import com.oblera.android.search.listing.ads.domain.models.Report
import com.oblera.android.search.listing.data.AdsRoomDatabase
import com.oblera.android.smmx.ads.exception.AdReportExceptionHandler
import com.oblera.android.smmx.ads.exception.AdReportExceptionHandler.AdReportException
import com.oblera.android.smmx.ads.viewmodel.AdReportViewModel
import com.oblera.android.smmx.exception.RequestException
import com.oblera.android.user.account.data.datasource.room.AccountRoomDataSource
import com.oblera.android.user.account.data.datasource.room.AccountRoomDatabase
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

/** Reporting an ad from its detail: the view model's states for a refused, a sent and a failed report. */
@RunWith(RobolectricTestRunner::class)
class AdReportViewModelTest {

    /**
     * Answers the report POST in the order responses were enqueued.
     */
    private val server = MockWebServer()
    /**
     * createSynchronous makes each call finish inside reportAd, so the states are complete when
     * the assertions run.
     */
    private val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Provides both the ads and the hidden-ads DAOs; allowMainThreadQueries lets them run on the
     * test thread.
     */
    private val adsDb = Room.inMemoryDatabaseBuilder(context, AdsRoomDatabase::class.java).allowMainThreadQueries().build()
    private val accountDb = Room.inMemoryDatabaseBuilder(context, AccountRoomDatabase::class.java).allowMainThreadQueries().build()
    /**
     * No account row is inserted in any test, so every report here goes out with an empty account
     * table.
     */
    private val ads = AdsRepository(
        AdsRemoteDataSource(retrofit.create()), AdsRoomDataSource(adsDb.adsDao()), TokenAuthorization(),
        AccountRoomDataSource(accountDb.accountDao()), HiddenAdsRoomDataSource(adsDb.hiddenAdsDao())
    )
    private val resources = ResourceProvider(context)
    /**
     * Both use cases and the exception handler share the one repository and ResourceProvider.
     */
    private val viewModel = AdReportViewModel(
        GetAdAbuseReasonsUseCase(ads, SchedulerMock()), ReportAdUseCase(ads, SchedulerMock()),
        AdReportExceptionHandler(resources, RequestException(resources))
    )
    /**
     * Fresh for each test, since JUnit creates a new instance per test method.
     */
    private val states = mutableListOf<StateData>()

    @After
    fun close() {
        // Closes both databases and the server after each test.
        adsDb.close(); accountDb.close(); server.shutdown()
    }

    @Test
    fun aValidReportIsSentAndCompletes() {
        viewModel.reportAdStateData.observeForever { states.add(it) }
        // A 200 with an empty body is enough for the report to complete.
        server.enqueue(MockResponse().setResponseCode(200))

        viewModel.reportAd("9001", Report("ana@example.com", "Es una estafa", "fraud"))

        // takeRequest returns the first recorded request, and with() lets its method, path and
        // body be read directly.
        with(server.takeRequest()) {
            // The first argument of reportAd, the ad id, is placed inside the path.
            assertEquals("POST /nga/api/v1.1/public/ads/9001/abuse", "$method $path")
            // The Report's three values go under a report key with the reason in snake_case, and
            // accept_conditions is sent as true even though the test never sets it.
            assertEquals("""{"report":{"email":"ana@example.com","message":"Es una estafa","report_reason":"fraud","accept_conditions":true}}""",
                body.readUtf8())
        }
        // Exactly two states, with Complete and no Success state after Loading.
        assertEquals(listOf(StateData.Loading, StateData.Complete), states)
    }

    @Test
    fun aReportIsRefusedBeforeAnyRequestForItsFirstMissingOrWrongField() {
        viewModel.reportAdStateData.observeForever { states.add(it) }

        // A blank email fails on its missing-email rule.
        viewModel.reportAd("9001", Report(" ", "Es una estafa", "fraud"))
        // Both fields are wrong here, but the error is about the email, so the email is checked
        // before the message.
        viewModel.reportAd("9001", Report("ana@", "", "fraud"))
        // A valid email lets the check reach the blank message.
        viewModel.reportAd("9001", Report("ana@example.com", " ", "fraud"))

        // All three reports stop before any request.
        assertEquals(0, server.requestCount)
        // Keeps only the Error states, whatever else was emitted between them.
        val errors = states.filterIsInstance<StateData.Error>().map { it.error }
        // The messages come from the app's string resources in the order the reports were made.
        assertEquals(listOf("Escribe tu correo", "El correo no es válido", "Escribe el motivo del reporte"), errors.map { it.message })
        // The exception subclass says which field failed, apart from the text.
        assertTrue(errors[0] is AdReportException.Email && errors[1] is AdReportException.Email && errors[2] is AdReportException.Message)
    }

    @Test
    fun aServerFailureEndsInAnErrorState() {
        viewModel.reportAdStateData.observeForever { states.add(it) }
        // The server refuses the otherwise valid report.
        server.enqueue(MockResponse().setResponseCode(500))

        viewModel.reportAd("9001", Report("ana@example.com", "Es una estafa", "fraud"))

        // Only the first and last states are checked, not the exact sequence.
        assertEquals(StateData.Loading, states.first())
        assertTrue(states.last() is StateData.Error)
    }
}
