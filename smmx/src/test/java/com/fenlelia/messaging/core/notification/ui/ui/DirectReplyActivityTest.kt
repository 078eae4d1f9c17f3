/*
 * Follows a messaging push into the direct-reply screen under Robolectric. A conversation is
 * stored, NotificationPushReceiver handles the push into the notification data source, the stored
 * notification becomes an intent, and DirectReplyActivity is started from it. The locator subclass
 * points every host at a MockWebServer and stubs ads, session, user name and notification
 * resources, so the read and send requests can be answered and inspected. Steps that finish on
 * background threads are awaited with waitFor, which keeps draining the main looper.
 */
package com.fenlelia.messaging.core.notification.ui.ui

import android.app.Application
import android.content.Context
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ads.AdsProvider
import app.integration.IntegrationContextMapper
import app.messages.mapper.ConversationAlertsApiMapper
import app.messages.mapper.ConversationAlertActionsApiMapper
import app.messaging.agent.MessagingAgentConfiguration
import app.notification.NotificationMessage
import app.resources.ActivityClassProvider
import com.fenlelia.messaging.core.common.ui.MessagingUiConfiguration
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.common.ui.MessagingUiObjectLocator
import com.fenlelia.messaging.core.conversation.data.model.ItemDataUi
import com.fenlelia.messaging.core.inbox.data.datasource.dto.ConversationApiResult
import com.oblera.android.smmx.R
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import notification.NotificationPushReceiver
import notification.NotificationResourceProvider
import notification.UserNameProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.Session
import session.SessionProvider
import java.util.concurrent.TimeUnit

/** Answering a messaging push from the direct-reply screen the notification opens. */
@RunWith(RobolectricTestRunner::class)
class DirectReplyActivityTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val user = object : Session {
        override val id = "u1"
        override val token = "t"
    }
    /**
     * Both the host and the location host resolve to the mock server root.
     */
    private val locator = object : MessagingUiObjectLocator(context, MessagingAgentConfiguration()) {
        override fun provideHostUrl() = server.url("/").toString()
        override fun provideLocationHostUrl() = server.url("/").toString()
        override fun createAdsProvider() = object : AdsProvider<ItemDataUi> {
            // No ads, so the list holds only message items.
            override fun provideAdsFromList(listOfIds: List<String>) = Observable.just(emptyList<ItemDataUi>())
        }
        override fun provideSessionProvider() = object : SessionProvider {
            override fun getSession(): Observable<Session> = Observable.just(user)
            override fun getSingleSession(): Single<Session> = Single.just(user)
        }
        override fun provideApplicationContext(): Context = context
        override fun provideDirectory() = context.cacheDir
        override fun provideIntegrationProviderListGenerator() = TODO("no integrations here")
        override fun provideUserNameProvider() = object : UserNameProvider {
            override fun provideUserName() = "Me"
        }
        // Icon, channel id and channel name used to build the notification.
        override fun provideNotificationResourceProvider(context: Context) = NotificationResourceProvider(
            notificationSmallIcon = R.drawable.attachment, notificationChannelId = "main", notificationChannelName = "Messages"
        )
        override fun provideActivityClassProvider() = ActivityClassProvider()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Polls for up to ten seconds. Each round runs queued main-looper work, then sleeps 20 ms so
     * background threads can progress. On timeout it returns quietly, and the next assertion
     * reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theReplyTypedUnderThePushedMessageIsSentToItsConversationAndShown() {
        // The holder is set up with this locator before the push and the activity are handled.
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(objectLocator = locator))
        // Stores conversation c1 with item name Bike, the title the screen shows later.
        saveConversation()
        // The receiver is built with the key "type" and the value "messaging", which match the
        // data map, so this push is handled as a message for conversation c1.
        NotificationPushReceiver(locator.provideNotificationCenter(context), "type", "messaging").handlePush(
            mapOf("type" to "messaging", "toUserId" to "u1", "conversationId" to "c1", "messageId" to "m1",
                "fromUserName" to "Ana", "ad_subject" to "Bike"),
            "Is it available?", "n-m1"
        )
        // The push is stored asynchronously, so this waits until c1 has an entry.
        waitFor { !locator.provideNotificationDataSource().get("c1").isNullOrEmpty() }
        // single() also asserts that exactly one notification was stored.
        val pushed = locator.provideNotificationDataSource().get("c1")!!.single()
        val intent = locator.provideActivityClassProvider().getDirectReplyActivityIntent(context, pushed, "m1")

        // An empty 200 answers the read request the screen sends when it opens.
        server.enqueue(MockResponse())
        // setup() drives the activity through create, start and resume.
        val activity = Robolectric.buildActivity(DirectReplyActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals("Bike", activity.findViewById<TextView>(R.id.title).text.toString())
        // takeRequest returns null after the timeout, and !! turns that into a failure.
        val read = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("PUT /api/hal/u1/conversations/c1/messages/m1/read", "${read.method} ${read.path}")

        // The answer to the send request: the created message, with text Yes.
        server.enqueue(MockResponse().setBody("""{"id":"s2","date":"2024-05-01T10:01:00Z","outgoing":true,"text":"Yes","type":"TEXT"}"""))
        // Typed with surrounding spaces: the request body must carry the trimmed Yes, and the
        // field must end up empty.
        activity.findViewById<EditText>(R.id.message_text).setText("  Yes ")
        activity.findViewById<android.view.View>(R.id.send_message).performClick()

        val sent = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("POST /api/hal/u1/conversations/c1/messages", "${sent.method} ${sent.path}")
        assertTrue(sent.body.readUtf8().contains("\"text\":\"Yes\""))
        // The reply is expected at position 0 once the send completes.
        waitFor { (list.adapter as notification2.NotificationAdapter).getItem(0)?.message == "Yes" }
        assertEquals("Yes", (list.adapter as notification2.NotificationAdapter).getItem(0)?.message)
        assertEquals("", activity.findViewById<EditText>(R.id.message_text).text.toString())
    }

    private fun saveConversation() {
        val dao = locator.provideMessagingDatabaseOwner().getDatabaseSingle().blockingGet().conversationDao()
        // The save runs on an io thread and the test blocks until it is done, so the row exists
        // before the push arrives.
        Single.fromCallable { dao.saveConversation(
            ConversationApiResult(
                "c1", "i1", "ad", "2024-05-01T10:00:00Z", "Is it available?", 1, "hash-c1", "p1",
                "Ana", null, null, 2, null, null, null, null, itemName = "Bike", isAvailable = true
            ),
            IntegrationContextMapper(), ConversationAlertsApiMapper(), ConversationAlertActionsApiMapper(), true, null, null
        ) }.subscribeOn(Schedulers.io()).blockingGet()
    }
}
