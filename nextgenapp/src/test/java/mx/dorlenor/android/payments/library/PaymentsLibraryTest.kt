/*
 * Runs the payments library's PayBump use case through Injection against a MockWebServer. It
 * checks both the outgoing request and how replies reach the callback. The companion holds one
 * server for the whole class and a lazily built BaseApiConfig whose Session carries account 42 and
 * its token. pay() builds a fixed bump payment, hands it to the use case handler and polls the
 * main looper until a callback sets the result. Each test enqueues replies first and drains its
 * recorded requests with takeRequest.
 */
package mx.dorlenor.android.payments.library

import android.os.Looper
import mx.dorlenor.android.payments.library.data.exception.PaymentException
import mx.dorlenor.android.payments.library.data.repository.PayGatewayError
import mx.dorlenor.android.payments.library.di.Injection
import mx.dorlenor.android.payments.library.domain.models.PaymentService
import mx.dorlenor.android.payments.library.domain.usecase.payments.PayBump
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
        /**
         * Lazy, so the shared Session singleton is filled just before the first pay() builds the
         * config; every later test reuses it.
         */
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
        // Stays null until a callback fires; after 5 s without one, pay() returns null and the
        // caller's cast throws.
        var result: Any? = null
        Injection.provideUseCaseHandler().execute(Injection.providePayBumpUseCase(config), request,
            object : UseCase.Callback<PayBump.ResponseBody> {
                override fun onResponse(value: PayBump.ResponseBody) { result = value.paymentResult }
                override fun onFailure(t: Throwable) { result = t }
            })
        val end = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < end) {
            // Advances the main looper 10 ms so callbacks posted there run, while the real sleep
            // gives the worker thread time.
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
        // The bare token, with no scheme prefix, is what the server receives.
        assertEquals("token-42", request.getHeader("Authorization"))
        val body = request.body.readUtf8()
        // listOdAds 7 and 8 go out as ads, and channel goes out as where.
        assertTrue(body, body.contains("\"service_type\":\"bump\"") && body.contains("\"ads\":[7,8]") && body.contains("\"where\":\"app\""))
        assertEquals("12345", result.barCode)
        // Numeric balances in the reply arrive as strings: 300 becomes "300".
        assertEquals("300", result.newBalance)
        assertEquals("500", result.oldBalance)
    }

    @Test
    fun aRefusedPaymentAndAnHttpErrorReachTheCallerAsErrors() {
        // Status "3", rather than the "0" of the first test, makes the reply a refusal that
        // carries its text.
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
}
