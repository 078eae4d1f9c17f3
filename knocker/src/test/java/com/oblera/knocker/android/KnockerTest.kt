/*
 * Robolectric tests drive the Knocker push SDK against a local MockWebServer and check the HTTP
 * requests it receives and the callbacks the SDK makes. Each test starts the server and builds a
 * config whose base URL points at it, with a notification handler, a fallback handler and an event
 * tracker. Each of these only appends to a list, so assertions can check which one ran and in what
 * order. setUp then initializes the SDK and wipes its stored notifications and token cache. The
 * helper call turns the callback-style subscribe API into a blocking call. Receiver, storage and
 * default-handler tests read the notification and alarm services through Robolectric shadows.
 */
package com.oblera.knocker.android

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.RemoteMessage
import com.oblera.knocker.android.api.RetryChecker
import com.oblera.knocker.android.api.status.EventStatusPayload
import com.oblera.knocker.android.api.status.NotificationStatusApiProvider
import com.oblera.knocker.android.api.subscribe.KnockerClientException
import com.oblera.knocker.android.api.subscribe.KnockerRequestCallback
import com.oblera.knocker.android.defaults.DefaultKnockerNotificationHandler
import com.oblera.knocker.android.defaults.SnoozeParams
import com.oblera.knocker.android.model.KnockerNotification
import com.oblera.knocker.android.storage.KnockerStorageDB
import com.oblera.knocker.android.tracking.KnockerEventTracker
import okhttp3.Credentials
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class KnockerTest {

    /**
     * Robolectric's application; every SDK call and shadow lookup in these tests uses this one
     * context.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new test instance for each test method, so every test gets its own server
     * and empty recording lists.
     */
    private val server = MockWebServer()
    private val handled = mutableListOf<KnockerNotification>()
    private val events = mutableListOf<String>()
    private val fallback = mutableListOf<Any?>()

    /**
     * Push payload shared by the receive tests. The service id "mc" matches the handler registered
     * in setUp, so these messages reach handled. The event id and site name reappear in the status
     * request path and body. A payload without the "&" id keys goes to the fallback handler
     * instead.
     */
    private val data = mapOf(
        "&notification_id" to "2", "&notification_service_id" to "mc", "&notification_request_id" to "r1",
        "&event_id" to "ev-1", "&notification_site_name" to "site", "content" to "Hola", "conversation" to "c-9"
    )

    @Before
    fun setUp() {
        // initializeApp fails if a default app already exists, so the check keeps a repeated setUp
        // from throwing.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1")
                .setApiKey("key").setProjectId("knocker-test").build())
        }
        // The server must be started before server.url is read for the config.
        server.start()
        // Only service id "mc" has a dedicated handler; the notification ids it receives are what
        // the tracker entries below record.
        val config = KnockerConfig(server.url("/").toString())
            .withNotificationHandlerFor("mc", object : KnockerNotificationHandler {
                override fun handleNotificationReceived(context: Context, notification: KnockerNotification, appInForeground: Boolean) {
                    handled += notification
                }
            })
            .withFallbackNotificationHandler(object : FallbackNotificationHandler {
                // The type parameter leaves the message untyped; it is stored as is so the
                // fallback test can compare it with the RemoteMessage it built.
                override fun <KnockerRemoteMessage> handleNotification(context: Context, message: KnockerRemoteMessage, isFcm: Boolean) {
                    fallback += message
                }
            })
            .addNotificationEventTracker(object : KnockerEventTracker {
                override fun onNotificationReceived(context: Context, notification: KnockerNotification) { events += "received ${notification.notificationId}" }
                override fun onNotificationRead(context: Context, notification: KnockerNotification) { events += "read ${notification.notificationId}" }
                override fun onNotificationDismissed(context: Context, notification: KnockerNotification) { events += "dismissed ${notification.notificationId}" }
            })
        // Storage and the token cache are cleared after init, so no token or notification from an
        // earlier test is seen. The need-a-token test depends on the empty cache.
        Knocker.init(app, config)
        Knocker.clearStorage(app)
        Knocker.clearTokenCache()
    }

    /**
     * Pairs with server.start in setUp so each test's server is released.
     */
    @After
    fun tearDown() = server.shutdown()

    /**
     * Runs block with a callback that stores either the response or the throwable and releases the
     * latch. The wait fails the test if neither callback arrives within 10 seconds, so the "none"
     * default is never returned.
     */
    private fun call(block: (KnockerRequestCallback) -> Unit): Any {
        val latch = CountDownLatch(1)
        var result: Any = "none"
        block(object : KnockerRequestCallback {
            override fun onResponse(response: KnockerRequestCallback.KnockerResponse) { result = response; latch.countDown() }
            override fun onFailure(throwable: Throwable) { result = throwable; latch.countDown() }
        })
        assertTrue(latch.await(10, TimeUnit.SECONDS))
        return result
    }

    @Test
    fun subscribeSendsTheTokenWithBasicAuth() {
        // The false flag yields channel "mobile" in the body; the unsubscribe test passes true and
        // gets "mobile-huawei".
        Knocker.onTokenRefresh("tok-1", false)
        server.enqueue(MockResponse().setResponseCode(201).addHeader("X-Id", "s1"))

        // The second and fourth arguments become the basic-auth credentials, and the third becomes
        // "application" in the body.
        val response = call { Knocker.subscribeUser("user-1", "mcsmmx", "smmx", "secret", it) } as KnockerRequestCallback.KnockerResponse

        val request = server.takeRequest()
        assertEquals("POST /client/subscribers HTTP/1.1", request.requestLine)
        assertEquals(Credentials.basic("mcsmmx", "secret"), request.getHeader("Authorization"))
        assertEquals("android/2.3.1", request.getHeader("knocker-sdk-version"))
        assertEquals("{\"user_id\":\"user-1\",\"subscription_data\":[{\"identifier\":\"tok-1\",\"channel\":\"mobile\"," +
            "\"sub_channel\":\"android\",\"application\":\"smmx\"}]}", request.body.readUtf8())
        assertTrue(response.isSuccessful)
        // Headers of the 201 reply come back through the response, as the X-Id check shows.
        assertTrue(response.headers.any { it.name == "X-Id" && it.value == "s1" })
    }

    @Test
    fun subscribeAndUnsubscribeNeedAToken() {
        // With the cache cleared in setUp, both calls fail locally with KnockerClientException and
        // nothing reaches the server.
        assertTrue(call { Knocker.subscribeUser("user-1", "mcsmmx", "smmx", "secret", it) } is KnockerClientException)
        assertTrue(call { Knocker.unsubscribeUser("user-1", "mcsmmx", "secret", it) } is KnockerClientException)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun unsubscribeDisablesTheHuaweiChannelAndReportsServerErrors() {
        Knocker.onTokenRefresh("hms-1", true)
        // The 400 status is delivered through onResponse with its code, not as a failure.
        server.enqueue(MockResponse().setResponseCode(400))

        val response = call { Knocker.unsubscribeUser("user-1", "mcsmmx", "secret", it) } as KnockerRequestCallback.KnockerResponse

        // The Huawei token goes to the disable endpoint as a query parameter alongside its
        // channel.
        assertEquals("/client/subscribers/user-1/disable?channel=mobile-huawei&identifier=hms-1", server.takeRequest().path)
        assertEquals(400, response.code)
    }

    @Test
    fun receivedPushIsTrackedStoredAndHandledThenReadIsReported() {
        // Two empty replies: the first answers the "received" status, the second the "read"
        // status.
        server.enqueue(MockResponse())
        server.enqueue(MockResponse())

        // The returned id is the "&notification_id" value; the notification is handled, stored
        // with its extra data and reported.
        val id = Knocker.onMessageReceived(app, RemoteMessage.Builder("to").setData(data).build())

        assertEquals("2", id)
        assertEquals(listOf("Hola"), handled.map { it.content })
        assertEquals("c-9", Knocker.getNotification(app, "2").data["conversation"])
        // Status reports are sent asynchronously, so the wait has a timeout; on timeout
        // takeRequest returns null and the non-null assertion fails.
        val received = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("PUT /events/ev-1 HTTP/1.1", received.requestLine)
        assertEquals("{\"site_name\":\"site\",\"status\":\"received\"}", received.body.readUtf8())

        // Marking the stored notification as read sends a second PUT, and the tracker sees
        // "received 2" before "read 2".
        Knocker.onMessageRead(app, Knocker.getNotification(app, "2"))
        assertEquals("{\"site_name\":\"site\",\"status\":\"read\"}", server.takeRequest(10, TimeUnit.SECONDS)!!.body.readUtf8())
        assertEquals(listOf("received 2", "read 2"), events)
    }

    @Test
    fun cancellingAStatusUpdateWhileItsRetryWaitsEndsItWithoutTheRetry() {
        // The 503 makes the checker ask for a retry. The queued 200 would answer that retry if
        // cancel did not stop it.
        server.enqueue(MockResponse().setResponseCode(503))
        server.enqueue(MockResponse())
        val retrying = CountDownLatch(1)
        val done = CountDownLatch(1)
        var outcome: Any? = null
        val update = NotificationStatusApiProvider.provide(server.url("/"))
            .updateNotificationRead("ev-1", EventStatusPayload("site", EventStatusPayload.Status.READ))
        update.enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) { outcome = response.code(); done.countDown() }
            override fun onFailure(call: Call<Void>, t: Throwable) { outcome = t; done.countDown() }
        }, RetryChecker { retrying.countDown(); it.code() >= 500 })

        // Waiting for the checker means the cancel lands during the retry wait, not during the
        // first request.
        assertTrue(retrying.await(10, TimeUnit.SECONDS))
        update.cancel()

        assertTrue(done.await(5, TimeUnit.SECONDS))
        // The message shows what arrived instead, such as a status code, if the outcome is not an
        // IOException.
        assertTrue(outcome.toString(), outcome is IOException)
        // Only the first attempt reached the server; the cancelled retry was never sent.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun pushWithoutKnockerIdsGoesToTheFallbackHandler() {
        // No id keys, so the SDK returns an empty id, passes the same message to the fallback
        // handler, runs no handler and stores nothing.
        val message = RemoteMessage.Builder("to").setData(mapOf("content" to "other")).build()

        assertEquals("", Knocker.onMessageReceived(app, message))
        assertEquals(listOf<Any?>(message), fallback)
        assertTrue(handled.isEmpty())
        assertNull(Knocker.getLastNotification(app))
    }

    @Test
    fun receiverDismissesSnoozesAndRedisplaysStoredNotifications() {
        // One reply for the "received" status of the notification that the receiver steps below
        // act on.
        server.enqueue(MockResponse())
        Knocker.onMessageReceived(app, RemoteMessage.Builder("to").setData(data).build())
        val receiver = KnockerBroadcastReceiver()

        // Dismissing by stored id "2" reaches the tracker as "dismissed 2".
        receiver.onReceive(app, Intent(KnockerUtils.ACTION_DISMISS).putExtra(Knocker.EXTRA_NOTIFICATION_DISMISSED_ID, "2"))
        assertEquals("dismissed 2", events.last())

        val notificationManager = app.getSystemService(NotificationManager::class.java)
        // A posted system notification with id 77 lets the test see that the snooze removes it.
        notificationManager.notify(77, android.app.Notification())
        // Snoozes stored notification "2" for 60_000 ms, one minute, and names 77 as the
        // notification to remove.
        receiver.onReceive(app, Intent(KnockerUtils.ACTION_SNOOZE).putExtra(Knocker.EXTRA_NOTIFICATION_ID, 77)
            .putExtra(Knocker.EXTRA_NOTIFICATION_SNOOZED_ID, "2").putExtra(Knocker.EXTRA_NOTIFICATION_SNOOZED_TIME, 60_000L))
        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
        // The alarm's PendingIntent carries the broadcast that redisplays the notification later.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        val later = shadowOf(alarm.operation).savedIntent
        assertEquals(KnockerUtils.ACTION_DISPLAY_SNOOZED, later.action)

        // Delivering that broadcast by hand runs the handler again, so handled reaches 2. The
        // tracker still records "received" only once, so a redisplay is not counted as a new
        // receipt.
        receiver.onReceive(app, later)
        assertEquals(2, handled.size)
        assertEquals(1, events.count { it.startsWith("received") })
    }

    @Test
    fun twoSnoozedNotificationsEachComeBackLater() {
        // Neither id is stored and no system notification id is given. The test only checks that
        // both snoozes leave a scheduled alarm.
        val receiver = KnockerBroadcastReceiver()
        for (id in listOf("2", "3")) {
            receiver.onReceive(app, Intent(KnockerUtils.ACTION_SNOOZE).putExtra(Knocker.EXTRA_NOTIFICATION_SNOOZED_ID, id)
                .putExtra(Knocker.EXTRA_NOTIFICATION_SNOOZED_TIME, 60_000L))
        }

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        // Sorted, because only the pair of ids is checked, not the order in which alarms were
        // scheduled.
        assertEquals(listOf("2", "3"), alarms.map { shadowOf(it.operation).savedIntent.getStringExtra(Knocker.EXTRA_NOTIFICATION_SNOOZED_ID) }.sorted())
    }

    @Test
    fun storageKeepsTheNewestNotificationsWithTheirData() {
        // Capacity two: storing "2", "3", "4" drops the oldest, "2". Asking for five returns only
        // the two kept, newest first.
        val storage = KnockerStorageDB(2)
        for (id in listOf("2", "3", "4")) {
            storage.storeNotification(app, KnockerNotification.Builder(id, "mc", "r$id").withData(mapOf("n" to id)).build())
        }

        assertNull(storage.getNotification(app, "2"))
        assertEquals("3", storage.getNotification(app, "3")!!.data["n"])
        assertEquals(listOf("4", "3"), storage.getLastNotifications(app, 5).map { it.notificationId })
    }

    @Test
    fun defaultHandlerShowsTheNotificationWithASnoozeAction() {
        // onlyInBackground(true) suppresses display while the app is in the foreground; the snooze
        // params add one action titled "Later".
        val handler = DefaultKnockerNotificationHandler.Builder()
            .withSnoozeParams(SnoozeParams.Builder("Later").build())
            .onlyInBackground(true)
            .build()
        // Built straight from the payload, so nothing is tracked, stored or reported to the
        // server.
        val notification = KnockerNotification.fromData(data)
        val notificationManager = shadowOf(app.getSystemService(NotificationManager::class.java))

        handler.handleNotificationReceived(app, notification, true)
        // The foreground call shows nothing; only the background call below posts a notification,
        // whose text is the payload's "content".
        assertTrue(notificationManager.allNotifications.isEmpty())

        handler.handleNotificationReceived(app, notification, false)
        val shown = notificationManager.allNotifications.single()
        assertEquals("Later", shown.actions.single().title)
        assertEquals("Hola", shadowOf(shown).contentText)
    }
}
