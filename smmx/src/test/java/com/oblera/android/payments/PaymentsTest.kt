/*
 * Follows a premium purchase through real payment classes. A product is stored in a Room cart, an
 * order is created on a MockWebServer, the purchase order is kept in Room, and the payment request
 * is built from it, with its body shaped by the payment method. Further tests pin that the cart
 * and the purchase order each keep one row, that billing calls fail softly without a store
 * connection, and how payment methods are listed from resources. Retrofit uses a synchronous
 * RxJava3 adapter, so each request has been sent when blockingGet returns and can be taken in
 * order.
 */
package com.oblera.android.payments

import androidx.room.Room
import androidx.room.rxjava3.EmptyResultSetException
import com.android.billingclient.api.BillingClient
import com.google.gson.JsonParser
import com.oblera.android.core.network.TokenAuthorization
import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.core.scheduler.SchedulerMock
import com.oblera.android.payments.products.premium.data.room.PaymentsRoomDatabase
import com.oblera.android.payments.shopping.cart.data.CartRepository
import com.oblera.android.payments.shopping.cart.data.CartRoomDataSource
import com.oblera.android.payments.shopping.cart.domain.AddProductToCartUseCase
import com.oblera.android.payments.shopping.cart.domain.GetProductFromCartUseCase
import com.oblera.android.payments.shopping.cart.domain.Product
import com.oblera.android.payments.shopping.cart.domain.SelectAd
import com.oblera.android.payments.shopping.order.data.PurchaseOrderRepository
import com.oblera.android.payments.shopping.order.data.datasource.remote.CreateOrderRemoteDataSource
import com.oblera.android.payments.shopping.order.data.datasource.room.PurchaseOrderRoomDataSource
import com.oblera.android.payments.shopping.order.domain.BillingClientConsumeResult
import com.oblera.android.payments.shopping.order.domain.BillingClientGetProductDetailsResult
import com.oblera.android.payments.shopping.order.domain.BillingClientQueryPurchasesResult
import com.oblera.android.payments.shopping.order.domain.ConsumePurchaseUseCase
import com.oblera.android.payments.shopping.order.domain.CreatePurchaseOrderUseCase
import com.oblera.android.payments.shopping.order.domain.GetInAppProductsUseCase
import com.oblera.android.payments.shopping.order.domain.GetPurchaseOrderUseCase
import com.oblera.android.payments.shopping.order.domain.GetQueryPurchasesUseCase
import com.oblera.android.payments.shopping.order.domain.PurchaseOrder
import com.oblera.android.payments.shopping.order.domain.toCreateOrderProducts
import com.oblera.android.payments.shopping.pay.BillingClientProvider
import com.oblera.android.payments.shopping.pay.data.PayRemoteDataSource
import com.oblera.android.payments.shopping.pay.data.PayRepository
import com.oblera.android.payments.shopping.pay.domain.PayPremiumProducts
import com.oblera.android.payments.shopping.pay.domain.PayUseCase
import com.oblera.android.payments.shopping.pay.methods.data.PaymentMethodsRepository
import com.oblera.android.payments.shopping.pay.methods.domain.GetPaymentMethodUseCase
import com.oblera.android.payments.shopping.pay.methods.domain.GetPaymentMethodsUseCase
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

@RunWith(RobolectricTestRunner::class)
class PaymentsTest {

    private val server = MockWebServer()
    private val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Kept in memory with main-thread queries allowed, so every test instance starts with an empty
     * cart and no stored order.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, PaymentsRoomDatabase::class.java).allowMainThreadQueries().build()
    // A real Play Billing client: with no Play Store on this device it never connects, so nothing is paid
    private val orders = PurchaseOrderRepository(
        PurchaseOrderRoomDataSource(db.purchaseOrderDao()),
        CreateOrderRemoteDataSource(retrofit.create(), TokenAuthorization()),
        BillingClientProvider(context) { _, _ -> }
    )
    private val pay = PayUseCase(PayRepository(PayRemoteDataSource(retrofit.create(), TokenAuthorization())), SchedulerMock())
    /**
     * One selected ad whose id "77" becomes the numeric target_id of the order request.
     */
    private val product = Product(
        type = "premium", identifier = "highlight", name = "Destacado", label = "Destacado 7 días",
        description = "7", paymentMethodList = listOf("card", "oxxo"), amount = 99,
        selectAds = listOf(SelectAd("L1", "https://img/1.jpg", "Bici", 99, "77"))
    )

    @After
    fun close() {
        db.close(); server.shutdown()
    }

    /**
     * Parses the body of the next recorded request as a JSON object. Successive calls take
     * requests in the order they were sent.
     */
    private fun body() = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject

    @Test
    fun productGoesFromCartToServerOrderToStoredPurchaseOrderToPayment() {
        val cart = CartRepository(CartRoomDataSource(db.cartDao()))
        AddProductToCartUseCase(cart, SchedulerMock()).addProduct(product).blockingAwait()
        val inCart = GetProductFromCartUseCase(cart, SchedulerMock()).getProduct("premium").blockingGet()
        // The Room round trip must keep every field, including the method list and the selected
        // ads, for equality to hold.
        assertEquals(product, inCart)

        server.enqueue(MockResponse().setBody("""{"data":{"account_uuid":"uuid-1","order_id":"o-1","price":99,"products":[]}}"""))
        val createOrder = CreatePurchaseOrderUseCase(orders, SchedulerMock())
        // Each selected ad becomes an order product with product id p-1.
        val order = createOrder.createOrderFromService("uuid-1:tok", "uuid-1", inCart.selectAds.map { it.toCreateOrderProducts("p-1") }).blockingGet()
        val orderRequest = server.takeRequest()
        assertEquals("/premium/v1/private/account/uuid-1/order", orderRequest.path)
        assertEquals("""{"products":[{"target_id":77,"product_id":"p-1"}]}""", orderRequest.body.readUtf8())
        assertEquals("o-1", order.orderId)

        // The card token passed here comes back as tokenId in the payment body.
        createOrder.createPurchaseOrder(PurchaseOrder(inCart, "card", "", "tok_card", orderId = order.orderId)).blockingAwait()
        val stored = GetPurchaseOrderUseCase(orders, SchedulerMock()).getPurchaseOrder().blockingGet()
        assertEquals(inCart, stored.product)
        assertEquals("o-1", stored.orderId)

        server.enqueue(MockResponse().setBody("""{"data":{"status":"pending","metadata":{"oxxoReference":"123456789012"}}}"""))
        val payment = pay.payPremiumProducts(PayPremiumProducts("uuid-1:tok", "uuid-1", stored)).blockingGet()
        val payRequest = server.takeRequest()
        // The order id from the stored purchase order ends the payment path.
        assertEquals("PUT /premium/v1/private/account/uuid-1/order/o-1", "${payRequest.method} ${payRequest.path}")
        assertEquals("""{"payment_method":"card","provider_id":"premium","provider_metadata":{"tokenId":"tok_card"}}""", payRequest.body.readUtf8())
        // The 12-digit reference is formatted as groups of 4, 3, 4 and 1 digits joined by " - ".
        assertEquals("1234 - 567 - 8901 - 2", payment.data.metadata?.oxxoReference)
    }

    @Test
    fun cartAndOrderKeepOnlyTheLastAndPaymentRequestFollowsTheMethod() {
        val cart = CartRepository(CartRoomDataSource(db.cartDao()))
        AddProductToCartUseCase(cart, SchedulerMock()).addProduct(product).blockingAwait()
        // A second product replaces the first, so a lookup by the first type finds no row.
        AddProductToCartUseCase(cart, SchedulerMock()).addProduct(product.copy(type = "coins")).blockingAwait()
        cart.getProduct("premium").test().assertError(EmptyResultSetException::class.java)

        val createOrder = CreatePurchaseOrderUseCase(orders, SchedulerMock())
        createOrder.createPurchaseOrder(PurchaseOrder(product, "card", "", "t1", orderId = "o-1")).blockingAwait()
        createOrder.createPurchaseOrder(PurchaseOrder(product, "paypal", "RFC123", "", orderId = "o-2")).blockingAwait()
        // Likewise, only the latest purchase order, o-2, remains.
        assertEquals(listOf("o-2"), db.purchaseOrderDao().get().toFlowable().toList().blockingGet().map { it.orderId })

        server.enqueue(MockResponse().setBody("""{"data":{"status":"ok"}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"status":"ok"}}"""))
        // Two payments use the two queued answers: paypal without invoiceRequired, then oxxo with
        // it.
        pay.payPremiumProducts(PayPremiumProducts("t", "u", PurchaseOrder(product, "paypal", "RFC123", "", orderId = "o-2"))).blockingGet()
        pay.payPremiumProducts(PayPremiumProducts("t", "u", PurchaseOrder(product, "oxxo", "RFC123", "", invoiceRequired = true, orderId = "o-3"))).blockingGet()
        with(body()) {
            assertEquals("paypal", get("provider_id").asString)
            // paypal sends its own provider_id and a return URL as metadata, and no rfc because no
            // invoice was asked for.
            assertEquals("""{"returnURL":"mi-cuenta/resumen"}""", get("provider_metadata").toString())
            assertFalse(has("rfc"))
        }
        with(body()) {
            // oxxo sends provider_id premium, no metadata, and the rfc because invoiceRequired is
            // set.
            assertEquals("premium", get("provider_id").asString)
            assertFalse(has("provider_metadata"))
            assertEquals("RFC123", get("rfc").asString)
        }
    }

    @Test
    fun withoutPlayStoreBillingReportsFailuresAndNoPurchases() {
        // Querying purchases yields an Error result rather than a failed stream.
        val purchases = GetQueryPurchasesUseCase(orders, SchedulerMock()).getQueryPurchases().blockingGet()
        assertTrue(purchases is BillingClientQueryPurchasesResult.Error)
        // The failure keeps the billing response code, here SERVICE_DISCONNECTED.
        assertEquals(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, (purchases as BillingClientQueryPurchasesResult.Error).billingFailure.responseCode)
        // Consume and product-detail lookups end as non-fatal errors.
        assertTrue(ConsumePurchaseUseCase(orders, SchedulerMock()).consumePurchase("token").blockingGet() is BillingClientConsumeResult.NonFatalError)
        assertTrue(GetInAppProductsUseCase(orders, SchedulerMock()).getProductDetails("serv_points_3").blockingGet() is BillingClientGetProductDetailsResult.NonFatalError)
    }

    @Test
    fun paymentMethodsFollowTheRepositoryOrderAndUnknownOnesAreLeftOut() {
        // Titles are read from app resources through ResourceProvider.
        val repository = PaymentMethodsRepository(ResourceProvider(context))

        val methods = GetPaymentMethodsUseCase(repository).getPaymentMethods(listOf("google", "card", "bitcoin")).blockingGet()

        // The output follows the repository's order, card before google, not the order asked for,
        // and the unknown bitcoin is left out.
        assertEquals(listOf("card" to "Tarjeta de crédito o débito", "google" to "Google Play"), methods.map { it.type to it.title })
        // credits is a known method that does not request an invoice.
        assertFalse(GetPaymentMethodUseCase(repository).getPaymentMethod("credits").blockingGet().requestInvoice)
        // A single lookup of an unknown method fails with NullPointerException instead of being
        // skipped.
        GetPaymentMethodUseCase(repository).getPaymentMethod("bitcoin").test().assertError(NullPointerException::class.java)
    }
}
