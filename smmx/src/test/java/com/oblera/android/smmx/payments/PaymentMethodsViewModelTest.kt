/*
 * Checks PaymentMethodsViewModel, which combines several sources into a list of PaymentMethodUi.
 * It reads the static method list from PaymentMethodsRepository, the product held in the cart
 * table and the session. It also fetches the coins balance from the server. Coins stay in the list
 * only when the balance covers the product's amount. navigateTo routes the card type to the
 * card-form event and any other type to the purchase-order event, with that type as content. The
 * view model is built fresh for each load, so each load takes its own balance response.
 */
package com.oblera.android.smmx.payments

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
import com.oblera.android.payments.products.coins.data.CoinsRepository
import com.oblera.android.payments.products.coins.data.remote.CoinsRemoteDataSource
import com.oblera.android.payments.products.coins.data.room.CoinsRoomDataSource
import com.oblera.android.payments.products.coins.domain.GetCoinsBalanceUseCase
import com.oblera.android.payments.products.premium.data.room.PaymentsRoomDatabase
import com.oblera.android.payments.shopping.cart.data.CartRepository
import com.oblera.android.payments.shopping.cart.data.CartRoomDataSource
import com.oblera.android.payments.shopping.cart.domain.AddProductToCartUseCase
import com.oblera.android.payments.shopping.cart.domain.GetProductFromCartUseCase
import com.oblera.android.payments.shopping.cart.domain.Product
import com.oblera.android.payments.shopping.pay.methods.data.PaymentMethodsRepository
import com.oblera.android.payments.shopping.pay.methods.domain.GetPaymentMethodsUseCase
import com.oblera.android.smmx.payments.model.PaymentMethodUi
import com.oblera.android.smmx.payments.viewmodel.PaymentMethodsViewModel
import com.oblera.android.user.account.data.datasource.room.AccountEntity
import com.oblera.android.user.account.data.datasource.room.AccountRoomDataSource
import com.oblera.android.user.account.data.datasource.room.AccountRoomDatabase
import com.oblera.android.user.account.data.repository.SessionRepository
import com.oblera.android.user.account.domain.GetSessionUseCase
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

/** Paying for a product: coins are offered only when the account's balance covers it; a card opens the card form. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodsViewModelTest {

    private val server = MockWebServer()
    /**
     * The synchronous call adapter makes the balance request finish inside getPaymentMethods.
     */
    private val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build()
    private val context = RuntimeEnvironment.getApplication()
    private val accountDb = Room.inMemoryDatabaseBuilder(context, AccountRoomDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Holds both the cart table and the coins packages table.
     */
    private val paymentsDb = Room.inMemoryDatabaseBuilder(context, PaymentsRoomDatabase::class.java).allowMainThreadQueries().build()
    private val accounts = AccountRoomDataSource(accountDb.accountDao())
    /**
     * The product added in the test is read back from here by every view model.
     */
    private val cart = CartRepository(CartRoomDataSource(paymentsDb.cartDao()))
    /**
     * Built from the Robolectric context because the view model takes it; nothing here checks the
     * tracked events.
     */
    private val analytics = TrackAnalyticsEventUseCase(AnalyticsRepository(AnalyticsDataSource(AnalyticsEventsProvider(),
        AnalyticsProviderFactory(FirebaseAnalyticsProvider(FirebaseAnalytics.getInstance(context)),
            AppsFlyerProvider(context, AppsFlyerLib.getInstance()), BrazeProvider(Braze.getInstance(context))))), SchedulerMock())

    /**
     * A function rather than a property, so each call gets its own state. All of them share the
     * cart, the account table and the server.
     */
    private fun viewModel() = PaymentMethodsViewModel(
        GetPaymentMethodsUseCase(PaymentMethodsRepository(ResourceProvider(context))), GetProductFromCartUseCase(cart, SchedulerMock()),
        GetSessionUseCase(SessionRepository(accounts), SchedulerMock()), analytics,
        GetCoinsBalanceUseCase(CoinsRepository(CoinsRemoteDataSource(retrofit.create(), TokenAuthorization()),
            CoinsRoomDataSource(paymentsDb.coinsPackagesDao())), SchedulerMock())
    )

    @After
    fun close() {
        accountDb.close(); paymentsDb.close(); server.shutdown()
    }

    /**
     * Reads the Success data and fails with a ClassCastException if the state is anything else.
     */
    @Suppress("UNCHECKED_CAST")
    private fun PaymentMethodsViewModel.methods() = (getPaymentMethodsStateData.value as StateData.Success).data as List<PaymentMethodUi>

    @Test
    fun coinsAreOfferedOnlyWhenTheBalanceCoversTheProduct() {
        // Signs the account in so the balance request can be made.
        accounts.insert(AccountEntity(authorizationToken = "Bearer tok", accountId = "55", uuid = "uuid-1",
            authorizationTokenUuid = "uuid-1:tok", userName = "Ana", canPublish = true, email = "", emailVerified = true,
            regionCode = "", regionName = "", municipalityCode = "", municipalityName = "", phone = "", phoneHidden = false,
            professional = false, adsTotal = 0, adsActive = 0)).blockingAwait()
        // Stores a product with an amount of 99 that allows credits and card, and waits until it
        // is saved.
        AddProductToCartUseCase(cart, SchedulerMock()).addProduct(Product(type = "premium", identifier = "highlight",
            name = "Destacado", label = "Destacado 7 días", description = "7", paymentMethodList = listOf("credits", "card"),
            amount = 99, selectAds = emptyList())).blockingAwait()
        // The first view model gets a balance of 120, and the next line serves 50 to the second.
        server.enqueue(MockResponse().setBody("""{"balance":120}"""))
        server.enqueue(MockResponse().setBody("""{"balance":50}"""))

        // Since 120 ≥ 99, the credits method stays in the list with the balance attached.
        val rich = viewModel().apply { getPaymentMethods("premium") }.methods()
        // Since 50 < 99, the credits method is dropped.
        val poor = viewModel().apply { getPaymentMethods("premium") }.methods()

        // Compared as a set, so the order is not fixed. The card method carries NO_COINS where a
        // balance would go.
        assertEquals(setOf("credits" to 120, "card" to PaymentMethodUi.NO_COINS), rich.map { it.type to it.balance }.toSet())
        // Only the card method is left after credits is dropped.
        assertEquals(listOf("card"), poor.map { it.type })
        // Exactly one balance request per load.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun aCardOpensTheCardFormAndAnyOtherMethodTheOrder() {
        // Navigation needs no account, cart or server response.
        val viewModel = viewModel()

        viewModel.navigateTo("card")
        viewModel.navigateTo("oxxo")

        // The card-form event holds a plain Any, and comparing javaClass rules out any subclass.
        assertEquals(Any::class.java, viewModel.navigateToCardFormEvent.value!!.getContentIfNotHandled()!!.javaClass)
        // Any type other than card is passed through unchanged as the purchase-order event's
        // content.
        assertEquals("oxxo", viewModel.navigateToPurchaseOrderEvent.value!!.getContentIfNotHandled())
    }
}
