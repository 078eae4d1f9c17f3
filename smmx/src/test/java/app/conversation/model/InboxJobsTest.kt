/*
 * Tests the messaging inbox and its auto-reply and report-user screens against a MockWebServer
 * that answers a fixed set of endpoints for user u1 and records each request it dispatches. A
 * locator subclass points the SDK's host URLs at that server and supplies a fixed session, ads and
 * resources. The init block registers that locator in the global configuration holder and fakes a
 * Wi-Fi network before the inbox view model is built. The view model's state and events are
 * collected on the main dispatcher into fields. Tests then run Robolectric's main looper through
 * await until the expected state, event, view or request appears, and inbox data only loads after
 * connect reports the network to the registered callbacks.
 */
package app.conversation.model

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.messaging.core.inbox.ui.InboxActivity
import com.fenlelia.messaging.core.report.ui.ReportUserActivity
import org.robolectric.Robolectric
import ads.AdsProvider
import androidx.lifecycle.SavedStateHandle
import app.integration2.IconIntegrationProviderGenerator
import app.integration2.IntegrationIconResolver
import app.integration2.IntegrationProviderMapper
import app.messaging.agent.MessagingAgentConfiguration
import app.notification.NotificationMessage
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import autoreply.ui.AutoReplyConfigurationViewModel
import autoreply.ui.AutoReplyConfigurationViewModelFactory
import app.resources.ActivityIntentProvider
import com.fenlelia.messaging.core.common.ui.MessagingUiConfiguration
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.common.ui.MessagingUiObjectLocator
import com.fenlelia.messaging.core.conversation.data.model.ItemData
import com.fenlelia.messaging.core.conversation.data.model.ItemDataUi
import com.oblera.android.smmx.R
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import notification.NotificationResourceProvider
import notification.UserNameProvider
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.Session
import session.SessionProvider

/** The inbox's jobs through its view model as the SDK builds it: list, delete, block; reporting a user from a row's menu. */
@RunWith(RobolectricTestRunner::class)
class InboxJobsTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val requests = java.util.concurrent.CopyOnWriteArrayList<RecordedRequest>() // the server's thread adds while the test reads
    /**
     * Status code the auto-reply save answers with, 204 by default and read when each request is
     * dispatched. JUnit builds a new instance for each test, so the 500 that one test sets does
     * not carry over to the others.
     */
    private var autoReplySaveCode = 204
    /**
     * The dispatcher matches on method and path and falls back to 404. Prefix matches cover the
     * conversation list, whose query string varies between pages, and conversation deletes, whose
     * path may go on past c1.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                // A request without a path becomes the empty string, so the startsWith checks
                // never see null and such a request falls through to 404.
                val path = request.path.orEmpty()
                return when {
                    // The first page and any later page both match this prefix, so each page
                    // request gets the same INBOX body back.
                    request.method == "GET" && path.startsWith("/api/hal/u1/conversations?") -> MockResponse().setBody(INBOX)
                    request.method == "DELETE" && path.startsWith("/api/hal/u1/conversations/c1") -> MockResponse().setResponseCode(204)
                    request.method == "POST" && path == "/api/hal/u1/block/p1" -> MockResponse().setResponseCode(204)
                    // Unblocking gets a default MockResponse, which is a 200 with an empty body,
                    // while blocking above gets a 204.
                    request.method == "DELETE" && path == "/api/hal/u1/block/p1" -> MockResponse()
                    request.method == "GET" && path == "/api/users/u1/auto_replies_config" -> MockResponse().setBody(AUTO_REPLY)
                    request.method == "GET" && path.startsWith("/api/hal/u1/report_users/reasons") ->
                        MockResponse().setBody("""{"reasons":[{"id":"r1","text":"Spam"}],"locale":"es_MX"}""")
                    request.method == "POST" && path == "/api/hal/u1/report_users" -> MockResponse().setResponseCode(201)
                    request.method == "GET" && path == "/api/hal/u1/block/p1" -> MockResponse().setResponseCode(404)
                    // Reading the field here, rather than when the dispatcher is built, lets a
                    // test change it after construction as long as it does so before the save is
                    // sent.
                    request.method == "POST" && path == "/api/users/u1/auto_replies_config" -> MockResponse().setResponseCode(autoReplySaveCode)
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }
    /**
     * The id u1 matches the user segment in every path the dispatcher accepts; a different id
     * would get 404 for everything.
     */
    private val user = object : Session {
        override val id = "u1"
        override val token = "t"
    }
    /**
     * Both flags enable the auto-reply footer and settings and the report-user menu entry
     * exercised below. Both host URLs point at the mock server's root, so every SDK call reaches
     * the dispatcher.
     */
    private val locator = object : MessagingUiObjectLocator(context, MessagingAgentConfiguration(activeAutoReplyConfiguration = true, activeReportUser = true)) {
        override fun provideHostUrl() = server.url("/").toString()
        override fun provideLocationHostUrl() = server.url("/").toString()
        // Returns the single item i1 whatever ids are asked for. The INBOX conversation has the
        // same itemId, and the report test expects i1 in its request body.
        override fun createAdsProvider() = object : AdsProvider<ItemDataUi> {
            override fun provideAdsFromList(listOfIds: List<String>) = Observable.just(listOf<ItemDataUi>(ItemData("i1", "Bike", null, "100", "ad")))
        }
        override fun provideSessionProvider() = object : SessionProvider {
            override fun getSession(): Observable<Session> = Observable.just(user)
            override fun getSingleSession(): Single<Session> = Single.just(user)
        }
        override fun provideApplicationContext(): Context = context
        override fun provideDirectory() = context.cacheDir
        override fun provideIntegrationProviderListGenerator() =
            IntegrationProviderMapper(null, IconIntegrationProviderGenerator(IntegrationIconResolver(null)))
        override fun provideUserNameProvider() = object : UserNameProvider {
            override fun provideUserName() = "Me"
        }
        override fun provideNotificationResourceProvider(context: Context) =
            NotificationResourceProvider(notificationSmallIcon = R.drawable.attachment, notificationChannelId = "main", notificationChannelName = "Messages")
        // All three intents target the plain Activity class rather than a real screen.
        override fun provideActivityClassProvider() = object : ActivityIntentProvider {
            override fun getConversationActivityIntent(context: Context) = Intent(context, Activity::class.java)
            override fun getDirectReplyActivityIntent(context: Context, message: NotificationMessage, actionId: String) = Intent(context, Activity::class.java)
            override fun getInboxActivityIntent(context: Context) = Intent(context, Activity::class.java)
        }
    }

    private val connectivity = context.getSystemService(ConnectivityManager::class.java)

    /**
     * Kotlin runs property initializers and init blocks in textual order. This block therefore
     * runs after locator and connectivity exist and before viewModel is created, so the holder is
     * configured when the factory runs. It must stay above viewModel.
     */
    init {
        MessagingUiConfigurationHolder.initialize(MessagingUiConfiguration(locator))
        // A Robolectric network-capabilities instance with the Wi-Fi transport, attached to the
        // active network so connectivity checks see a Wi-Fi link.
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }

    private val viewModel = InboxViewModelFactory.createInboxViewModel(SavedStateHandle(), locator)
    private var state = InboxState()
    private val actions = mutableListOf<InboxAction>()
    /**
     * Under Robolectric, Dispatchers.Main runs on the main looper. These collectors only update
     * state and actions when await idles that looper. Because they run on the test thread, the
     * fields are read without races.
     */
    private val scope = CoroutineScope(Dispatchers.Main).also { scope ->
        viewModel.state.onEach { state = it }.launchIn(scope)
        viewModel.event.onEach { actions += it }.launchIn(scope)
    }

    @After
    fun tearDown() = server.shutdown()

    /** Runs the main looper until the condition holds (the SDK works on IO threads meanwhile). */
    private fun await(condition: () -> Boolean) {
        // Ten-second deadline. On timeout, check throws an IllegalStateException whose message
        // holds the last state and actions collected.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; state $state, actions $actions" }
            // Runs queued main-looper work, including the collectors above. The short sleep gives
            // the SDK's background threads time to finish before the condition is checked again.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The network is there, as a device tells the inbox when it starts listening. */
    private fun connect() {
        // Waits until something has registered a network callback, then calls onAvailable on each
        // callback with the active network. This assumes the shadow reports a non-null active
        // network.
        await { shadowOf(connectivity).networkCallbacks.isNotEmpty() }
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
    }

    @Test
    fun inboxScreenListsTheUsersConversationsFromTheServer() {
        // setup() drives the activity through create, start and resume, so its views exist and its
        // list is bound.
        val activity = Robolectric.buildActivity(InboxActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.list_recycler_view)!!
        connect()

        await { list.childCount > 0 }

        // INBOX holds exactly one conversation, so the adapter must hold exactly one row.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Ana", list.getChildAt(0).findViewById<TextView>(R.id.message_name_text)!!.text.toString())
        // the footer tells when today's auto-reply answers
        val autoReply = activity.findViewById<TextView>(R.id.list_footer_text)!!
        await { autoReply.text.isNotEmpty() }
        // AUTO_REPLY enables a 09:00–18:00 range on all seven days, so today always has a range.
        // The regex only checks that the footer names two non-empty parts.
        assertTrue(autoReply.text.toString(), autoReply.text.matches(Regex("Respuesta automática activa de .+ a .+")))
        // Everything after the first "&" is dropped, so only the path and the first query
        // parameter are compared with GET_INBOX.
        assertEquals(GET_INBOX, requests.first { it.path!!.contains("/conversations?") }.path!!.substringBefore("&"))
    }

    @Test
    fun aRowShowsItsAvatarAndALongPressTurnsItIntoTheSelectionMark() {
        val activity = Robolectric.buildActivity(InboxActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.list_recycler_view)!!
        connect()
        await { list.childCount > 0 }
        // Both lambdas fetch child 0 again on each call, so they read the current row view after
        // any rebind.
        val avatar = { list.getChildAt(0).findViewById<View>(R.id.message_avatar).alpha }
        val mark = { list.getChildAt(0).findViewById<View>(R.id.message_action_icon).alpha }
        // Compares both alphas as a Pair: the avatar is fully shown and the selection mark fully
        // hidden.
        assertEquals(1f to 0f, avatar() to mark())

        list.getChildAt(0).performLongClick()

        // Each pass moves the looper clock forward 250 ms, so time-based view changes can finish
        // before the alphas are checked.
        await { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250)); avatar() == 0f && mark() == 1f }
    }

    @Test
    fun deletingAConversationAsksTheServerAndReportsIt() {
        connect()
        // No activity is started here; the test's own view model loads the list once connect has
        // fired.
        await { state.items.isNotEmpty() }

        // single() also asserts the list has exactly one item, whose key identifies conversation
        // c1.
        viewModel.onDeleteConversationsConfirmed(state.items.single().key)

        // The action carries the number of deleted conversations, 1 here, and is matched by
        // equals.
        await { InboxAction.ConversationsDeleted(1) in actions }
        assertTrue(requests.any { it.method == "DELETE" && it.path!!.startsWith("/api/hal/u1/conversations/c1") })
    }

    @Test
    fun blockingAPartnerAsksTheServerAndItsUndoUnblocks() {
        connect()
        await { state.items.isNotEmpty() }

        // The expected UserBlocked action and request carry p1, the partnerId of the INBOX
        // conversation behind this key.
        viewModel.onBlockNegativeClicked(state.items.single().key)

        await { InboxAction.UserBlocked("p1") in actions }
        assertTrue(requests.any { it.method == "POST" && it.path == "/api/hal/u1/block/p1" })

        // The undo takes the partner id directly rather than an item key.
        viewModel.onUndoBlockedClicked("p1")

        await { InboxAction.UnblockUser in actions }
        assertTrue(requests.any { it.method == "DELETE" && it.path == "/api/hal/u1/block/p1" })
    }

    @Test
    fun theLastConversationOfAPageAsksForTheOlderOnesWhenShown() {
        connect()
        await { state.items.isNotEmpty() }

        // INBOX's only conversation carries pageHash "7". Once the last row of the page is
        // reported, the view model should ask for the next page with pageHash=7, which the same
        // prefix rule answers with INBOX again.
        viewModel.onItemDeleteClicked(0) // the row is displayed

        await { requests.any { it.path!!.startsWith("/api/hal/u1/conversations?") && it.requestUrl!!.queryParameter("pageHash") == "7" } }
    }

    @Test
    fun autoReplySettingsAreReadAndSwitchedOff() {
        // A second view model built from the same locator; its state is collected on the same
        // main-looper scope.
        val settings = AutoReplyConfigurationViewModelFactory.createViewModel(SavedStateHandle(), locator)
        var settingsState: AutoReplyConfigurationViewModel.State? = null
        settings.state.onEach { settingsState = it }.launchIn(scope)
        await { settingsState is AutoReplyConfigurationViewModel.State.Loaded }
        val loaded = settingsState as AutoReplyConfigurationViewModel.State.Loaded
        assertTrue(loaded.autoRepliesEnabled)
        assertEquals("Back soon", loaded.message)
        // Monday has a 09:00–18:00 range in AUTO_REPLY, so its timeframe loads as enabled.
        assertTrue(loaded.customScheduleTimeframes.single { it.day == "monday" }.enabled)

        settings.setAutoRepliesEnabled(false)
        settings.saveAutoReplyConfiguration()

        await { settingsState == AutoReplyConfigurationViewModel.State.Disabled }
        // The last POST is the auto-reply save. The expected body has enabled false and
        // scheduleType immediate, even though the loaded schedule was timeframe.
        val body = requests.last { it.method == "POST" }.body.readUtf8()
        assertTrue(body, body.contains("\"enabled\":false") && body.contains("\"scheduleType\":\"immediate\""))
    }

    @Test
    fun anAutoReplySaveTheServerRefusesShowsTheSaveError() {
        // Set before the view model exists, so both the first load and the save see the changed
        // field; only the POST rule uses it.
        autoReplySaveCode = 500
        val settings = AutoReplyConfigurationViewModelFactory.createViewModel(SavedStateHandle(), locator)
        var settingsState: AutoReplyConfigurationViewModel.State? = null
        val events = mutableListOf<AutoReplyConfigurationViewModel.Event>()
        settings.state.onEach { settingsState = it }.launchIn(scope)
        settings.events.onEach { events += it }.launchIn(scope)
        await { settingsState is AutoReplyConfigurationViewModel.State.Loaded }

        settings.saveAutoReplyConfiguration()

        await { events.isNotEmpty() }
        // single() also asserts that exactly one event was emitted, a Generic error for the 500.
        assertEquals(AutoReplyConfigurationViewModel.Event.Error(AutoReplyConfigurationViewModel.ErrorType.Generic), events.single())
    }

    @Test
    fun anAutoReplyTimeframeWithNoDaySavedShowsTheEmptyTimeframeError() {
        val settings = AutoReplyConfigurationViewModelFactory.createViewModel(SavedStateHandle(), locator)
        var settingsState: AutoReplyConfigurationViewModel.State? = null
        val events = mutableListOf<AutoReplyConfigurationViewModel.Event>()
        settings.state.onEach { settingsState = it }.launchIn(scope)
        settings.events.onEach { events += it }.launchIn(scope)
        await { settingsState is AutoReplyConfigurationViewModel.State.Loaded }

        (0..6).forEach { settings.onDayToggled(it, false) } // every day of the timeframe schedule switched off
        // With no day left enabled, saving should emit the EmptyTimeframe error. Whether a request
        // is still sent is not checked.
        settings.saveAutoReplyConfiguration()

        await { events.isNotEmpty() }
        assertEquals(AutoReplyConfigurationViewModel.Event.Error(AutoReplyConfigurationViewModel.ErrorType.EmptyTimeframe), events.single())
    }

    @Test
    fun aUserIsReportedFromTheInboxRowsMenuWithAReasonAndDetails() {
        val inbox = Robolectric.buildActivity(InboxActivity::class.java).setup().get()
        val list = inbox.findViewById<RecyclerView>(R.id.list_recycler_view)!!
        connect()
        await { list.childCount > 0 }
        list.getChildAt(0).findViewById<View>(R.id.message_menu_button).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's click listener is invoked directly with the report item rather than by
        // tapping the shown menu.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.action_report))
        // peekNextStartedActivity leaves the intent queued; nextStartedActivity on the next line
        // removes it.
        await { shadowOf(inbox).peekNextStartedActivity() != null }
        val started = shadowOf(inbox).nextStartedActivity
        assertEquals(ReportUserActivity::class.java.name, started.component!!.className)

        // Building the report screen from the captured intent hands it whatever extras the inbox
        // put there.
        val report = Robolectric.buildActivity(ReportUserActivity::class.java, started).setup().get()
        val reasons = report.findViewById<AutoCompleteTextView>(R.id.mc_report_user_reasons_autocomplete)
        // The list holds one entry once the reasons response, containing only r1, has arrived and
        // the field is visible.
        await { reasons.isShown && reasons.adapter?.count == 1 }
        val submit = report.findViewById<Button>(R.id.mc_report_user_submit_button)
        submit.performClick() // no reason chosen
        // The first click has no reason, so the reasons field must show the error string and, as
        // the single() below shows, no report is sent.
        assertEquals(report.getString(R.string.report_user_reason_error), report.findViewById<TextInputLayout>(R.id.mc_report_user_reasons).error)

        reasons.showDropDown() // the reason picked from the drop-down
        shadowOf(Looper.getMainLooper()).idle()
        reasons.listSelection = 0
        // Moving the list selection only highlights index 0; performCompletion commits it as the
        // chosen reason.
        reasons.performCompletion()
        report.findViewById<TextInputLayout>(R.id.mc_report_user_details).editText!!.setText("sells nothing")
        submit.performClick()
        // The dialog only appears once the report POST has been answered, with 201 here.
        await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        // single() asserts exactly one report POST. The body must carry reason r1, the typed
        // details, partner p1 and item i1.
        val body = requests.single { it.method == "POST" && it.path == "/api/hal/u1/report_users" }.body.readUtf8()
        assertTrue(body, body.contains("r1") && body.contains("sells nothing") && body.contains("p1") && body.contains("i1"))
    }

    private companion object {
        /**
         * Compared with the path cut at its first "&", so presenceStatus=true must be the first
         * query parameter the SDK sends.
         */
        const val GET_INBOX = "/api/hal/u1/conversations?presenceStatus=true"
        /**
         * Enabled, timeframe schedule in UTC with the same 09:00–18:00 range on each of the seven
         * days.
         */
        const val AUTO_REPLY = """{"enabled":true,"message":"Back soon","scheduleType":"timeframe","timeframes":
            {"timezone":"UTC","daysOfTheWeek":{"monday":[{"start":"09:00","end":"18:00"}],"tuesday":[{"start":"09:00","end":"18:00"}],
            "wednesday":[{"start":"09:00","end":"18:00"}],"thursday":[{"start":"09:00","end":"18:00"}],"friday":[{"start":"09:00","end":"18:00"}],
            "saturday":[{"start":"09:00","end":"18:00"}],"sunday":[{"start":"09:00","end":"18:00"}]}}}"""
        /**
         * One conversation, c1, with partner Ana (p1), item i1 of type ad, two unseen messages and
         * pageHash "7", which the paging test expects back as a query parameter.
         */
        const val INBOX = """{"_embedded":{"conversations":[{"conversationId":"c1","itemId":"i1","itemType":"ad",
            "lastMessageDate":"2024-05-01T10:00:00Z","lastMessagePreview":"Is it available?","partnerId":"p1",
            "partnerName":"Ana","pageHash":"7","unseenCounter":2}]}}"""
    }
}
