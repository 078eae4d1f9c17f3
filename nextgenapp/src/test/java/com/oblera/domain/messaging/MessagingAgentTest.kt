/*
 * Runs the messaging agent, as TestMessagingLocator wires it, against a local MockWebServer under
 * Robolectric. Each test reads the recorded request to check its method, path, query, Cookie and
 * x-mc-version headers and body, then checks how the server's JSON maps into conversations and
 * messages. The tests also cover pending messages that are emitted again and how errors reach the
 * caller. Every test gets a fresh server and a locator pointed at its root; the session is closed
 * before the server shuts down.
 */
package com.oblera.domain.messaging

import com.oblera.crossdomain.exceptions.LoginRequiredException
import com.oblera.domain.messaging.model.MessageStatus
import com.oblera.domain.messaging.model.MessageType
import com.oblera.domain.messaging.repositories.source.pendingmessages.MemCachePendingMessage
import com.oblera.domain.messaging.repositories.source.pendingmessages.PendingMessage
import io.reactivex.Observable
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/** The messaging agent's requests to the messaging server, as the locator wires it, and their errors. */
@RunWith(RobolectricTestRunner::class)
class MessagingAgentTest {

    private val server = MockWebServer()
    private lateinit var locator: TestMessagingLocator

    @Before fun start() {
        server.start()
        // The default locator's session supplies user id user-1 and token token-1, which the path
        // and Cookie assertions below depend on.
        locator = TestMessagingLocator(RuntimeEnvironment.getApplication(), server.url("/").toString())
    }

    @After fun stop() {
        locator.closeSession()
        server.shutdown()
    }

    @Test
    fun inboxIsAskedForTheSessionUserAndMapped() {
        // A previousParams value is given so the test can check that the page link is passed
        // through unchanged.
        server.enqueue(MockResponse().setBody(inboxPage("c1", "h1", previousParams = "pageHash=h0&next=false")))

        val inbox = locator.provideMessagingAgent().getInboxConversations(20).blockingFirst()

        val request = server.takeRequest()
        // encodedPath leaves out the query string, so size and presenceStatus are checked
        // separately as query parameters.
        assertEquals("/api/hal/user-1/conversations", request.requestUrl!!.encodedPath)
        assertEquals("20", request.requestUrl!!.queryParameter("size"))
        assertEquals("true", request.requestUrl!!.queryParameter("presenceStatus"))
        assertEquals("s=token-1", request.getHeader("Cookie"))
        assertTrue(request.getHeader("x-mc-version")!!.isNotEmpty())
        val conversation = inbox.conversations!!.single()
        assertEquals("c1", conversation.conversationId)
        assertEquals("Ana", conversation.partnerName)
        assertEquals("ad-c1", conversation.item.id)
        assertEquals(2, conversation.unseenCounter)
        assertEquals("pageHash=h0&next=false", inbox.previousParams)
    }

    @Test
    fun replyIsPostedInTheServerTypeAndAnsweredAsMessages() {
        server.enqueue(MockResponse().setBody("""{"id":"m9","date":"2020-05-04T10:00:00+0000","outgoing":true,
            "read":false,"partnerRead":false,"text":"Hola","type":"ApiTextMessage"}"""))

        val messages = locator.provideMessagingAgent()
            .sendMessage("c1", "Hola", null, MessageType.TEXT, null).blockingFirst()

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/api/hal/user-1/conversations/c1/messages", request.path)
        val body = request.body.readUtf8()
        // The body is passed as the assertion message, so a failing check prints the JSON that was
        // actually sent.
        assertTrue(body, body.contains("\"text\":\"Hola\"") && body.contains("\"type\":\"ApiTextMessage\""))
        val message = messages.single()
        assertEquals("m9", message.id)
        assertEquals("c1", message.conversationId)
        assertEquals(MessageType.TEXT, message.type)
        assertTrue(message.isDirectionOut)
    }

    @Test
    fun pendingMessagesGivenAgainAreMergedOnce() {
        val reply = PendingMessage.create("Sigo aqui", "t1", "c1", null, MessageStatus.SENDING, MessageType.TEXT, null)
        // a pending store that gives its list now and again after a change
        val pending = object : MemCachePendingMessage() {
            // The same one-item list is emitted twice, as a store would after a change, so the
            // agent sees the pending reply t1 on two loads.
            override fun getPendingMessages(conversationId: String) = Observable.just(listOf(reply), listOf(reply))
        }
        server.enqueue(MockResponse().setBody("""{"conversationContext":{"conversationId":"c1","itemId":"ad-c1",
            "itemType":"ad","pageHash":"h1","partnerId":"p1","partnerName":"Ana","subject":"Bici","unseenCounter":0,
            "lastMessageAttachmentsCount":0,"lastMessageDate":"2020-05-04T10:00:00+0000"},"_embedded":{"messages":[{"id":"m1",
            "date":"2020-05-04T10:00:00+0000","outgoing":false,"read":true,"partnerRead":false,"text":"Hola","type":"ApiTextMessage"}]}}"""))

        val loads = TestMessagingLocator(RuntimeEnvironment.getApplication(), server.url("/").toString(), pending = pending)
            .provideMessagingAgent().getMessages("c1").toList().blockingGet()

        // On the last load, the pending t1 comes before the server's m1 and appears only once,
        // even though the store gave it twice.
        assertEquals(listOf("t1", "m1"), loads.last().map { it.id })
    }

    @Test
    fun errorsReachTheCallerAndNoSessionSendsNothing() {
        // An empty user id stands for no session: the call fails with LoginRequiredException, and
        // the request count stays at 0.
        val signedOut = TestMessagingLocator(RuntimeEnvironment.getApplication(), server.url("/").toString(), userId = "")
        assertTrue(signedOut.provideMessagingAgent().getInboxConversations(20)
            .blockingFirstError() is LoginRequiredException)
        assertEquals(0, server.requestCount)

        server.enqueue(MockResponse().setResponseCode(500))
        val failure = locator.provideMessagingAgent().getInboxConversations(20).blockingFirstError()
        // The 500 answer reaches the caller as a retrofit HttpException that carries the status
        // code.
        assertEquals(500, (failure as HttpException).code())

        server.enqueue(MockResponse().setResponseCode(200))
        // A 200 with an empty body makes deleteConversation emit false.
        assertFalse(locator.provideMessagingAgent().deleteConversation("c1").blockingFirst())
        // The first request taken is the earlier inbox call that got the 500, so the next
        // takeRequest returns the DELETE.
        server.takeRequest()
        assertEquals("DELETE", server.takeRequest().method)
    }
}

/**
 * Items are mapped to Any and an error is turned into an emitted value, so blockingFirst hands
 * back the Throwable; the cast holds only when an error comes before any item.
 */
private fun <T> io.reactivex.Observable<T>.blockingFirstError(): Throwable =
    map<Any> { it as Any }.onErrorReturn { it }.blockingFirst() as Throwable

/** One page of the inbox as the server answers it. */
fun inboxPage(id: String, pageHash: String, previousParams: String? = null) = """{
  "_embedded":{"conversations":[{"conversationId":"$id","itemId":"ad-$id","itemType":"ad","pageHash":"$pageHash",
    "partnerId":"p-$id","partnerName":"Ana","subject":"Bici $id","unseenCounter":2,"lastMessagePreview":"Hola",
    "lastMessageDate":"2020-05-04T10:00:00+0000","lastMessageAttachmentsCount":0,
    "realtimeContext":{"presenceStatus":"online","jid":"p-$id@chat"}}]},
  ${if (previousParams != null) "\"previousParams\":\"$previousParams\"," else ""}
  "nextParams":"pageHash=$pageHash&next=true"
}"""
