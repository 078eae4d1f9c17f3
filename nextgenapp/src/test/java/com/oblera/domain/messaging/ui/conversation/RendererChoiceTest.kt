/*
 * Robolectric tests of the conversation screen against a MockWebServer. One test loads a page of
 * five messages, lays out the list and maps each message id to the class of the view holder that
 * renders it. The other writes a Location into a Parcel and reads it back. The locator field takes
 * the server's URL, so the server must already be started when the locator is built, which the
 * field order and the start() call inside apply ensure. JUnit builds a new instance for each test,
 * so each test gets its own server and locator.
 */
package com.oblera.domain.messaging.ui.conversation

import android.os.Looper
import android.os.Parcel
import android.support.v7.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.oblera.domain.messaging.TestMessagingLocator
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.MessagingUiConfiguration
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.conversation.renderers.AbstractMessageRenderer
import com.oblera.domain.messaging.ui.location.model.Location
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

/** The conversation screen draws each message with the renderer of its type and direction. */
@RunWith(RobolectricTestRunner::class)
class RendererChoiceTest {

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Only the encoded path's ending is matched, so any query string on the messages
            // request still gets the page. Every other request gets a 404.
            override fun dispatch(request: RecordedRequest) =
                if (request.requestUrl!!.encodedPath.endsWith("/conversations/c1/messages")) MockResponse().setBody(MESSAGES)
                else MockResponse().setResponseCode(404)
        }
        start()
    }
    /**
     * server.url("/") gives the base URL with the server's port and a trailing slash.
     */
    private val locator = TestMessagingLocator(RuntimeEnvironment.getApplication(), server.url("/").toString())

    @After fun stop() {
        locator.closeSession()
        server.shutdown()
    }

    @Test
    fun eachMessageTypeAndDirectionHasItsRenderer() {
        MessagingUI.initializeSdk(MessagingUiConfiguration.builder(locator).build())
        val intent = locator.provideConversationActivityIntent(RuntimeEnvironment.getApplication(), "c1", "p1", "Ana", null, null)
        val controller = Robolectric.buildActivity(ConversationActivity::class.java, intent)
        // The theme is set on the created but not yet set-up activity, so it is in place before
        // setup runs onCreate and inflates the layout.
        controller.get().setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        // Runs the tasks queued on the main looper, so the screen has handled what setup posted
        // before the list is read.
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.findViewById<RecyclerView>(R.id.mc_recycler_view_messages)
        // measure(0, 0) passes an unspecified size. The layout that follows fixes the real bounds.
        list.measure(0, 0)
        // The 6000-pixel height leaves room for all five rows, so each one gets a bound view
        // holder. A position without a holder yields null and mapNotNull drops it, which leaves
        // the map short and fails the assertion.
        list.layout(0, 0, 480, 6000)
        val adapter = list.adapter as MessagesAdapter
        // Rows whose holder is not an AbstractMessageRenderer are skipped. The message id from
        // adapter.get(position) keys the map, so the ids in MESSAGES must be unique.
        val rendererOf = (0 until adapter.itemCount)
            .mapNotNull { position ->
                (list.findViewHolderForAdapterPosition(position) as? AbstractMessageRenderer)
                    ?.let { adapter.get(position).id to it.javaClass.simpleName }
            }.toMap()

        // The attachment's content type separates the image renderer from the file renderer, and
        // the outgoing flag separates In from Out. The location message is expected on a renderer
        // whose name carries no direction.
        assertEquals(mapOf(
            "text-in" to "TextInMessageRenderer",
            "text-out" to "TextOutMessageRenderer",
            "image-in" to "ImageInMessageRenderer",
            "file-out" to "FileOutMessageRenderer",
            "location-in" to "LocationMessageRenderer",
        ), rendererOf)
    }

    @Test
    fun aPickedLocationKeepsItsNameAndAddressThroughAParcel() {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(Location.create("Zócalo", "Centro, CDMX", LatLng(19.43, -99.13)), 0)
        // Rewinding to position 0 is needed before reading, since otherwise the read would start
        // after the written data.
        parcel.setDataPosition(0)

        val back = parcel.readParcelable<Location>(Location::class.java.classLoader)!!

        assertEquals("Zócalo" to "Centro, CDMX", back.name to back.address)
    }

    private companion object {
        /**
         * extra is pasted inside the object right after the type field, so it must start with a
         * comma, as the attachment and typeAttributes strings do.
         */
        fun message(id: String, out: Boolean, type: String, extra: String = "") =
            """{"id":"$id","date":"2020-05-04T10:00:00+0000","outgoing":$out,"read":true,"partnerRead":true,
               "text":"$id","type":"$type"$extra}"""

        /**
         * One page for conversation c1, whose ids double as the message texts and as the keys of
         * the expected renderer map.
         */
        val MESSAGES = """{
          "conversationContext":{"conversationId":"c1","itemId":"ad-1","itemType":"ad","pageHash":"h1","partnerId":"p1",
            "partnerName":"Ana","subject":"Bici","unseenCounter":0,"lastMessageAttachmentsCount":0,
            "lastMessageDate":"2020-05-04T10:00:00+0000"},
          "_embedded":{"messages":[
            ${message("text-in", false, "ApiTextMessage")},
            ${message("text-out", true, "ApiTextMessage")},
            ${message("image-in", false, "ApiTextMessage", ""","attachments":[{"path":"a/1.jpg","contentType":"image/jpeg"}]""")},
            ${message("file-out", true, "ApiTextMessage", ""","attachments":[{"path":"a/2.pdf","contentType":"application/pdf"}]""")},
            ${message("location-in", false, "ApiLocationMessage",
                ""","typeAttributes":{"latitude":"19.43","longitude":"-99.13","name":"Zócalo","address":"Centro, CDMX"}""")}
          ]}}"""
    }
}
