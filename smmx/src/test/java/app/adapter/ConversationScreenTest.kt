/*
 * Robolectric tests drive the conversation activity and its helper screens against a
 * MockWebServer. The server's dispatcher picks a response by HTTP method and path, and it records
 * requests in two queues: `sent` holds what the app writes and `requests` holds fetches the tests
 * check. Each test first sets the mutable fixtures it needs (`messages`, `conversation`,
 * `configuration`, `ads`, `userId`). It then initializes MessagingUiConfigurationHolder with the
 * lazy `locator`, stores conversations through the locator's DAO, and opens the screen. Background
 * work runs on Rx io threads, so assertions go through `waitFor`, which idles the main looper
 * between polls; relay requests are emitted from `Schedulers.io()`. A loopback ServerSocket
 * receives the real-time connection, and its port is the one the xmpp endpoint reports.
 */
package app.adapter

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import ads.AdsProvider
import app.integration.IntegrationContextMapper
import app.integration2.IconIntegrationProviderGenerator
import app.integration2.IntegrationIconResolver
import app.integration2.IntegrationProviderMapper
import app.messages.mapper.ConversationAlertsApiMapper
import app.messages.mapper.ConversationAlertActionsApiMapper
import app.messaging.agent.MessagingAgentConfiguration
import app.notification.NotificationMessage
import app.resources.ActivityIntentProvider
import com.fenlelia.messaging.core.common.ui.MessagingUiConfiguration
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.common.ui.MessagingUiObjectLocator
import com.fenlelia.messaging.core.common.ui.provideIntegrationItemPresenter
import com.fenlelia.messaging.core.conversation.data.model.ItemDataUi
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.ui.ConversationActivity
import com.fenlelia.messaging.core.conversation.ui.PictureOpenerPreviewActivity
import com.fenlelia.messaging.core.inbox.data.datasource.dto.ConversationApiResult
import com.oblera.android.smmx.R
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import notification.NotificationResourceProvider
import notification.UserNameProvider
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import attachmentpreview.AttachmentPreviewFragment
import java.io.File
import android.view.MenuItem
import android.widget.ListView
import androidx.work.impl.WorkManagerImpl
import com.fenlelia.messaging.core.forwardmessage.ui.ForwardMessageActivity
import session.Session
import session.SessionProvider
import java.util.concurrent.LinkedBlockingQueue
import app.xmpp.credentials.XmppListener
import app.xmpp.credentials.XmppMessageFactory
import java.net.InetAddress
import java.net.ServerSocket
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smackx.chatstates.ChatState
import org.jivesoftware.smackx.chatstates.packet.ChatStateExtension
import android.location.Address
import com.fenlelia.messaging.core.location.ui.LocationActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import java.lang.reflect.Proxy
import android.location.Geocoder
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The conversation screen: its messages, partner, reply bar, system-message cards, the seller's reply-time card, typing and read marks, and the real-time connection behind them. */
@RunWith(RobolectricTestRunner::class)
class ConversationScreenTest {
    /**
     * The Robolectric application. It builds intents, supplies `cacheDir` as the locator's
     * directory and serves as the FileProvider context.
     */
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Writes the app makes: posted messages, created conversations, uploads, every DELETE and the
     * integration auth call. Tests poll it in arrival order, so `sent.size == 2` followed by two
     * polls expects the upload first and then the message that refers to it.
     */
    private val sent = LinkedBlockingQueue<RecordedRequest>()
    /**
     * Fetches whose arrival tests check: the messages GET, attachment downloads and avatar
     * downloads.
     */
    private val requests = LinkedBlockingQueue<RecordedRequest>()
    /**
     * A var, so a test can add fields before opening the screen. For example, `dropLast(1)`
     * removes the final `}` after `"isAvailable":true`, and the test appends `,"alerts":[...]}`.
     * The dispatcher reads this string each time it serves the messages GET, so the change shows
     * in that response.
     */
    private var conversation = """{"conversationId":"c1","itemId":"i1","itemType":"ad","lastMessageDate":"2024-05-01T10:00:00Z",""" +
        """"lastMessagePreview":"Is it available?","pageHash":"hash-c1","partnerId":"p1","partnerName":"Ana","itemName":"Bike","isAvailable":true}"""
    /**
     * The dispatcher refers to `messages` and `xmppServer`, which are declared further down. That
     * works because `dispatch` only runs when a request arrives, after every field has been
     * initialized. The `when` branches are tried in order and the first match answers; any path
     * nothing matches gets 404.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // `startsWith` lets any query string after the path still match. Both fixture
                // strings are interpolated per request, so the body is
                // `{"conversationContext":<conversation>,"_embedded":{"messages":[<messages>]}}`
                // with the current values.
                request.method == "GET" && request.path!!.startsWith("/api/hal/u1/conversations/c1/messages") -> MockResponse().also {
                    requests.add(request)
                }.setBody(
                    """{"conversationContext":$conversation,"_embedded":{"messages":[$messages]}}"""
                )
                // `matches` must cover the whole path, and `c\d` allows exactly one digit. So c1,
                // c2 (forwarding) and c3 (after creation) are accepted, while c10 or a path with a
                // query string falls through to the later branches. Every accepted post gets the
                // same answer, message s2.
                request.method == "POST" && request.path!!.matches(Regex("/api/hal/u1/conversations/c\\d/messages")) -> {
                    sent.add(request)
                    MockResponse().setBody("""{"id":"s2","date":"2024-05-01T10:01:00Z","outgoing":true,"text":"Yes","type":"TEXT"}""")
                }
                // Creating a conversation answers with id c3, one warning alert and the first
                // message s3. The item-start test then expects later replies at c3 and the alert
                // to show.
                request.method == "POST" && request.path == "/api/hal/u1/conversations" -> MockResponse().also { sent.add(request) }.setBody(
                    """{"conversationId":"c3","itemId":"i1","itemType":"ad","pageHash":"hash-c3","partnerId":"p1","partnerName":"Ana",""" +
                        """"alerts":[{"id":"a3","type":"warning","title":"Careful","text":"Never pay in advance"}],""" +
                        """"_embedded":{"messages":[{"id":"s3","date":"2024-05-01T10:02:00Z","outgoing":true,"text":"Hi","type":"TEXT"}]}}"""
                )
                // Trust signals for partner p1. The seller card test waits for the `localized`
                // reply-time string.
                request.path == "/api/users/p1/trust_signals" -> MockResponse().setBody(
                    """{"rating":{"amount":12,"average":0.9},"replyTime":{"localized":"Replies within an hour"},"user":{"isVerified":true}}"""
                )
                // The port is interpolated at dispatch time from the loopback socket, so the
                // real-time client dials `xmppServer`. The JID's host part is localhost.
                request.path == "/api/hal/u1/xmpp" -> MockResponse().setBody(
                    """{"xmppUser":{"id":"u1","site":"es","token":"pw","xmppJid":"u1_es@localhost","xmppPort":${xmppServer.localPort}}}"""
                )
                // Allowed mime types: image/jpeg for images and application/pdf for documents. The
                // document test asserts the picker asks for that type. The single integration,
                // "shipping", has the CTA text "Send it" that the integration test waits for.
                request.path == "/api/hal/u1/configurations" -> MockResponse().setBody(
                    """{"imageServiceConfiguration":{"images":[{"mimeType":"image/jpeg"}],"documents":[{"mimeType":"application/pdf"}]},""" +
                        """"integrations":[{"name":"shipping","display_name":"Shipping","initial_cta_text":"Send it","presentationStyleMobile":"modal"}]}"""
                )
                // `upload_url` is resolved against the request's own URL, so the upload comes back
                // to this server at /upload/. `content_type` echoes the request's `contentType`
                // query parameter. The attachment tests then expect the sent message to contain
                // "files/f1", which combines `path` and `uuid`.
                request.path!!.startsWith("/api/hal/u1/attachments/credentials") -> MockResponse().setBody(
                    """{"credentials":{"post":{"key":"k1"},"upload_url":"${request.requestUrl!!.resolve("/upload/")}","path":"files","content_type":"${request.requestUrl!!.queryParameter("contentType")}","uuid":"f1"}}"""
                )
                // An upload is recorded and answered with an empty 200. `k1` from the credentials
                // is what the gallery test looks for in its body.
                request.path == "/upload/" -> MockResponse().also { sent.add(request) }
                // The template list for any query. It holds one follow-up, which the template
                // tests tap.
                request.path!!.startsWith("/api/hal/u1/templates?") -> MockResponse().setBody(
                    """{"followups":[{"id":"t1","text":"Can you send more photos?","type":"message-template"}]}"""
                )
                // Any DELETE, whatever its path, is recorded and answered 204. The alert tests
                // check the exact path afterwards.
                request.method == "DELETE" -> MockResponse().also { sent.add(request) }.setResponseCode(204)
                // Downloads of any attachment answer with the PICTURE bytes and are recorded in
                // `requests`, so a test can wait for the fetch of a given object path.
                request.path!!.startsWith("/api/hal/u1/attachments/access") -> MockResponse().also { requests.add(request) }.setBody(okio.Buffer().write(PICTURE))
                // The avatar URL stored by `saveConversation(avatar = ...)` resolves here.
                request.path == "/avatars/ana.png" -> MockResponse().also { requests.add(request) }.setBody(okio.Buffer().write(PICTURE))
                // Integration auth is recorded. Its `flowUrl` is the page the integration test
                // expects the web view to load, with a callback query appended.
                request.path == "/api/hal/u1/thirdpartyintegrations/auth" -> MockResponse().also { sent.add(request) }
                    .setBody("""{"flowUrl":"https://partner.example/flow"}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
    }
    /**
     * By default, one incoming text message s1. Tests replace it before opening the screen with a
     * system message, an outgoing read message, a location or a picture.
     */
    private var messages = """{"id":"s1","date":"2024-05-01T10:00:00Z","outgoing":false,"text":"Is it available?","type":"TEXT"}"""
    /**
     * Port 0 lets the OS pick a free port, and the backlog is 1. The socket listens only on the
     * loopback address.
     */
    private val xmppServer = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
    /**
     * The login test sets this to "" before anything reads the session.
     */
    private var userId = "u1"
    /**
     * `id` is a getter, so each read sees the current `userId` even after this object has been
     * built.
     */
    private val user = object : Session {
        // `id` reads `userId` on every access.
        override val id get() = userId
        override val token = "t"
    }
    /**
     * Both the stream and the single emit the same `user`, so the screen always sees one fixed
     * session.
     */
    private val sessions = object : SessionProvider {
        override fun getSession(): Observable<Session> = Observable.just(user)
        override fun getSingleSession(): Single<Session> = Single.just(user)
    }
    /**
     * Passed to the locator's constructor, so a test must assign it before `locator` is first
     * read. In practice that first read is `MessagingUiConfigurationHolder.initialize`.
     */
    private var configuration = MessagingAgentConfiguration()
    /**
     * Returned as is for any list of ids. The integration test sets an item whose integrations
     * include "shipping".
     */
    private var ads = emptyList<ItemDataUi>()
    /** Google's place search, for one place: its suggestion answers a query it contains. */
    private val places = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlacesClient::class.java)) { _, method, args ->
        when (method.name) {
            "findAutocompletePredictions" -> Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(
                listOf(AutocompletePrediction.builder("place-1").setPrimaryText("Calle Mayor 1").setSecondaryText("Madrid").build())
                    .filter { it.getPrimaryText(null).contains((args[0] as FindAutocompletePredictionsRequest).query) }
            ))
            "fetchPlace" -> Tasks.forResult(FetchPlaceResponse.newInstance(Place.builder().setId("place-1").setLocation(LatLng(40.415, -3.707)).build()))
            else -> throw UnsupportedOperationException(method.name)
        }
    } as PlacesClient
    /**
     * Lazy, so each test's `configuration`, which is read when the locator is constructed, is the
     * one in effect. All network hosts point at the mock server.
     */
    private val locator by lazy { object : MessagingUiObjectLocator(context, configuration) {
        /**
         * Both hosts resolve to the mock server's root, so every app path above is answered by the
         * dispatcher.
         */
        override fun provideHostUrl() = server.url("/").toString()
        override fun provideLocationHostUrl() = server.url("/").toString()
        /**
         * Ignores `listOfIds` and emits the current `ads`.
         */
        override fun createAdsProvider() = object : AdsProvider<ItemDataUi> {
            override fun provideAdsFromList(listOfIds: List<String>) = Observable.just(ads)
        }
        override fun provideSessionProvider() = sessions
        override fun providePlacesClient(context: Context) = places
        override fun provideApplicationContext(): Context = context
        /**
         * Files the app stores, such as downloaded pictures, go under the test application's cache
         * directory.
         */
        override fun provideDirectory() = context.cacheDir
        /**
         * Maps the configuration's integrations for the item. Its resolver is built with null.
         */
        override fun provideIntegrationProviderListGenerator() =
            IntegrationProviderMapper(null, IconIntegrationProviderGenerator(IntegrationIconResolver(null)))
        override fun provideUserNameProvider() = object : UserNameProvider {
            override fun provideUserName() = "Me"
        }
        override fun provideNotificationResourceProvider(context: Context) = NotificationResourceProvider(
            notificationSmallIcon = R.drawable.attachment, notificationChannelId = "main", notificationChannelName = "Messages"
        )
        /**
         * Every activity intent points at the plain Activity class. The tests start the screens
         * they need themselves with Robolectric.
         */
        override fun provideActivityClassProvider() = object : ActivityIntentProvider {
            override fun getConversationActivityIntent(context: Context) = Intent(context, Activity::class.java)
            override fun getDirectReplyActivityIntent(context: Context, message: NotificationMessage, actionId: String) =
                Intent(context, Activity::class.java)
            override fun getInboxActivityIntent(context: Context) = Intent(context, Activity::class.java)
        }
    } }

    /**
     * JUnit builds a new instance per test, so each test gets its own server and socket. Here both
     * are released.
     */
    @After
    fun tearDown() {
        server.shutdown()
        xmppServer.close()
    }

    /** FileProvider keeps each authority's roots statically, and every test has its own data directory. */
    @Before
    fun forgetFileProviderRoots() = FileProvider::class.java.getDeclaredField("sCache").let {
        // `sCache` is private and static, so it is made accessible and read with a null receiver
        // before being cleared.
        it.isAccessible = true
        (it.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Opening c1 fetches its messages, shows the partner and the one message, and a typed reply is
     * posted and clears the input.
     */
    @Test
    fun anOpenedConversationShowsItsMessagesAndSendsTheTypedReply() {
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(objectLocator = locator))
        // Tests that send messages or attachments call this first.
        startWorkManager()
        // The screen opens by server id c1, so c1 must be stored locally before the activity
        // starts.
        saveConversation()

        val activity = openConversation()
        // The first recorded fetch is the messages GET for c1.
        waitFor { requests.isNotEmpty() }
        val fetched = requests.poll()
        assertEquals("GET", fetched.method)
        assertTrue(fetched.path!!.startsWith("/api/hal/u1/conversations/c1/messages"))
        waitFor { activity.findViewById<android.widget.TextView>(R.id.mc_toolbar_user_name).text.toString() == "Ana" }
        val list = activity.findViewById<RecyclerView>(R.id.mc_recycler_view_conversation)
        // One row for the single message s1.
        waitFor { list.adapter!!.itemCount == 1 }
        // Without a measure and layout pass the list has no child views to inspect. 480×800 gives
        // room for several rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        assertEquals("Is it available?", list.getChildAt(0).findViewById<TextView>(R.id.message_view_message_content).text.toString())

        activity.findViewById<EditText>(R.id.mc_text_message).setText("Yes")
        // Clicking send with "Yes" in the box posts to c1/messages, which the dispatcher records
        // in `sent`.
        activity.findViewById<android.view.View>(R.id.mc_send_button).performClick()

        waitFor { sent.isNotEmpty() }
        val reply = sent.poll()
        // The JSON body carries the typed text.
        assertTrue(reply.body.readUtf8().contains("\"text\":\"Yes\""))
        // The input is emptied after sending.
        assertEquals("", activity.findViewById<EditText>(R.id.mc_text_message).text.toString())
    }

    @Test
    fun aConversationWhoseViewIsBuiltAgainShowsTheReplySentThen() {
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(objectLocator = locator))
        startWorkManager()
        saveConversation()
        val activity = openConversation()
        // Waits until the first load has shown s1, so the rebuild happens on a loaded screen.
        waitFor { activity.findViewById<RecyclerView>(R.id.mc_recycler_view_conversation).adapter?.itemCount == 1 }

        // Detaches and re-attaches the fragment, as `rebuildView` describes.
        rebuildView(activity)
        activity.findViewById<EditText>(R.id.mc_text_message).setText("Yes")
        activity.findViewById<View>(R.id.mc_send_button).performClick()

        val list = activity.findViewById<RecyclerView>(R.id.mc_recycler_view_conversation)
        // The condition lays the list out on every poll, because a new row only becomes a child
        // view after a layout pass.
        waitFor {
            layOut(list)
            (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.message_view_message_content)?.text?.toString() == "Yes" }
        }
    }

    @Test
    fun aConversationWhoseViewIsBuiltAgainStillHearsThatItsIntegrationsChanged() {
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(objectLocator = locator))
        saveConversation()
        val relayed = LinkedBlockingQueue<ConversationRequest>()
        // Subscribes before the screen opens so the request sent on open is captured.
        locator.provideConversationRequestPublisher().observeRequests().subscribe { relayed.add(it) }
        val activity = openConversation()
        waitFor { relayed.isNotEmpty() }
        // Discards the opening request, so only the one triggered by the notification can satisfy
        // the wait below.
        relayed.clear()

        rebuildView(activity)
        // An integration's flow reaches its callback address (IntegrationWebViewClient).
        Schedulers.io().scheduleDirect { locator.provideIntegrationListenerManager().notifyListeners() }

        waitFor { relayed.isNotEmpty() }
    }

    @Test
    fun theOldestMessageAsksForEarlierOnesAndEachRoundEndsWithItsDoneSignal() {
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(objectLocator = locator))
        saveConversation()
        val activity = openConversation()
        val list = activity.findViewById<RecyclerView>(R.id.mc_recycler_view_conversation)
        // One message, so row 0 is also the oldest.
        waitFor { list.adapter!!.itemCount == 1 }
        // The list adapter is a ConcatAdapter, and exactly one of its parts is a MessageAdapter.
        val adapter = (list.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters.filterIsInstance<MessageAdapter>().single()
        val previous = MessageAdapter::class.java.getDeclaredField("previousMessages").also { it.isAccessible = true }
            .get(adapter) as app.conversation4.GetPreviousMessages

        // Each time its row is bound (shown, then bound again), the oldest message asks for earlier ones with the next
        // request the screen relays; a round ends with its done signal, and the second round runs after the first one's.
        repeat(2) { round ->
            if (round == 1) adapter.notifyItemChanged(0)
            // The layout pass binds row 0, which starts the round.
            layOut(list)
            // Latches once a done signal arrives. Later polls keep emitting requests but no longer
            // need to receive.
            var done = false
            waitFor {
                // A request is emitted on every poll, because the round waits for the next relayed
                // request and the emission may race with the bind.
                Schedulers.io().scheduleDirect { locator.provideConversationRequestPublisher().emitRequest(ConversationRequest("c1")) }
                // `tryReceive` does not suspend; `isSuccess` is true only when a done signal was
                // waiting.
                done = done || previous.doneSignals.tryReceive().isSuccess
                done
            }
        }
    }

    @Test
    fun aConversationStartedForAnItemGoesOnUnderTheIdItsFirstMessageGotOnTheServer() {
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(objectLocator = locator))
        startWorkManager()
        val activity = Robolectric.buildActivity(
            ConversationActivity::class.java,
            ConversationActivity.createIntent(context).putExtra("CREATE_CONVERSATION_DATA", CreateConversationData("i1", "ad", "p1"))
        ).setup().get()

        activity.findViewById<EditText>(R.id.mc_text_message).setText("Hi")
        activity.findViewById<View>(R.id.mc_send_button).performClick()

        // The first write is the creation POST to /conversations, not a message POST.
        waitFor { sent.isNotEmpty() }
        assertEquals("POST /api/hal/u1/conversations", sent.poll().let { "${it.method} ${it.path}" })
        val alert = activity.findViewById<View>(R.id.mc_conversation_alert_layout)
        // `idleFor(100ms)` advances the paused main looper's clock so delayed posts run. The alert
        // comes from the creation response.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); alert.visibility == View.VISIBLE }
        // The server had no conversation of the item and partner before its first message (404): no error for that.
        assertEquals(null, activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text))

        activity.findViewById<EditText>(R.id.mc_text_message).setText("Still there?")
        activity.findViewById<View>(R.id.mc_send_button).performClick()
        waitFor { sent.isNotEmpty() }
        // The follow-up reply uses c3 from the creation response.
        assertEquals("POST /api/hal/u1/conversations/c3/messages", sent.poll().let { "${it.method} ${it.path}" })
    }

    @Test
    fun aSystemMessageShowsAsACardWhoseLinkOpensInAModal() {
        // A system message of subType "tip" with header, text, link label and a link shown in a
        // modal.
        messages = """{"id":"s0","date":"2024-05-01T09:00:00Z","type":"ApiSystemMessage","typeAttributes":{"subType":"tip",""" +
            """"header":"Safety tip","text":"Never pay in advance","label":"Read more","link":"https://help.example.com/safety",""" +
            """"presentationStyleMobile":"modal"}}"""
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(objectLocator = locator))
        // Only c1 is stored; the row comes from the fetched messages.
        saveConversation()

        val activity = openConversation()
        val list = activity.findViewById<RecyclerView>(R.id.mc_recycler_view_conversation)
        // The system message is the only row.
        waitFor { list.adapter!!.itemCount == 1 }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        val card = list.getChildAt(0)
        assertEquals("Safety tip", card.findViewById<TextView>(R.id.mc_system_message_view_header).text.toString())
        assertEquals("Never pay in advance", card.findViewById<TextView>(R.id.mc_system_message_view_text).text.toString())
        val link = card.findViewById<TextView>(R.id.mc_system_message_link)
        assertEquals("Read more", link.text.toString())

        link.performClick()
        // Runs the fragment transaction the click posted, so the modal exists before the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        // The modal is a child fragment of one of the activity's fragments, and exactly one must
        // exist.
        val modal = activity.supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<systemmessage.SystemMessageWebViewFragment>().single()
        assertEquals("https://help.example.com/safety?callback=messaging%3A%2F%2Fsystemmessage%2Fcallback", modal.arguments!!.getString("link"))
    }

    @Test
    fun theSellersCardShowsTheirReplyTime() {
        // With trust signals on, the list shows the message plus the seller card, so the expected
        // count is 2.
        configuration = MessagingAgentConfiguration(activeTrustSignals = true)
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(objectLocator = locator))
        saveConversation()

        val activity = Robolectric.buildActivity(
            ConversationActivity::class.java,
            ConversationActivity.createIntent(context).putExtra("CONVERSATION_ID", "c1")
        ).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mc_recycler_view_conversation)
        waitFor { list.adapter!!.itemCount == 2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        // Exactly one child holds the reply-time text, the seller card.
        val replyTime = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.solve_tec_reply_time_text) }.single()
        // The card's presenter reads the conversation of the next request the screen relays (from a worker thread).
        waitFor {
            // A new request is emitted on each poll until the card shows the trust-signal string
            // from the server.
            Schedulers.io().scheduleDirect { locator.provideConversationRequestPublisher().emitRequest(ConversationRequest("c1")) }
            replyTime.text.toString() == "Replies within an hour"
        }
    }

    @Test
    fun thePartnersTypingAndTheReadMarkShow() {
        // Both the typing indicator and message status are enabled for this test.
        configuration = MessagingAgentConfiguration(activeUserTypingIndicator = true, activeDisplayMessageStatus = true)
        // One outgoing message the partner has read, so its status should show the "read" string.
        messages = """{"id":"s1","date":"2024-05-01T10:00:00Z","outgoing":true,"partnerRead":true,"text":"Still here","type":"TEXT"}"""
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(objectLocator = locator))
        saveConversation()

        val activity = Robolectric.buildActivity(
            ConversationActivity::class.java,
            ConversationActivity.createIntent(context).putExtra("CONVERSATION_ID", "c1")
        ).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mc_recycler_view_conversation)
        waitFor { list.adapter!!.itemCount == 1 }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        val status = list.getChildAt(0).findViewById<TextView>(R.id.message_status)
        // The status becomes visible and reads as read once the message has been bound.
        waitFor { status.text.toString() == context.getString(R.string.message_status_read) && status.visibility == View.VISIBLE }

        // The partner starts typing: a chat-state stanza reaches the real-time agent.
        val composing = Message("u1_es@localhost", Message.Type.chat).apply {
            // A sender JID with a resource, for partner p1 on the same domain as the user's JID.
            from = "p1_es@localhost/android"
            addExtension(ChatStateExtension(ChatState.composing))
        }
        (locator.rtmObjectLocator().getAgent() as XmppListener).processPacket(XmppMessageFactory.create(composing))
        // The toolbar status switches to the typing string after the stanza is processed.
        waitFor { activity.findViewById<TextView>(R.id.mc_toolbar_status).text.toString() == context.getString(R.string.mc_status_typing) }
    }

    @Test
    fun theRealTimeConnectionOpensTlsToTheServersXmppPort() {
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(objectLocator = locator))

        // Starts the connection, which first fetches the xmpp credentials from the mock server.
        locator.provideConnectToRtm().connect()

        // Without a timeout, `accept` would block the test forever if no client connects. After 10
        // s it throws instead.
        xmppServer.soTimeout = 10_000
        // 0x16 is the TLS record type for a handshake, so the client's first byte shows it began
        // TLS rather than plain XMPP.
        xmppServer.accept().use { client -> assertEquals(0x16, client.getInputStream().read()) }
        // Blocks until logout completes before the test ends and `tearDown` closes the socket.
        locator.provideConnectToRtm().logout().blockingSubscribe()
    }

    @Test
    fun withoutASessionTheConversationAsksToLogIn() {
        // An empty id, read through `user.id`, means the screen has no session.
        userId = ""
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(objectLocator = locator))

        val activity = openConversation()

        val login = activity.findViewById<View>(R.id.mc_conversation_login_required_view)
        // The login-required view replaces the conversation.
        waitFor { login.visibility == View.VISIBLE }
        // The message list is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.mc_recycler_view_conversation).visibility)
    }

    @Test
    fun aMessageForwardedFromItsMenuIsSentToTheChosenConversation() {
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(objectLocator = locator))
        startWorkManager()
        saveConversation()
        // A second stored conversation, c2 with partner Luis, as the forward target.
        saveConversation("c2", "p2", "Luis")
        val conversation = openConversation()
        val messages = conversation.findViewById<RecyclerView>(R.id.mc_recycler_view_conversation)
        waitFor { messages.adapter!!.itemCount == 1 }
        layOut(messages)
        // A long press on the bubble opens the message menu as a popup window.
        messages.getChildAt(0).findViewById<TextView>(R.id.message_view_message_content).performLongClick()
        // Robolectric's latest popup holds the menu items in a ListView.
        val options = shadowOf(context).latestPopupWindow.contentView as ListView
        // Finds the forward item by its id rather than its position in the menu.
        val forwardOption = (0 until options.adapter.count).first { (options.adapter.getItem(it) as MenuItem).itemId == R.id.mc_message_forward }
        // Performs an item click on the real row view, as a tap would.
        options.performItemClick(options.adapter.getView(forwardOption, null, options), forwardOption, 0)

        // Builds the forward screen from the intent the conversation started.
        val forward = Robolectric.buildActivity(ForwardMessageActivity::class.java, shadowOf(conversation).nextStartedActivity).setup().get()
        val list = forward.findViewById<RecyclerView>(R.id.forward_recycler_view)
        val adapter = list.adapter as forward.ui.ConversationAdapter
        // Both stored conversations, c1 and c2, are listed.
        waitFor { adapter.items.size == 2 }
        layOut(list)
        // The target row is located by server id, since the list order isn't assumed.
        val target = adapter.items.indexOfFirst { it.conversationModel.conversationServerId == "c2" }
        list.findViewHolderForAdapterPosition(target)!!.itemView.performClick()
        // The counter reflects one selected conversation.
        assertEquals("Seleccionadas: 1 de 5", forward.findViewById<TextView>(R.id.forward_count).text.toString())
        forward.findViewById<View>(R.id.forward_send_button).performClick()

        waitFor { sent.isNotEmpty() }
        val request = sent.poll()
        // Forwarding posts to c2's messages endpoint.
        assertEquals("/api/hal/u1/conversations/c2/messages", request.path)
        // The forwarded body carries s1's text.
        assertTrue(request.body.readUtf8().contains("\"text\":\"Is it available?\""))
    }

    @Test
    fun aPictureFromTheGalleryIsPreviewedUploadedAndSent() {
        // Attachment buttons show only with this flag, so the test waits for the gallery button
        // first.
        configuration = MessagingAgentConfiguration(activeSendMessageAttachments = true)
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(objectLocator = locator))
        startWorkManager()
        saveConversation()
        val activity = openConversation()
        val gallery = activity.findViewById<View>(R.id.mc_add_gallery)
        waitFor { gallery.visibility == View.VISIBLE }

        gallery.performClick()
        // The click started the picker for a result, and that request is answered below.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // A three-byte file is enough for the upload path.
        val photo = File(context.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Returns the picker result with a file URI and the image/jpeg type listed in the server
        // configuration.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setDataAndType(Uri.fromFile(photo), "image/jpeg"))
        val conversation = activity.supportFragmentManager.fragments.first { it is ConversationFragment }
        // A lambda, so each call looks the dialog fragment up again, since it is added after the
        // result is handled.
        val preview = { conversation.childFragmentManager.findFragmentByTag(AttachmentPreviewFragment::class.java.name) as DialogFragment? }
        waitFor { preview()?.dialog?.isShowing == true }
        preview()!!.dialog!!.findViewById<EditText>(R.id.attach_preview_message_input).setText("The bike")
        preview()!!.dialog!!.findViewById<View>(R.id.attach_preview_send_button).performClick()

        // The upload and the message arrive in that order.
        waitFor { sent.size == 2 }
        val upload = sent.poll()
        assertEquals("/upload/", upload.path)
        // The upload body carries the credentials' post key, k1.
        assertTrue(upload.body.readUtf8().contains("k1"))
        val message = sent.poll().body.readUtf8()
        // The message refers to the upload as "files/f1" and carries the caption.
        assertTrue(message, message.contains("files/f1") && message.contains("The bike"))
    }

    @Test
    fun aCameraPhotoIsSentAtOnceThroughTheAppsFileProvider() {
        configuration = MessagingAgentConfiguration(activeSendMessageAttachments = true)
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(objectLocator = locator))
        startWorkManager()
        saveConversation()
        // Grants camera permission so the click starts capture instead of asking.
        shadowOf(context).grantPermissions(android.Manifest.permission.CAMERA)
        val activity = openConversation()
        val camera = activity.findViewById<View>(R.id.mc_add_camera)
        waitFor { camera.visibility == View.VISIBLE }

        camera.performClick()
        val capture = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // The capture output is a content URI, not a file URI.
        assertEquals("content", capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.scheme)
        // The result carries no data; the photo is expected at EXTRA_OUTPUT.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null)

        waitFor { sent.size == 2 }
        assertEquals("/upload/", sent.poll().path)
        assertTrue(sent.poll().body.readUtf8().contains("files/f1"))
    }

    @Test
    fun aPickedDocumentIsListedThenUploadedAndSent() {
        configuration = MessagingAgentConfiguration(activeSendMessageAttachments = true)
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(objectLocator = locator))
        startWorkManager()
        saveConversation()
        val activity = openConversation()
        val document = activity.findViewById<View>(R.id.mc_add_document)
        waitFor { document.visibility == View.VISIBLE }

        document.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // The picker asks for the document type the server configuration allows.
        assertEquals("application/pdf", picker.intent.type)
        val file = File(context.cacheDir, "terms.pdf").apply { writeText("%PDF-1.4") }
        // The authority is the package name plus ".imagesprovider". This relies on
        // `forgetFileProviderRoots` so the roots match this test's cache directory.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".imagesprovider", file)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        val conversation = activity.supportFragmentManager.fragments.first { it is ConversationFragment }
        val preview = { conversation.childFragmentManager.findFragmentByTag(AttachmentPreviewFragment::class.java.name) as DialogFragment? }
        // The preview lists exactly one document.
        waitFor { preview()?.dialog?.findViewById<RecyclerView>(R.id.documents_recycler_view)?.adapter?.itemCount == 1 }
        preview()!!.dialog!!.findViewById<View>(R.id.btn_attach).performClick()

        waitFor { sent.size == 2 }
        // The upload body contains the file's text.
        assertTrue(sent.poll().body.readUtf8().contains("%PDF-1.4"))
        assertTrue(sent.poll().body.readUtf8().contains("files/f1"))
    }

    @Test
    fun theServersTemplatesFollowASentReplyAndATappedOneIsSent() {
        configuration = MessagingAgentConfiguration(activeMessageTemplate = true)
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(objectLocator = locator))
        startWorkManager()
        saveConversation()
        val activity = openConversation()
        activity.findViewById<EditText>(R.id.mc_text_message).setText("Yes")
        activity.findViewById<View>(R.id.mc_send_button).performClick()
        waitFor { sent.isNotEmpty() }
        // Drops the reply's POST, so the next `sent` entry is the template's message.
        sent.poll()

        val area = activity.findViewById<RecyclerView>(R.id.mc_recycler_view_area_bottom_first)
        // Lays the bottom area out before each look, since templates arrive asynchronously.
        val template = {
            layOut(area)
            (0 until area.childCount).mapNotNull { area.getChildAt(it).findViewById<TextView>(R.id.text_view_message_template) }.firstOrNull()
        }
        waitFor { template()?.text?.toString() == "Can you send more photos?" }
        // Tapping the template sends it as a message.
        template()!!.performClick()

        waitFor { sent.isNotEmpty() }
        assertTrue(sent.poll().body.readUtf8().contains("\"text\":\"Can you send more photos?\""))
    }

    @Test
    fun onceAnotherConversationIsRelayedTheFirstOnesTemplatesNoLongerReachTheScreen() {
        configuration = MessagingAgentConfiguration(activeMessageTemplate = true)
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(objectLocator = locator))
        saveConversation()
        val relayed = LinkedBlockingQueue<ConversationRequest>()
        locator.provideConversationRequestPublisher().observeRequests().subscribe { relayed.add(it) }
        val activity = openConversation()
        val area = activity.findViewById<RecyclerView>(R.id.mc_recycler_view_area_bottom_first)
        val template = {
            layOut(area)
            (0 until area.childCount).mapNotNull { area.getChildAt(it).findViewById<TextView>(R.id.text_view_message_template) }.firstOrNull()?.text?.toString()
        }
        // The open has relayed its request, so the template stored next is read for this
        // conversation.
        waitFor { relayed.isNotEmpty() }
        // Stored for item i1 with partner p1, the same key the screen reads.
        saveTemplate("p1", "Can you send more photos?")
        waitFor { template() == "Can you send more photos?" }

        // A new conversation about another item opens and relays its request (the app has one relay).
        io.reactivex.Completable.fromAction { locator.provideConversationRequestPublisher().emitRequest(ConversationRequest(null, "p2", "ad", "i2")) }
            .subscribeOn(Schedulers.io()).blockingAwait()
        // A second template is stored for the same key after the relay switched conversations.
        saveTemplate("p1", "Where can we meet?")

        // Runs the main looper about a second in fixed steps, because absence can't be waited for
        // with `waitFor`.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        // Still the first template, so the change stored after the switch did not reach the
        // screen.
        assertEquals("Can you send more photos?", template())
    }

    @Test
    fun anIntegrationOfTheItemOpensItsFlowFromTheConversation() {
        // The item's integration list names "shipping", matching the integration in the server
        // configuration.
        ads = listOf(com.fenlelia.messaging.core.conversation.data.model.ItemData("i1", "Bike", null, "100", "ad", listOf("shipping")))
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(objectLocator = locator))
        saveConversation()
        val activity = openConversation()

        val area = activity.findViewById<RecyclerView>(R.id.mc_recycler_view_area_bottom_first)
        val shipping = {
            layOut(area)
            (0 until area.childCount).mapNotNull { area.getChildAt(it).findViewById<TextView>(R.id.integration_provider_name) }.firstOrNull()
        }
        // The row shows the integration's CTA text from the configuration.
        waitFor { shipping()?.text?.toString() == "Send it" }
        (shipping()!!.parent as View).performClick()

        // The tap opens the flow for the next request the screen relays (as the reply-time card's presenter reads it).
        waitFor {
            // Emits a request only while nothing has been sent, so the tap is handled once and
            // `sent` holds only the auth call.
            if (sent.isEmpty()) Schedulers.io().scheduleDirect { locator.provideConversationRequestPublisher().emitRequest(ConversationRequest("c1")) }
            sent.isNotEmpty()
        }
        // The auth body names the integration.
        assertTrue(sent.poll().body.readUtf8().contains("shipping"))
        // A lambda, so each poll looks the flow fragment up again.
        val flow = { activity.supportFragmentManager.fragments.filterIsInstance<app.integration3.IntegrationWebViewFragment>().firstOrNull() }
        waitFor { flow()?.view != null }
        val page = shadowOf(flow()!!.requireView().findViewById<android.webkit.WebView>(R.id.web_view)).lastLoadedUrl
        // The loaded page is `flowUrl` from the auth response with a `callback` query added.
        assertTrue(page, page.startsWith("https://partner.example/flow?callback="))
    }

    @Test
    fun anIntegrationButtonBoundAgainFollowsItsConversationOnce() {
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(objectLocator = locator))
        saveConversation()
        // The presenter may call back from a worker thread while the test thread reads the list.
        val shown = java.util.concurrent.CopyOnWriteArrayList<Boolean>()
        // Implements the three roles the presenter needs. Only `setHighlightVisible` records
        // anything.
        val row = object : app.integration3.IntegrationPresenter.IntegrationView, app.integration3.IntegrationPresenter.HighlightController, app.integration3.IntegrationClickUi {
            override fun setHighlightVisible(visible: Boolean) { shown.add(visible) }
            override fun showIcon(iconUrl: String?, customIcon: Int?, imagesUrlExtension: String) = Unit
            override fun highlightView(view: View, highlightType: Int?) = Unit
            override fun hideHighlight() = Unit
            override fun showTitle(title: String, style: String?) = Unit
            override fun showError() = Unit
            override fun showGenericError(errorInfo: errors.ErrorInfo) = Unit
            override fun resetHighlight() = Unit
            override fun showHighlight() = Unit
            override fun showIntegrationFragment(integrationProvider: com.fenlelia.messaging.core.integration.data.model.IntegrationProvider, integrationName: String?, hRef: String?, url: String?, clickToActionLabel: String?) = Unit
            override fun onDismiss() = Unit
        }
        // The same object is passed for all three roles.
        val presenter = locator.provideIntegrationItemPresenter(row, row, row, 2)
        val shipping = app.messaging.provider.MessagingIntegrationProvider(name = "shipping", initialCtaText = "Send it")

        // The row is bound again, as when the items are shown anew (ConversationAdapter.onBindViewHolder).
        repeat(2) { presenter.bind(shipping, context, View(context)) }
        // Lets the binds' main-thread work finish before the request is emitted.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        // Emits exactly one request.
        Schedulers.io().scheduleDirect { locator.provideConversationRequestPublisher().emitRequest(ConversationRequest("c1")) }

        waitFor { shown.isNotEmpty() }
        // Extra time, so a second callback would have arrived before the check.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        // One call with `true`: the two binds produced a single reaction.
        assertEquals(listOf(true), shown.toList())
    }

    @Test
    fun theConversationsAlertShowsWithItsActionAndClosingItDismissesItOnTheServer() {
        // Appends an alert with one link action to the conversation JSON (see `conversation`).
        conversation = conversation.dropLast(1) + ""","alerts":[{"id":"a1","type":"warning","title":"Careful","text":"Never pay in advance",""" +
            """"actions":[{"id":"x1","type":"link","url":"https://help.example.com/pay","text":"How to pay","presentationStyleMobile":"modal"}]}]}"""
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(objectLocator = locator))
        saveConversation()
        val activity = openConversation()

        val alert = activity.findViewById<View>(R.id.mc_conversation_alert_layout)
        // Advances the main looper's clock each poll so delayed work runs.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); alert.visibility == View.VISIBLE }
        assertEquals("Careful", activity.findViewById<TextView>(R.id.mc_conversation_alert_title).text.toString())
        assertEquals("Never pay in advance", activity.findViewById<TextView>(R.id.mc_conversation_alert_text).text.toString())
        val actions = activity.findViewById<RecyclerView>(R.id.mc_recycler_view_conversation_alert_action)
        // The action list is laid out to get its child rows.
        layOut(actions)
        val action = actions.getChildAt(0).findViewById<TextView>(R.id.conversation_alert_action_text)
        assertEquals("How to pay", action.text.toString())
        action.performClick()
        // Runs the transaction that adds the alert's web view fragment.
        shadowOf(Looper.getMainLooper()).idle()
        val conversationScreen = activity.supportFragmentManager.fragments.first { it is ConversationFragment }
        // The web view fragment is a child of the conversation fragment.
        assertTrue(conversationScreen.childFragmentManager.fragments.any { it is app.conversation.alert.ConversationAlertWebViewFragment })

        activity.findViewById<View>(R.id.mc_conversation_alert_close).performClick()

        waitFor { sent.isNotEmpty() }
        // The dismissal targets c1's alert a1.
        assertEquals("DELETE /api/hal/u1/conversations/c1/alerts/a1", sent.poll().let { "${it.method} ${it.path}" })
        // The alert hides after closing; this is checked after the DELETE was seen.
        assertEquals(View.GONE, alert.visibility)
    }

    @Test
    fun dismissingTheConversationsSecondAlertDropsJustThatOneFromTheStore() {
        conversation = conversation.dropLast(1) + ""","alerts":[{"id":"a1","type":"warning","title":"Careful","text":"Never pay in advance"},""" +
            """{"id":"a2","type":"info","title":"Tip","text":"Meet in a public place"}]}"""
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(objectLocator = locator))
        saveConversation()
        val alert = openConversation().findViewById<View>(R.id.mc_conversation_alert_layout)
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); alert.visibility == View.VISIBLE }

        // Calls the agent directly on an io thread and blocks for its boolean result, which must
        // be true.
        assertTrue(locator.provideConversationAlertAgent().dismissAlert("c1", "a2").subscribeOn(Schedulers.io()).blockingGet())

        // No wait is needed: the dispatcher records the DELETE before its response leaves, and
        // `blockingGet` returned after that response.
        assertEquals("DELETE /api/hal/u1/conversations/c1/alerts/a2", sent.poll().let { "${it.method} ${it.path}" })
        val dao = locator.provideMessagingDatabaseOwner().getDatabaseSingle().blockingGet().conversationDao()
        // Runs the DAO read on an io thread and blocks for the stored row.
        val stored = Single.fromCallable { dao.getConversationByConversationId("c1")!! }.subscribeOn(Schedulers.io()).blockingGet()
        // `evdeDexList` is read as the stored alerts, and only a1 remains.
        assertEquals(listOf("a1"), stored.evdeDexList.map { it.id })
    }

    @Test
    @Config(shadows = [ConversationScreenTest.CalleMayorGeocoder::class, ConversationScreenTest.WorkerThreadFilter::class])
    fun aPlaceSearchedFromTheLocationButtonIsSentAsALocationMessage() {
        // The location button is among the attachment buttons, so it needs this flag.
        configuration = MessagingAgentConfiguration(activeSendMessageAttachments = true)
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(objectLocator = locator))
        startWorkManager()
        saveConversation()
        // Grants both location permissions so the click opens the location screen.
        shadowOf(context).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = openConversation()
        val location = activity.findViewById<View>(R.id.mc_add_location)
        waitFor { location.visibility == View.VISIBLE }

        location.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Starts the location screen from the intent the conversation requested.
        val screen = Robolectric.buildActivity(LocationActivity::class.java, picker.intent).setup().get()
        // The places proxy keeps its one prediction when its primary text contains the query. Here
        // "Calle Mayor 1" contains "Calle Mayor", so one suggestion remains.
        screen.findViewById<EditText>(R.id.mc_location_search).setText("Calle Mayor")
        val suggestions = screen.findViewById<RecyclerView>(R.id.mc_location_suggestions)
        waitFor { suggestions.adapter!!.itemCount == 1 }
        layOut(suggestions)
        // Tapping the suggestion fetches place-1 at 40.415, -3.707, and the shadow geocoder turns
        // that into an address.
        suggestions.getChildAt(0).performClick()
        // The address line comes from CalleMayorGeocoder.
        waitFor { screen.findViewById<TextView>(R.id.mc_location_address).text.toString() == "Calle Mayor 1, 28013 Madrid" }
        screen.findViewById<View>(R.id.mc_location_send).performClick()
        // Sending finishes the location screen with a result.
        assertTrue(screen.isFinishing)
        // Hands the location screen's result back to the conversation, as the system would.
        shadowOf(activity).receiveResult(picker.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)

        waitFor { sent.isNotEmpty() }
        val request = sent.poll()
        assertEquals("/api/hal/u1/conversations/c1/messages", request.path)
        val message = request.body.readUtf8()
        // The expected latitude is the fetched place's. The expected name and address match the
        // shadow geocoder's thoroughfare, number and address line.
        assertTrue(message, message.contains("\"type\":\"ApiLocationMessage\"") && message.contains("\"latitude\":\"40.415\"") &&
            message.contains("\"name\":\"Calle Mayor, 1\"") && message.contains("\"address\":\"Calle Mayor 1, 28013 Madrid\""))
    }

    /** The device's geocoder, knowing one address. */
    @Implements(Geocoder::class)
    class CalleMayorGeocoder {
        /**
         * Ignores its arguments and always returns this one address.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(java.util.Locale("es", "ES")).apply {
                setAddressLine(0, "Calle Mayor 1, 28013 Madrid")
                thoroughfare = "Calle Mayor"
                subThoroughfare = "1"
            })
    }

    /** Filters on the platform's worker thread, as a device does (Robolectric's own filters on the caller's). */
    @Implements(android.widget.Filter::class)
    class WorkerThreadFilter

    /**
     * After the setup in `openPlacesMap`, the received place's map ends up resumed.
     */
    @Test
    @Config(shadows = [ConversationScreenTest.LifecycleMapView::class])
    fun aReceivedPlacesMapIsResumedWhenTheScreenComesBack() {
        val (_, map) = openPlacesMap()

        assertTrue(map.resumed)
    }

    @Test
    @Config(shadows = [ConversationScreenTest.LifecycleMapView::class])
    fun aReceivedPlacesMapIsPausedWithTheScreenButNotOnLowMemory() {
        // `screen` is the controller, so the test can drive the activity's lifecycle.
        val (screen, map) = openPlacesMap()

        // A full memory trim must leave the map resumed.
        screen.get().onTrimMemory(android.content.ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
        assertTrue(map.resumed)
        // Pausing the screen pauses the map.
        screen.pause()
        assertTrue(!map.resumed)
    }

    @Test
    @Config(shadows = [ConversationScreenTest.LifecycleMapView::class])
    fun aReceivedPlacesMapIsStartedAgainWhenTheScreenComesBack() {
        val (screen, map) = openPlacesMap()

        // A full stop and start must start the map again.
        screen.pause().stop().start()

        assertTrue(map.started)
    }

    /** A conversation showing a received place, resumed once, and its map. */
    private fun openPlacesMap(): Pair<org.robolectric.android.controller.ActivityController<ConversationActivity>, LifecycleMapView> {
        // A received location message with coordinates, name and address, so its bubble holds a
        // map.
        messages = """{"id":"s1","date":"2024-05-01T10:00:00Z","outgoing":false,"text":"Calle Mayor, 1","type":"ApiLocationMessage",""" +
            """"typeAttributes":{"latitude":"40.415","longitude":"-3.707","name":"Calle Mayor, 1","address":"Calle Mayor 1, 28013 Madrid"}}"""
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(objectLocator = locator))
        saveConversation()
        val screen = Robolectric.buildActivity(ConversationActivity::class.java, ConversationActivity.createIntent(context).putExtra("CONVERSATION_ID", "c1")).setup()
        val list = screen.get().findViewById<RecyclerView>(R.id.mc_recycler_view_conversation)
        // Lays the list out on each poll until a view with id o1 exists.
        waitFor { layOut(list); list.findViewById<View>(R.id.o1) != null }
        // One pause and resume, then the shadow of the o1 view cast to LifecycleMapView.
        return screen.pause().resume() to org.robolectric.shadow.api.Shadow.extract(list.findViewById(R.id.o1))
    }

    /** A map that remembers whether it was last resumed or paused, and started or stopped. */
    @Implements(com.google.android.gms.maps.MapView::class)
    class LifecycleMapView : org.robolectric.shadows.ShadowViewGroup() {
        /**
         * Set by the shadowed lifecycle calls below and read by the map tests.
         */
        var resumed = false
        var started = false
        @Implementation fun onResume() { resumed = true }
        @Implementation fun onPause() { resumed = false }
        @Implementation fun onStart() { started = true }
        @Implementation fun onStop() { started = false }
    }

    @Test
    fun aReceivedPictureShowsInItsBubbleIsFetchedAndOpensOnATap() {
        messages = """{"id":"s1","date":"2024-05-01T10:00:00Z","outgoing":false,"text":"The bike","type":"TEXT",""" +
            """"attachments":[{"path":"files/bike.jpg","contentType":"image/jpeg"}]}"""
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(objectLocator = locator))
        saveConversation()
        val activity = openConversation()
        val list = activity.findViewById<RecyclerView>(R.id.mc_recycler_view_conversation)
        waitFor { list.adapter!!.itemCount == 1 }
        layOut(list)
        assertEquals("The bike", list.getChildAt(0).findViewById<TextView>(R.id.message_view_message_content).text.toString())

        // The bubble fetches the picture as it shows it; once stored, a tap opens it in the picture viewer.
        waitFor { requests.any { it.path == "/api/hal/u1/attachments/access?objectPath=files%2Fbike.jpg" } }
        val adapter = (list.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters.filterIsInstance<MessageAdapter>().single()
        // Each bind stores the message it shows back (MessageAttachmentLoader), so a bind that showed it queued (1) can land
        // after the download's status 2 and leave it at 1 with the file stored; a tap on it then fetches it again.
        val status = { adapter.items.single().attachments!!.single().status }
        // Lays out the list, then taps the first attachment in the first bubble.
        val tap = { layOut(list); list.getChildAt(0).findViewById<RecyclerView>(R.id.message_attachment_list).getChildAt(0).performClick() }
        // Done when the status is 2, or when it is 1 and the file is already stored (the case the
        // comment above describes).
        waitFor { status() == 2 || status() == 1 && locator.provideFileManager().hasFile("files/bike.jpg", "image/jpeg") }
        // In that case, one tap fetches again and the test waits for status 2 before the tap that
        // opens the viewer.
        if (status() == 1) tap().also { waitFor { status() == 2 } }
        tap()
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(PictureOpenerPreviewActivity::class.java.name, viewer.component!!.className)
        // The viewer gets exactly one picture URI in its list extra.
        val picture = viewer.getParcelableArrayListExtra<Uri>("PICTURE_OPENER_PREVIEW_IMAGE_LIST")!!.single()
        // The URI's content equals the bytes the server sent.
        assertTrue(PICTURE.contentEquals(context.contentResolver.openInputStream(picture)!!.readBytes()))

        // The viewer shows the picture with its message and date, and its close button closes it.
        val preview = Robolectric.buildActivity(PictureOpenerPreviewActivity::class.java, viewer).setup().get()
        val page = preview.findViewById<androidx.viewpager.widget.ViewPager>(R.id.picture_opener_view_pager)
        // Waits until the page's image view has a drawable, since the page is built
        // asynchronously.
        waitFor { page.findViewById<android.widget.ImageView>(R.id.mc_picture_preview_image_view)?.drawable != null }
        assertEquals("The bike", preview.findViewById<TextView>(R.id.picture_opener_message).text.toString())
        assertTrue(preview.findViewById<TextView>(R.id.picture_opener_date).text.isNotBlank())
        preview.findViewById<View>(R.id.picture_opener_close_button).performClick()
        assertTrue(preview.isFinishing)
    }

    @Test
    fun aReceivedBubbleShowsThePartnersAvatarOfItsOwnConversation() {
        messages = """{"id":"s1","date":"2024-05-01T10:00:00Z","outgoing":false,"text":"The bike","type":"TEXT",""" +
            """"attachments":[{"path":"files/bike.jpg","contentType":"image/jpeg"}]}"""
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(objectLocator = locator))
        // Ana's conversation about another item is stored first, so this one's local id is not her partner row's.
        saveConversation("c0", itemId = "i0")
        // c1 is stored second, with the avatar URL served by the mock server.
        saveConversation(avatar = server.url("/avatars/ana.png").toString())
        val list = openConversation().findViewById<RecyclerView>(R.id.mc_recycler_view_conversation)
        waitFor { list.adapter!!.itemCount == 1 }
        layOut(list)

        val avatar = list.getChildAt(0).findViewById<android.widget.ImageView>(R.id.message_avatar)
        // The avatar is drawn and was downloaded from the mock server.
        waitFor { avatar.drawable != null && requests.any { it.path == "/avatars/ana.png" } }
    }

    /**
     * Opens c1 by server id and runs the activity through setup.
     */
    private fun openConversation() = Robolectric.buildActivity(
        ConversationActivity::class.java,
        ConversationActivity.createIntent(context).putExtra("CONVERSATION_ID", "c1")
    ).setup().get()

    /** The screen's view goes and is built again, as when the screen comes back from the back stack. */
    private fun rebuildView(activity: ConversationActivity) {
        // The first ConversationFragment among the activity's fragments.
        val screen = activity.supportFragmentManager.fragments.first { it is ConversationFragment }
        // `commitNow` detaches synchronously, so the view is gone before the attach that follows.
        activity.supportFragmentManager.beginTransaction().detach(screen).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(screen).commitNow()
    }

    /** The server's templates for the conversation of item i1 with the partner, as the app stores them. */
    private fun saveTemplate(partnerId: String, text: String) {
        // Blocks until the database is available.
        val dao = locator.provideMessagingDatabaseOwner().getDatabaseSingle().blockingGet().conversationDao()
        // Runs the save on an io thread and blocks until it finishes.
        Single.fromCallable {
            // The template's id is "t-" plus its text, so two different texts give two different
            // ids. It is keyed by item i1, type "ad" and the given partner.
            dao.saveMessageTemplates(listOf(com.fenlelia.messaging.core.conversation.data.model.MessageTemplate("t-$text", text, "message-template", null, null, 0)), "i1", "ad", partnerId)
        }.subscribeOn(Schedulers.io()).blockingGet()
    }

    private fun startWorkManager() {
        // Clears any instance left from an earlier test, since `initialize` refuses to run when
        // WorkManager already exists.
        WorkManagerImpl.setDelegate(null)
        // Initialized for the test application's process name.
        WorkManager.initialize(context, Configuration.Builder().setDefaultProcessName(context.packageName).build())
    }

    private fun layOut(list: RecyclerView) {
        // A fixed 480×800 pass, so the list creates and binds rows for the tests to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
    }

    /**
     * Polls `condition` for up to 10 s and then asserts it. A condition with side effects (layout,
     * emitting a request) runs once more in the final assert.
     */
    private fun waitFor(condition: () -> Boolean) {
        // Wall-clock deadline, 10 000 ms from now.
        val deadline = System.currentTimeMillis() + 10_000
        // When the condition is already true, no idle or sleep happens at all.
        while (!condition() && System.currentTimeMillis() < deadline) {
            // Runs the main-thread tasks the app posted since the last poll.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Evaluates the condition once more, so a late success still passes and a timeout fails
        // here.
        assertTrue(condition())
    }

    private fun saveConversation(id: String = "c1", partnerId: String = "p1", partnerName: String = "Ana", avatar: String? = null, itemId: String = "i1") {
        // Blocks until the database is available.
        val dao = locator.provideMessagingDatabaseOwner().getDatabaseSingle().blockingGet().conversationDao()
        // Runs the save on an io thread and blocks until it completes, so the row exists before
        // the screen opens.
        Single.fromCallable { dao.saveConversation(
            ConversationApiResult(
                id, itemId, "ad", "2024-05-01T10:00:00Z", "Is it available?", 1, "hash-$id", partnerId,
                partnerName, avatar, null, 2, null, null, null, null, itemName = "Bike", isAvailable = true
            ),
            IntegrationContextMapper(), ConversationAlertsApiMapper(), ConversationAlertActionsApiMapper(), true, null, null
        ) }.subscribeOn(Schedulers.io()).blockingGet()
    }
}

/** A received picture's bytes: a 1x1 PNG. */
private val PICTURE = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGM4o6QEAALOARFa6phZAAAAAElFTkSuQmCC")
