/*
 * Tests UserProfileRequest under Robolectric against a MockWebServer. A request built from a
 * ProfileClient and a user id is bound to presence, stats and identity views and to a callback,
 * then executed. The TrustClient's auth callback always reports the same user and token, so the
 * Authorization header is predictable. Each test enqueues canned responses, executes, and polls
 * the main looper until the Outcome callback records success or failure. Only then does it check
 * the recorded HTTP requests and the views.
 */
package profile

import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.syrolix.AuthStatus
import app.syrolix.TrustAuthenticatedUser
import app.syrolix.TrustClient
import app.syrolix.UserAuthCallback
import com.fenlelia.trust.profile.communication.StatsProfileView
import com.fenlelia.trust.profile.identity.IdentityProfileView
import com.fenlelia.trust.profile.presence.PresenceProfileView
import com.oblera.android.smmx.R
import java.net.URL
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The seller's trust profile as the ad detail loads it: one request shared by the profile views
 * and the screen's own callback.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileRequestTest {

    /**
     * Enqueued responses are served one per request, in order, and every request is recorded for
     * takeRequest and requestCount.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The auth callback ignores refresh and never calls failure: it always hands back the same
     * user and token, so the Authorization header asserted below is fixed.
     */
    private val trustClient = TrustClient.Builder.create()
        .setAuthCallback(object : UserAuthCallback {
            override fun getUserAuthStatus(refresh: Boolean, authStatus: (AuthStatus) -> Unit, failure: (Throwable) -> Unit) =
                authStatus(TrustAuthenticatedUser("sdrn:user:7", "token-7"))
        })
        .build(context)
    /**
     * The base URL ends in /profiles/, so a request for user sdrn:user:42 arrives at
     * /profiles/sdrn:user:42, as the first test checks.
     */
    private val profileClient = ProfileClient.ProfileClientBuilder.create(trustClient)
        .setUrl(URL(server.url("/profiles/").toString()))
        .build()

    @After
    fun tearDown() = server.shutdown()

    private class Outcome : ProfileCallback {
        var profile: UserProfile? = null
        var failed = false
        override fun success(result: UserProfile) { profile = result }
        override fun failure(retry: Boolean) { failed = true }
    }

    /**
     * Runs what is queued on the main looper for up to 200 rounds, 20 ms apart (about 4 seconds),
     * and returns once done() holds. On timeout it returns silently and the assertions after it
     * fail instead.
     */
    private fun awaitMainThread(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun sharedRequestLoadsTheProfileOnceAndFillsTheViews() {
        // presence is OFFLINE, so isOnline() must be false, and a memberSince in 2019 is expected
        // to show as Miembro desde 2019.
        server.enqueue(MockResponse().setBody(
            """{"identity":{"name":"Ana","verified":true,"memberSince":"2019-05-01T10:00:00Z"},"communication":{"replyTimeText":"Responde en 1 hora"},
               "presence":{"status":"OFFLINE","presenceText":"Hace 5 minutos","enabled":true}}"""))
        val presenceView = PresenceProfileView(context, null)
        val statsView = StatsProfileView(context, null)
        val identityView = IdentityProfileView(context, null)
        val outcome = Outcome()

        val request = UserProfileRequest(profileClient, "sdrn:user:42")
        presenceView.bind(trustClient, request)
        identityView.bind(trustClient, request)
        statsView.bind(trustClient, request)
        request.setCallback(outcome)
        request.execute()
        awaitMainThread { outcome.profile != null }

        val recorded = server.takeRequest()
        assertEquals("/profiles/sdrn:user:42", recorded.path)
        assertEquals("Bearer token-7", recorded.getHeader("Authorization"))
        // One request in total: three bound views plus the screen's callback share a single HTTP
        // call.
        assertEquals(1, server.requestCount)
        assertEquals("Ana", outcome.profile?.identity?.name)
        assertFalse(outcome.profile!!.isOnline())
        assertEquals(View.VISIBLE, presenceView.visibility)
        assertEquals("Hace 5 minutos", presenceView.findViewById<TextView>(R.id.presence_text).text.toString())
        assertEquals(View.VISIBLE, statsView.visibility)
        assertEquals("Responde en 1 hora", statsView.findViewById<TextView>(R.id.stats_reply_time_text).text.toString())
        assertEquals("Ana", identityView.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals(View.VISIBLE, identityView.findViewById<View>(R.id.iv_verified).visibility)
        assertEquals("Miembro desde 2019", identityView.findViewById<TextView>(R.id.tv_member_since).text.toString())
    }

    @Test
    fun failedLoadHidesTheViewsAndIsNotKept() {
        // The first call gets a 500 and the retry gets a presence-only body, so the second outcome
        // can only come from a fresh call.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("""{"presence":{"status":"ONLINE","enabled":true}}"""))
        val statsView = StatsProfileView(context, null)
        val first = Outcome()

        val request = UserProfileRequest(profileClient, "sdrn:user:42")
        statsView.bind(trustClient, request)
        request.setCallback(first)
        request.execute()
        awaitMainThread { first.failed }

        assertTrue(first.failed)
        assertEquals(View.GONE, statsView.visibility)

        val second = Outcome()
        // Executing the same request again with a new callback hits the server a second time; a
        // count of 2 shows the failed load was not reused.
        request.execute(second)
        awaitMainThread { second.profile != null }
        assertEquals(2, server.requestCount)
        assertTrue(second.profile!!.isOnline())
    }
}
