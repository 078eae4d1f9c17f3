package mx.dorlenor.android.payments.library

import android.os.Looper
import mx.dorlenor.android.payments.library.data.exception.PaymentException
import mx.dorlenor.android.payments.library.data.repository.PayGatewayError
import mx.dorlenor.android.payments.library.data.repository.PaymentRepository
import mx.dorlenor.android.payments.library.data.repository.mapper.PaymentsMapperFactory
import mx.dorlenor.android.payments.library.data.service.client.PaymentsApiClient
import mx.dorlenor.android.payments.library.di.Injection
import mx.dorlenor.android.payments.library.domain.models.InsertionFeeProducts
import mx.dorlenor.android.payments.library.domain.models.Price
import mx.dorlenor.android.payments.library.domain.models.PaymentService
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct
import mx.dorlenor.android.payments.library.domain.usecase.payments.PayBump
import mx.dorlenor.core_library.data.RepositoryCallback
import mx.dorlenor.core_library.data.client.BaseApiConfig
import mx.dorlenor.core_library.data.client.Session
import mx.dorlenor.core_library.domain.usecase.UseCase
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Paying a bump through the library's use case, against a local server: the answer's mapping and its errors. */
@RunWith(RobolectricTestRunner::class)
class PaymentsLibraryTest {

    companion object {
        private val server = MockWebServer().apply { start() }
        private val config: BaseApiConfig by lazy {
            val session = Session.getInstance()
            session.accountId = "42"
            session.accessToken = "token-42"
            BaseApiConfig.Builder.create().baseUrl(server.url("/").toString()).session(session).build()
        }

        @JvmStatic @AfterClass fun stop() = server.shutdown()
    }

    private fun pay(): Any? {
        val service = PaymentService().apply {
            serviceType = "bump"; paymentMethod = "oxxo"; channel = "app"; listOdAds = listOf(7, 8)
        }
        val request = PayBump.RequestBody().apply { paymentService = service }
        var result: Any? = null
        Injection.provideUseCaseHandler().execute(Injection.providePayBumpUseCase(config), request,
            object : UseCase.Callback<PayBump.ResponseBody> {
                override fun onResponse(value: PayBump.ResponseBody) { result = value.paymentResult }
                override fun onFailure(t: Throwable) { result = t }
            })
        val end = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        return result
    }

    @Test
    fun payingABumpPostsTheServiceAndMapsTheReply() {
        server.enqueue(MockResponse().setBody("""{"payment_solution_reply":{"service":{"status":"0","text":"ok",
            "barcode":"12345","credits_reply":{"oldBalance":500,"newBalance":300}}}}"""))

        val result = pay() as mx.dorlenor.android.payments.library.domain.models.PaymentResult

        val request = server.takeRequest()
        assertEquals("/private/service_payments/42", request.path)
        assertEquals("token-42", request.getHeader("Authorization"))
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"service_type\":\"bump\"") && body.contains("\"ads\":[7,8]") && body.contains("\"where\":\"app\""))
        assertEquals("12345", result.barCode)
        assertEquals("300", result.newBalance)
        assertEquals("500", result.oldBalance)
    }

    @Test
    fun aRefusedPaymentAndAnHttpErrorReachTheCallerAsErrors() {
        server.enqueue(MockResponse().setBody("""{"payment_solution_reply":{"service":{"status":"3","text":"Tarjeta rechazada"}}}"""))
        val refused = pay()
        assertTrue(refused is PayGatewayError)
        assertEquals("Tarjeta rechazada", (refused as PayGatewayError).message)
        server.takeRequest()

        // An HTTP error becomes the client's PaymentException, handed on inside a PayGatewayError.
        server.enqueue(MockResponse().setResponseCode(500))
        val failed = pay()
        assertTrue(failed is PayGatewayError && failed.cause is PaymentException)
        server.takeRequest()
    }

    @Test
    fun aPriceCanBeAskedForAsSoonAsTheProductsArrive() {
        val prices = mutableListOf<Any?>()
        val answer = object : RepositoryCallback<Price> {
            override fun onResponse(value: Price) { prices += value.price }
            override fun onFailure(t: Throwable) { prices += t }
        }
        server.enqueue(MockResponse().setBody("""{"available_products":[],"required_products":[{"id":"serv_insertionfee",
            "name":"Cuota","price":"19900","points":"199","payment_methods":["pay_method_oxxo"]}],"available_packages":[],"required_packages":[]}"""))
        server.enqueue(MockResponse().setBody("""{"products":[{"id":"serv_weekly","name":"Semanal","label":"Subir","type":"serv_weekly",
            "payment_methods":[],"prices":[{"category":"5020","price":"9900","points":"99"}]}]}"""))
        val fees = Injection.provideInsertionFeeProductsRepository(config)
        val payments = PaymentRepository.getInstance(PaymentsApiClient.getInstance(config), PaymentsMapperFactory.getInstance())
        fun await(count: Int) {
            val end = System.currentTimeMillis() + 5000
            while (prices.size < count && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
                Thread.sleep(10)
            }
        }

        fees.getPremiumProducts("42", "android", 5020, object : RepositoryCallback<InsertionFeeProducts> {
            override fun onResponse(products: InsertionFeeProducts) = fees.getPrice("serv_insertionfee", answer)
            override fun onFailure(t: Throwable) { prices += t }
        })
        await(1)
        payments.fetchPremiumProducts(object : RepositoryCallback<List<PremiumProduct>> {
            override fun onResponse(products: List<PremiumProduct>) = payments.fetchPriceByCategory("serv_weekly", "5020", answer)
            override fun onFailure(t: Throwable) { prices += t }
        })
        await(2)
        assertEquals(listOf<Any?>("19900", "9900"), prices)
        server.takeRequest()
        server.takeRequest()
    }
}
