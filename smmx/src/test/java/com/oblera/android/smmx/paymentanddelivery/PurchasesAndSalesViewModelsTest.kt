/*
 * Checks MyPurchasesActivityViewModel and MySalesActivityViewModel, which share one session use
 * case and one error mapper over the same in-memory account table. Each builds its own repository
 * over Retrofit and MockWebServer. With an account present, each asks its delivery endpoint for
 * orders with a Basic Authorization header and publishes the list. Without one, each emits a login
 * event and an Error state and sends nothing.
 */
package com.oblera.android.smmx.paymentanddelivery

import androidx.room.Room
import com.oblera.android.core.network.TokenAuthorization
import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.core.scheduler.SchedulerMock
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.mypurchases.data.MyPurchasesRemoteDataSource
import com.oblera.android.search.listing.mypurchases.data.MyPurchasesRepository
import com.oblera.android.search.listing.mypurchases.domain.GetMyPurchasesUseCase
import com.oblera.android.search.listing.mysales.data.MySalesRemoteDataSource
import com.oblera.android.search.listing.mysales.data.MySalesRepository
import com.oblera.android.search.listing.mysales.domain.GetMySalesUseCase
import com.oblera.android.smmx.exception.RequestException
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyPurchasesActivityViewModel
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MySalesActivityViewModel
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

/** The purchases and sales screens load the signed-in account's orders, or send a signed-out user to log in. */
@RunWith(RobolectricTestRunner::class)
class PurchasesAndSalesViewModelsTest {

    private val server = MockWebServer()
    /**
     * The synchronous call adapter lets both loads finish before the requests are inspected.
     */
    private val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build()
    private val context = RuntimeEnvironment.getApplication()
    private val accountDb = Room.inMemoryDatabaseBuilder(context, AccountRoomDatabase::class.java).allowMainThreadQueries().build()
    private val accounts = AccountRoomDataSource(accountDb.accountDao())
    /**
     * Shared by both view models, so one inserted account signs in both screens.
     */
    private val sessions = GetSessionUseCase(SessionRepository(accounts), SchedulerMock())
    private val errors = RequestExceptionHandler(RequestException(ResourceProvider(context)))
    /**
     * Each remote source takes two services from the same Retrofit instance; the reified create()
     * infers each interface from the parameter type.
     */
    private val purchases = MyPurchasesActivityViewModel(sessions, GetMyPurchasesUseCase(
        MyPurchasesRepository(MyPurchasesRemoteDataSource(retrofit.create(), retrofit.create()), TokenAuthorization()), SchedulerMock()), errors)
    private val sales = MySalesActivityViewModel(sessions, GetMySalesUseCase(
        MySalesRepository(MySalesRemoteDataSource(retrofit.create(), retrofit.create()), TokenAuthorization()), SchedulerMock()), errors)

    @After
    fun close() {
        accountDb.close(); server.shutdown()
    }

    @Test
    fun ordersAreAskedForWithTheSignedInAccountsToken() {
        // blockingAwait makes sure the account row exists before either view model reads the
        // session.
        accounts.insert(AccountEntity(authorizationToken = "Bearer tok", accountId = "55", uuid = "uuid-1",
            authorizationTokenUuid = "uuid-1:tok", userName = "Ana", canPublish = true, email = "", emailVerified = true,
            regionCode = "", regionName = "", municipalityCode = "", municipalityName = "", phone = "", phoneHidden = false,
            professional = false, adsTotal = 0, adsActive = 0)).blockingAwait()
        // The two identical empty responses are taken in call order, purchases first.
        server.enqueue(MockResponse().setBody("""{"orders":[]}"""))
        server.enqueue(MockResponse().setBody("""{"orders":[]}"""))

        purchases.getMyPurchases()
        sales.getMySales()

        // Recorded requests come back in the order they arrived, matching the order of the calls.
        for (path in listOf("/delivery/v1/buyer/order", "/delivery/v1/seller/order")) {
            with(server.takeRequest()) {
                assertEquals(path, this.path)
                // The header is compared with a fixed Basic value, not the stored Bearer token.
                assertEquals("Basic dXVpZC0xOnRvaw==", getHeader("Authorization"))
            }
        }
        // An empty orders array gives Success with an empty list.
        assertEquals(StateData.Success(emptyList<Any>()), purchases.getMyPurchasesStateData.value)
        assertEquals(StateData.Success(emptyList<Any>()), sales.getMySalesStateData.value)
    }

    @Test
    fun aSignedOutUserIsSentToLogInAndNothingIsRequested() {
        // No account is inserted, so both session lookups fail.
        purchases.getMyPurchases()
        sales.getMySales()

        assertNotNull(purchases.navigateToLoginEvent.value)
        assertNotNull(sales.navigateToLoginEvent.value)
        // Unlike the My ads screen, both screens replace their state with an Error as well as
        // emitting the login event.
        assertTrue(purchases.getMyPurchasesStateData.value is StateData.Error && sales.getMySalesStateData.value is StateData.Error)
        // The missing session stops both screens before any request.
        assertEquals(0, server.requestCount)
    }
}
