/*
 * Drives the login library's sign-in and account-recovery use cases against one MockWebServer,
 * with a config that has no session. The generic run helper executes any use case through the
 * Injection handler. It then polls the main looper until a callback stores a response body or a
 * Throwable, or 5 s pass. The tests check the request path, header and body the client sends. They
 * also check how the nested account JSON, a 401 and the recovery reply are mapped.
 */
package mx.dorlenor.login_library

import android.os.Looper
import mx.dorlenor.core_library.data.client.BaseApiConfig
import mx.dorlenor.core_library.domain.usecase.UseCase
import mx.dorlenor.login_library.data.exeption.LoginException
import mx.dorlenor.login_library.di.Injection
import mx.dorlenor.login_library.domain.model.SignInUser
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

/** Sign in and account recovery through the library's use cases, against a local server. */
@RunWith(RobolectricTestRunner::class)
class LoginLibraryTest {

    companion object {
        // The library's API client and repository are singletons bound to the first config.
        private val server = MockWebServer().apply { start() }
        private val config: BaseApiConfig = BaseApiConfig.Builder.create().baseUrl(server.url("/").toString()).build()

        @JvmStatic @AfterClass fun stop() = server.shutdown()
    }

    /**
     * Q and P tie the request to its use case; the result is left untyped so callers cast to the
     * body or error they expect, and null means a timeout.
     */
    private fun <Q : UseCase.RequestBody, P : UseCase.ResponseBody> run(useCase: UseCase<Q, P>, request: Q): Any? {
        var result: Any? = null
        Injection.provideUseCaseHandler().execute(useCase, request, object : UseCase.Callback<P> {
            override fun onResponse(value: P) { result = value }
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
    fun signInSendsBasicAuthAndMapsTheAccount() {
        server.enqueue(MockResponse().setBody("""{"access_token":"tok","token_type":"bearer",
            "account":{"account_id":"7","email":"ana@mail.mx","name":"Ana","phone_hidden":true,"can_publish":true,
              "professional":false,"uuid":"u-7","locations":[{"code":"11","locations":[{"code":"235"}]}]},
            "ad_events":{"last_24_hours":{"views":1,"mails":0},"last_7_days":{"views":5,"mails":1},"total":{"views":40,"mails":3}}}"""))

        val body = run(Injection.provideSignInUseCase(config), Injection.provideSignInRequest(SignInUser("ana@mail.mx", "secret1")))
            as mx.dorlenor.login_library.domain.usecase.SignIn.ResponseBody

        val request = server.takeRequest()
        assertEquals("/private/accounts", request.path)
        // Sign-in carries the credentials as HTTP Basic auth, not as a bearer token.
        assertEquals("Basic YW5hQG1haWwubXg6c2VjcmV0MQ==", request.getHeader("Authorization"))
        val account = body.account
        assertEquals("tok", account.accessToken)
        assertEquals("7", account.account.accountId)
        assertEquals(true, account.account.phoneHidden)
        // Region 11 with its nested municipality 235 becomes the query string
        // "?region=11&municipality=235".
        assertEquals("?region=11&municipality=235", account.account.locations.queryLocation)
        // Each period keeps its own counters: total views 40, last-7-days views 5.
        assertEquals(40, account.adEvents.total.views)
        assertEquals(5, account.adEvents.last7Days.views)
    }

    @Test
    fun refusedSignInAndRecoveryBecomeLoginErrors() {
        // A bare 401 with no body.
        server.enqueue(MockResponse().setResponseCode(401))
        val refused = run(Injection.provideSignInUseCase(config), Injection.provideSignInRequest(SignInUser("ana@mail.mx", "wrong12")))
        assertTrue(refused is LoginException)
        // The message starts with the operation and status, the same form as the messages
        // LoginErrorMessageFactoryTest passes to the factory.
        assertTrue((refused as LoginException).message!!.startsWith("SignIn 401"))
        // Drained so that the recovery assertion reads its own request.
        server.takeRequest()

        server.enqueue(MockResponse().setBody("""{"otp":{"account":"7","email":"ana@mail.mx"}}"""))
        val recovered = run(Injection.provideRecoveryAccountUseCase(config), Injection.provideRecoveryAccountRequest("ana@mail.mx"))
            as mx.dorlenor.login_library.domain.usecase.RecoveryAccount.ResponseBody
        // Recovery sends only the email, nested under account.
        assertEquals("{\"account\":{\"email\":\"ana@mail.mx\"}}", server.takeRequest().body.readUtf8())
        assertEquals("ana@mail.mx", recovered.recoverUserAccount.email)
        // The otp object's account value maps to accountId.
        assertEquals("7", recovered.recoverUserAccount.accountId)
    }
}
