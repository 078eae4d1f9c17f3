/*
 * Robolectric test that opens InboxActivity against a MockWebServer whose dispatcher records the
 * pageHash of every conversations request and answers according to it. The test then lays out the
 * list so the screen asks for more pages. The recorded hashes show the order of the requests, and
 * the adapter's item count shows which pages added rows.
 */
package com.oblera.domain.messaging.ui.inbox

import android.os.Looper
import android.support.v7.widget.RecyclerView
import com.oblera.domain.messaging.TestMessagingLocator
import com.oblera.domain.messaging.inboxPage
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.MessagingUiConfiguration
import com.oblera.domain.messaging.ui.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Collections

/** The inbox screen pages back through the conversations the server offers, and stops at the last page. */
@RunWith(RobolectricTestRunner::class)
class InboxPagingTest {

    /**
     * Written from the server's dispatch thread and read by the test thread, hence the
     * synchronized list; null marks a request with no pageHash.
     */
    private val pageHashes = Collections.synchronizedList(mutableListOf<String?>())
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                // Any request other than the conversations list gets a zero-unread body.
                if (!url.encodedPath.endsWith("/conversations")) return MockResponse().setBody("""{"unread":0}""")
                val pageHash = url.queryParameter("pageHash")
                pageHashes.add(pageHash)
                // No hash gets page c1, whose previousParams point at h0 with next=false. That
                // request gets page c2, which has no previousParams, so paging back stops there.
                // Any other request, such as the one for items newer than h1, gets an empty page.
                return MockResponse().setBody(when {
                    pageHash == null -> inboxPage("c1", "h1", previousParams = "pageHash=h0&next=false")
                    url.queryParameter("next") == "false" -> inboxPage("c2", "h0")
                    else -> """{"_embedded":{"conversations":[]}}"""
                })
            }
        }
        start()
    }
    private val locator = TestMessagingLocator(RuntimeEnvironment.getApplication(), server.url("/").toString())

    @After fun stop() {
        locator.closeSession()
        server.shutdown()
    }

    @Test
    fun olderPagesFollowThePreviousParamsUntilTheLastPage() {
        MessagingUI.initializeSdk(MessagingUiConfiguration.builder(locator).build())
        val controller = Robolectric.buildActivity(InboxActivity::class.java)
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.findViewById<RecyclerView>(R.id.mc_inbox_recycler_view)
        list.measure(0, 0)
        // Laying out the list shows its rows, which makes the screen request the older page; the
        // idle after it lets that request finish.
        list.layout(0, 0, 480, 800)
        shadowOf(Looper.getMainLooper()).idle()

        // first page, then the newer conversations since h1, then the page before h0 (the last)
        assertEquals(listOf(null, "h1", "h0"), pageHashes.toList())
        // The count comes from c1 and c2, one from each non-empty page; the empty answer adds
        // nothing.
        assertEquals(2, list.adapter!!.itemCount)
    }
}
