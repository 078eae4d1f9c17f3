/*
 * Checks HeartbeatScheduler's timing by driving the clock of Robolectric's main looper. Beats
 * follow the delay the server returns, a 401 answer refreshes the token once, failures back off on
 * a growing delay, and signed-out users are checked again later. Auth and Presence are fakes that
 * answer synchronously. Presence plays back queued answers and records each beat's token, so its
 * token count equals the number of beats sent. The first test instead goes through
 * PresenceHeartbeat and TrustClient against a MockWebServer.
 */
package obnevan

import android.app.Activity
import android.os.Looper
import app.network.http.HttpErrorException
import app.syrolix.AuthStatus
import app.syrolix.TrustAuthenticatedUser
import app.syrolix.TrustClient
import app.syrolix.UnauthenticatedStatus
import app.syrolix.UserAuthCallback
import backoff.ExponentialBackOff
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remotelog.LogDispatcher

@RunWith(RobolectricTestRunner::class)
class HeartbeatSchedulerTest {

    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * status is mutable so a test can sign the user in mid-run; refreshes records the refresh flag
     * of every auth request.
     */
    private class Auth(var status: AuthStatus) : UserAuthCallback {
        val refreshes = mutableListOf<Boolean>()
        override fun getUserAuthStatus(refresh: Boolean, authStatus: (AuthStatus) -> Unit, failure: (Throwable) -> Unit) {
            refreshes += refresh
            authStatus(status)
        }
    }

    /** Answers each heartbeat with the next queued result: a delay or a failure. */
    private class Presence(vararg answers: Any) : PresenceRepository {
        /**
         * Consumed front first: a Long becomes the next delay, and anything else is cast to
         * Throwable and reported as a failure. A beat beyond the queue throws from removeAt.
         */
        val answers = answers.toMutableList()
        val tokens = mutableListOf<String>()
        override fun fetchHeartbeatDelay(userId: String, token: String, nextDelayMillis: (Long) -> Unit, failure: (Throwable) -> Unit) {
            tokens += token
            when (val answer = answers.removeAt(0)) {
                is Long -> nextDelayMillis(answer)
                else -> failure(answer as Throwable)
            }
        }
    }

    /**
     * The tests expect this backoff to wait 60000 ms after the first failure and 120000 ms after
     * the second.
     */
    private fun scheduler(presence: Presence, auth: Auth) =
        HeartbeatScheduler(presence, auth, ExponentialBackOff(60000, 300000), LogDispatcher(emptyList()))

    @Test
    fun appInForegroundSendsHeartbeatsAtTheServersPace() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"delay": 5000}"""))
        server.enqueue(MockResponse().setBody("""{"delay": 5000}"""))
        val trustClient = TrustClient.Builder.create()
            .setAuthCallback(Auth(TrustAuthenticatedUser("sdrn:user:9", "token-9")))
            .build(RuntimeEnvironment.getApplication())
        PresenceHeartbeat.init(PresenceHeartbeatConfig.Builder(trustClient).setUrl(server.url("/heartbeat/").toString()).build())

        // the platform starts the SDK's provider with the process; Robolectric only on demand
        RuntimeEnvironment.getApplication().contentResolver
            .acquireContentProviderClient("com.oblera.android.smmx.trust-lifecycle")
        // Starting an activity puts the app in the foreground, which starts the beats.
        Robolectric.buildActivity(Activity::class.java).setup()
        looper.idle()

        val first = server.takeRequest(5, TimeUnit.SECONDS)
        assertNotNull(first)
        assertEquals("PUT", first!!.method)
        // The path is the configured URL followed by the user id.
        assertEquals("/heartbeat/sdrn:user:9", first.path)
        assertEquals("Bearer token-9", first.getHeader("Authorization"))
        // the answer reaches the main thread, which schedules the next beat 5 s later
        repeat(250) { if (looper.nextScheduledTaskTime == Duration.ZERO) Thread.sleep(20); looper.idle() }
        // The server's 5000 ms delay, reached on the looper's clock, triggers the second request.
        looper.idleFor(Duration.ofMillis(5000))
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS))
        server.shutdown()
    }

    @Test
    fun unauthorizedHeartbeatRefreshesTheTokenOnceThenBacksOff() {
        val auth = Auth(TrustAuthenticatedUser("sdrn:user:1", "old"))
        // The first beat gets 401, the retry with a refreshed token gets 403, and a third beat
        // would get a 1000 ms delay.
        val presence = Presence(HttpErrorException(401, null), HttpErrorException(403, null), 1000L)

        scheduler(presence, auth).start()
        looper.idle()

        // Only the 401 triggers a refresh; the 403 after it does not ask again.
        assertEquals(listOf(false, true), auth.refreshes)
        assertEquals(2, presence.tokens.size)
        // After the second failure nothing happens for 59999 ms, and the next beat comes at
        // exactly 60000 ms.
        looper.idleFor(Duration.ofMillis(59999))
        assertEquals(2, presence.tokens.size)
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(3, presence.tokens.size)
    }

    @Test
    fun failuresBackOffLongerEachTimeAndSignedOutUsersAreRetriedEvery30Seconds() {
        val auth = Auth(UnauthenticatedStatus)
        val presence = Presence(RuntimeException("down"), RuntimeException("down"), 1000L)
        val heartbeat = scheduler(presence, auth)

        heartbeat.start()
        looper.idle()
        // While signed out, no beat is sent.
        assertEquals(0, presence.tokens.size)

        auth.status = TrustAuthenticatedUser("sdrn:user:1", "t")
        // After 30 s the scheduler checks again, finds the new sign-in and sends the first beat,
        // which fails.
        looper.idleFor(Duration.ofSeconds(30))
        assertEquals(1, presence.tokens.size)
        // The first backoff is 60 s.
        looper.idleFor(Duration.ofSeconds(60))
        assertEquals(2, presence.tokens.size)
        // The second failure doubles the wait to 120 s: nothing at 119 s, and the third beat at
        // 120 s.
        looper.idleFor(Duration.ofSeconds(119))
        assertEquals(2, presence.tokens.size)
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(3, presence.tokens.size)

        heartbeat.stop()
        // After stop, the 1000 ms delay from the third answer leads to no further beat in ten
        // minutes.
        looper.idleFor(Duration.ofMinutes(10))
        assertEquals(3, presence.tokens.size)
    }
}
