/*
 * Checks the auto-reply read and save use cases against a local mock HTTP server. A Retrofit
 * client built on the server's URL backs one repository that both use cases share, and the agent
 * always returns the same session, so request paths carry its id "u1". Each test enqueues a canned
 * response before the call that uses it and then inspects the recorded request with takeRequest.
 * Responses are served in the order they were enqueued, so enqueue order and call order must
 * match.
 */
package app.autoreply

import app.autoreply.model.AutoReplyConfiguration
import app.autoreply.model.ScheduleType
import app.autoreply.model.TimeInterval
import app.autoreply.model.Timeframes
import autoreply.AutoReplyRepository
import com.fenlelia.messaging.core.autoreply.data.datasource.AutoReplyApiRest
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import session.AuthenticatedAgent
import session.Session
import session.SessionProvider

class AutoReplyConfigurationUseCaseTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own server, which
     * tearDown shuts down.
     */
    private val server = MockWebServer()
    private val current: Session = object : Session {
        override val id = "u1"
        override val token = "t"
    }
    private val agent = AuthenticatedAgent(object : SessionProvider {
        override fun getSession(): Observable<Session> = Observable.just(current)
        override fun getSingleSession(): Single<Session> = Single.just(current)
    })
    private val repository = AutoReplyRepository(
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(AutoReplyApiRest::class.java)
    )
    /**
     * "Back soon" is the default message handed to the save use case; the first test expects it to
     * replace a blank message.
     */
    private val save = SaveAutoReplyConfigurationUseCase(repository, agent, "Back soon")
    /**
     * This is the value the JSON in the first test should parse into: one Monday interval in the
     * given zone.
     */
    private val monday = Timeframes("America/Mexico_City", mapOf("monday" to listOf(TimeInterval("09:00", "18:00"))))

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun timeframeConfigurationIsReadAndSaved() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"enabled":true,"message":"Hi","scheduleType":"timeframe","timeframes":{"timezone":"America/Mexico_City","daysOfTheWeek":{"monday":[{"start":"09:00","end":"18:00"}]}}}"""
        ))
        // The use case returns a Result, and getOrThrow rethrows any failure so the test fails on
        // it.
        val read = GetAutoReplyConfigurationUseCase(repository, agent)().getOrThrow()
        assertEquals(AutoReplyConfiguration(true, "Hi", ScheduleType.TIMEFRAME, monday), read)
        // The session id "u1" is expected inside the request path.
        assertEquals("/api/users/u1/auto_replies_config", server.takeRequest().path)

        server.enqueue(MockResponse().setResponseCode(204))
        // The message is only a space, and the body checked below is expected to carry the default
        // "Back soon" instead. An empty 204 reply still counts as success.
        assertTrue(save(read.copy(message = " ")).isSuccess)
        val body = server.takeRequest().body.readUtf8()
        // Passing the body as the assertion message prints it when the check fails.
        assertTrue(body, body.contains("\"message\":\"Back soon\"") && body.contains("\"scheduleType\":\"timeframe\"") &&
            body.contains("\"daysOfTheWeek\":{\"monday\":[{\"start\":\"09:00\",\"end\":\"18:00\"}]}"))
    }

    @Test
    fun timeframeRules() = runBlocking {
        // The timeframe schedule's only day maps to null, so it has no intervals at all.
        val noDays = AutoReplyConfiguration(true, "Hi", ScheduleType.TIMEFRAME, Timeframes("UTC", mapOf("monday" to null)))
        assertTrue(save(noDays).exceptionOrNull() is EmptyTimeframeException)
        // A request count of zero shows the save is rejected before any HTTP call is made.
        assertEquals(0, server.requestCount)

        server.enqueue(MockResponse().setResponseCode(204))
        // The configuration is disabled but still carries a TIMEFRAME schedule. The body is
        // expected to say "immediate" and to leave out timeframes entirely.
        save(AutoReplyConfiguration(false, "Hi", ScheduleType.TIMEFRAME, monday)).getOrThrow()
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("\"scheduleType\":\"immediate\"") && !body.contains("timeframes"))

        server.enqueue(MockResponse().setBody("""{"enabled":false,"scheduleType":"weekly"}"""))
        // An unknown scheduleType such as "weekly" is expected to read as null rather than fail
        // the read.
        assertEquals(null, GetAutoReplyConfigurationUseCase(repository, agent)().getOrThrow().scheduleType)
    }
}
