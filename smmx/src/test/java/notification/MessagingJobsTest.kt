/*
 * Drives the messaging notification and sending flows under Robolectric against a local
 * MockWebServer. An anonymous locator points both host URLs at that server and supplies a fixed
 * session for user u1, an adjustable user name and placeholder activity intents. Each test pushes,
 * dismisses, replies or sends through objects built from that locator. Results are read back from
 * the shadowed NotificationManager, the notification data source, the requests the server recorded
 * and the conversation DAO. Tests that build receivers or SendMessageUseCase without passing the
 * locator first register it with MessagingUiConfigurationHolder.
 */
package notification

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import ads.AdsProvider
import app.common.SchedulerPair
import com.fenlelia.messaging.core.conversation.data.model.ItemDataUi
import app.messaging.agent.MessagingAgentConfiguration
import app.messaging.rx.SchedulerTransformer
import app.notification.NotificationMessage
import app.notification.reply.ReplyActionAppender
import app.resources.ActivityIntentProvider
import com.fenlelia.messaging.core.common.ui.MessagingUiObjectLocator
import com.oblera.android.smmx.R
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import android.os.Bundle
import androidx.core.app.RemoteInput
import app.integration.IntegrationContextMapper
import app.messages.mapper.ConversationAlertsApiMapper
import app.messages.mapper.ConversationAlertActionsApiMapper
import com.fenlelia.messaging.core.common.ui.MessagingUiConfiguration
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.inbox.data.datasource.dto.ConversationApiResult
import com.fenlelia.messaging.core.notification.ui.DirectReplyBroadcastReceiver
import com.fenlelia.messaging.core.notification.ui.NotificationDismissedBroadcastReceiver
import app.messaging.event.NotificationDismissedEvent
import app.tracking.EventTracker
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
import org.robolectric.Shadows.shadowOf
import session.Session
import session.SessionProvider
import app.messaging.worker.SendMessageRequestModel
import app.messaging.worker.SendMessageUseCase
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit

/** Messaging jobs through the UI locator: push notifications, direct reply, sending a message. */
@RunWith(RobolectricTestRunner::class)
class MessagingJobsTest {
    /**
     * Robolectric's application instance is shared by the locator and the system-service lookups,
     * so the shadow below sees every notification posted through it.
     */
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new test-class instance per test, so each test gets its own server;
     * responses must be enqueued before the code under test calls it, and tearDown shuts it down.
     */
    private val server = MockWebServer()
    /**
     * The id u1 is what push targets are compared against, and it appears in the asserted request
     * path /api/hal/u1/conversations/c1/messages.
     */
    private val user = object : Session {
        override val id = "u1"
        override val token = "t"
    }
    /**
     * Both forms emit the same user immediately, so session lookups never wait.
     */
    private val sessions = object : SessionProvider {
        override fun getSession(): Observable<Session> = Observable.just(user)
        override fun getSingleSession(): Single<Session> = Single.just(user)
    }
    /**
     * The provider below returns this field on every call, so a test can change it before pushing,
     * as the empty-name test does.
     */
    private var userName = "Me"
    /**
     * Both host URLs resolve to the mock server's root, so every network call made through this
     * locator lands on MockWebServer.
     */
    private val locator = object : MessagingUiObjectLocator(context, MessagingAgentConfiguration()) {
        override fun provideHostUrl() = server.url("/").toString()
        override fun provideLocationHostUrl() = server.url("/").toString()
        // Answers any list of ids with an empty list, so no ads are mixed into the results.
        override fun createAdsProvider() = object : AdsProvider<ItemDataUi> {
            override fun provideAdsFromList(listOfIds: List<String>) = Observable.just(emptyList<ItemDataUi>())
        }
        override fun provideSessionProvider() = sessions
        override fun provideApplicationContext(): Context = context
        override fun provideDirectory() = context.cacheDir
        override fun provideIntegrationProviderListGenerator() = TODO("no integrations here")
        override fun provideUserNameProvider() = object : UserNameProvider {
            override fun provideUserName() = userName
        }
        // Channel id main and name Messages are checked by the first test through the platform's
        // channel lookup.
        override fun provideNotificationResourceProvider(context: Context) = NotificationResourceProvider(
            notificationSmallIcon = R.drawable.attachment, notificationChannelId = "main", notificationChannelName = "Messages"
        )
        // All three intents target a plain Activity; the tests inspect notification content only,
        // never where a tap leads.
        override fun provideActivityClassProvider() = object : ActivityIntentProvider {
            override fun getConversationActivityIntent(context: Context) = Intent(context, Activity::class.java)
            override fun getDirectReplyActivityIntent(context: Context, message: NotificationMessage, actionId: String) =
                Intent(context, Activity::class.java)
            override fun getInboxActivityIntent(context: Context) = Intent(context, Activity::class.java)
        }
    }
    /**
     * Both schedulers are trampoline, so a push is handled on the calling thread and the first
     * three tests can assert right after handlePush without waiting. Only payloads whose type key
     * equals messaging are taken; the third test shows another value returning false.
     */
    private val receiver = NotificationPushReceiver(
        NotificationCenter(
            NotificationHandlerPool(),
            StoringNotificationHandler(locator.provideNotificationCreator(context), locator.provideNotificationDataSource()),
            sessions,
            SchedulerTransformer(SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline()))
        ),
        "type",
        "messaging"
    )
    /**
     * The shadow records notifications as they are posted and cancelled, which is what the
     * assertions count.
     */
    private val manager = shadowOf(context.getSystemService(NotificationManager::class.java))

    /**
     * Every push targets conversation c1 from Ana about the item Bike; the third argument is built
     * from the message id, for example n-m1 for m1.
     */
    private fun push(toUserId: String, messageId: String, text: String) = receiver.handlePush(
        mapOf(
            "type" to "messaging", "toUserId" to toUserId, "conversationId" to "c1", "messageId" to messageId,
            "fromUserName" to "Ana", "ad_subject" to "Bike"
        ),
        text,
        "n-$messageId"
    )

    /**
     * Two pushes in c1 must merge into one notification grouped under c1. Its MessagingStyle keeps
     * both texts in arrival order, each attributed to Ana, and takes its title from ad_subject.
     * The first action carries a single remote input keyed by REPLY_ACTION.
     */
    @Test
    fun pushesOfAConversationShareOneNotificationWithTheSenderAndAnInlineReply() {
        assertTrue(push("u1", "m1", "Is it available?"))
        assertTrue(push("u1", "m2", "Still there?"))

        // One notification rather than two: the second push replaces the first in place.
        assertEquals(1, manager.allNotifications.size)
        val notification = manager.allNotifications[0]
        assertEquals("c1", notification.group)
        val style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)!!
        assertEquals("Bike", style.conversationTitle)
        assertEquals(listOf("Is it available?", "Still there?"), style.messages.map { it.text.toString() })
        assertEquals(listOf("Ana", "Ana"), style.messages.map { it.person!!.name.toString() })
        val reply = NotificationCompat.getAction(notification, 0)!!
        assertEquals(ReplyActionAppender.REPLY_ACTION, reply.remoteInputs!!.single().resultKey)
        assertEquals("Responder a Ana", reply.title.toString())
        assertEquals("Messages", context.getSystemService(NotificationManager::class.java).getNotificationChannel("main").name)
    }

    @Test
    fun aPushIsShownToAUserWithNoName() {
        // An empty user name must not stop the notification from being shown.
        userName = ""
        assertTrue(push("u1", "m1", "Is it available?"))
        assertEquals(1, manager.allNotifications.size)
    }

    @Test
    fun aPushForAnotherUserOrAnotherAppIsNotShown() {
        // User u2 differs from the session's u1, so this push must be dropped; its return value is
        // not checked.
        push("u2", "m1", "Hi")
        assertFalse(receiver.handlePush(mapOf("type" to "other"), "Hi", "n"))
        assertEquals(0, manager.allNotifications.size)
        // The data source still returns a non-null list for c1, but with no messages stored.
        assertTrue(locator.provideNotificationDataSource().get("c1")!!.isEmpty())
    }

    /**
     * Uses the locator's own notification center instead of the trampoline one above, so the test
     * polls for up to ten seconds, idling the main looper each round, until a notification
     * appears.
     */
    @Test
    fun swipingTheNotificationAwayCancelsItAndForgetsItsMessages() {
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(objectLocator = locator))
        val pushes = NotificationPushReceiver(locator.provideNotificationCenter(context), "type", "messaging")
        pushes.handlePush(mapOf("type" to "messaging", "toUserId" to "u1", "conversationId" to "c1", "messageId" to "m1",
            "fromUserName" to "Ana", "ad_subject" to "Bike"), "Is it available?", "n-m1")
        val deadline = System.currentTimeMillis() + 10_000
        while (manager.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        // Firing the delete intent stands for a swipe; idling the main looper then delivers that
        // broadcast before the checks.
        manager.allNotifications.single().deleteIntent.send()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(0, manager.allNotifications.size)
        // isNullOrEmpty passes whether the conversation's messages were removed or emptied.
        assertTrue(locator.provideNotificationDataSource().get("c1").isNullOrEmpty())
    }

    @Test
    fun aSwipedAwayNotificationReachesTheAppsTracker() {
        // Events may arrive on another thread, so the tracker feeds a blocking queue and the check
        // waits up to ten seconds.
        val dismissed = java.util.concurrent.LinkedBlockingQueue<NotificationDismissedEvent>()
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(objectLocator = locator, trackers = setOf(
            object : EventTracker<NotificationDismissedEvent>() {
                override fun onEvent(event: NotificationDismissedEvent) { dismissed.add(event) }
            }
        )))
        val shown = NotificationMessage(message = "Is it available?", fromUserName = "Ana", messageId = "m1", conversationId = "c1", adSubject = "Bike")

        // The receiver is called directly with an intent from its own factory, so no notification
        // has to exist first.
        NotificationDismissedBroadcastReceiver().onReceive(context, NotificationDismissedBroadcastReceiver.createIntent(context, listOf(shown), "c1"))

        assertEquals("c1", dismissed.poll(10, TimeUnit.SECONDS)?.conversationId)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aReplyTypedIntoTheNotificationIsSentToItsConversationAndShownInIt() {
        // Seeds conversation c1 and enqueues a reply that echoes the sent message, then attaches
        // Yes under REPLY_ACTION the way a remote input would.
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(objectLocator = locator))
        saveConversation()
        server.enqueue(MockResponse().setBody("""{"id":"s2","date":"2024-05-01T10:01:00Z","outgoing":true,"text":"Yes","type":"TEXT"}"""))
        val shown = NotificationMessage(message = "Is it available?", fromUserName = "Ana", messageId = "m1", conversationId = "c1", adSubject = "Bike")
        val intent = DirectReplyBroadcastReceiver.createIntent(context, shown, "m1")
        RemoteInput.addResultsToIntent(
            arrayOf(RemoteInput.Builder(ReplyActionAppender.REPLY_ACTION).build()), intent,
            Bundle().apply { putString(ReplyActionAppender.REPLY_ACTION, "Yes") }
        )

        DirectReplyBroadcastReceiver().onReceive(context, intent)

        // takeRequest returns null after ten seconds without a request, and the !! then fails the
        // test.
        val sent = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("POST /api/hal/u1/conversations/c1/messages", "${sent.method} ${sent.path}")
        assertTrue(sent.body.readUtf8().contains("\"text\":\"Yes\""))
        val deadline = System.currentTimeMillis() + 10_000
        // Polls without idling the looper until a notification exists; its last message must be
        // the reply just sent.
        while (manager.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(manager.allNotifications.single())!!
        assertEquals("Yes", style.messages.last().text.toString())
    }

    @Test
    fun aStoredMessageIsSentToItsConversationAndGetsItsServerId() {
        saveConversation()
        val request = ConversationRequest("c1")
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(objectLocator = locator))
        // Both scheduler arguments passed below are one TestScheduler that the test never
        // advances.
        val send = SendMessageUseCase(context)
        val time = TestScheduler()
        // Creates the stored message on an io thread and blocks for it; get() unwraps the result,
        // which must be present.
        fun newMessage() = Single.defer { locator.provideGenerateMessage().execute("Yes", null, null, request, null) }
            .subscribeOn(Schedulers.io()).blockingGet().get()

        server.enqueue(MockResponse().setBody("""{"id":"s2","date":"2024-05-01T10:01:00Z","outgoing":true,"text":"Yes","type":"TEXT"}"""))
        val sent = send.sendMessageWithRetry(SendMessageRequestModel(newMessage()), request, time, time, "Yes").blockingGet()
        // The server id s2 comes from the id field of the enqueued response body.
        assertEquals("s2", sent.get().messageServerId)
        assertEquals("POST /api/hal/u1/conversations/c1/messages", server.takeRequest().let { "${it.method} ${it.path}" })
    }

    @Test
    fun theTemplatesOfAConversationNamedByItsItemAndPartnerAreCleared() {
        // Templates are stored by item i1, type ad and partner p1, which are values
        // saveConversation wrote for c1, and are read back through c1.
        saveConversation()
        val dao = locator.provideMessagingDatabaseOwner().getDatabaseSingle().blockingGet().conversationDao()
        fun storedTemplates() = Single.fromCallable { dao.getConversationByConversationId("c1")!!.messageTemplateList }
            .subscribeOn(Schedulers.io()).blockingGet()
        val conversations = locator.provideUpdateConversationDAO()
        val template = MessageTemplate("t1", "Can you send more photos?", "message-template", null, null, null)
        Single.fromCallable { conversations.saveMessageTemplates(listOf(template), "i1", "ad", "p1") }.subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(listOf(template), storedTemplates())

        // The request names no conversation id, so clearing succeeds only if item, type and
        // partner are resolved to c1.
        conversations.clearMessageTemplates(ConversationRequest(partnerId = "p1", itemType = "ad", itemId = "i1"))
            .subscribeOn(Schedulers.io()).blockingGet()

        assertEquals(emptyList<MessageTemplate>(), storedTemplates())
    }

    /**
     * Writes conversation c1 with positional values i1, ad and p1, the same ones the template test
     * uses, plus item name Bike, and blocks until the write on the io thread is done.
     */
    private fun saveConversation() {
        val dao = locator.provideMessagingDatabaseOwner().getDatabaseSingle().blockingGet().conversationDao()
        Single.fromCallable { dao.saveConversation(
            ConversationApiResult(
                "c1", "i1", "ad", "2024-05-01T10:00:00Z", "Is it available?", 1, "hash-c1", "p1",
                "Ana", null, null, 2, null, null, null, null, itemName = "Bike", isAvailable = true
            ),
            IntegrationContextMapper(), ConversationAlertsApiMapper(), ConversationAlertActionsApiMapper(), true, null, null
        ) }.subscribeOn(Schedulers.io()).blockingGet()
    }
}
