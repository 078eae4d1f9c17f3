/*
 * Checks the unread badge end to end. A real InboxCounterPresenter sits on an UnreadCounterManager
 * with its repository, memory cache and API client, and Retrofit talks to a MockWebServer that
 * hands out queued answers in order. The view only records each pushed count, so the list shows
 * every emission and its order. Both schedulers given to the presenter are trampoline, so a fetch
 * finishes inside update(). The wait between polls goes through the computation scheduler, which
 * the tests swap for a TestScheduler so time moves only when advanced.
 */
package app.messaging.presenter

import errors.ErrorInfo
import app.common.RepositoryPattern
import app.common.SchedulerPair
import app.messaging.agent.MessagingAgentConfiguration
import app.messaging.agent.UnreadCounterManager
import com.fenlelia.messaging.core.conversation.data.datasource.unreadcounter.UnreadCounterApiRest
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import repository.UnreadCounterRepository
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import session.AuthenticatedAgent
import session.Session
import session.SessionProvider
import unreadcounter.UnreadCounterApiClient
import unreadcounter.UnreadCounterMemCache
import java.util.concurrent.TimeUnit

/** The app menu's unread badge: the count of the signed-in user, asked again each polling period the server gives. */
class InboxCounterPresenterTest {
    private val server = MockWebServer()
    /**
     * Virtual clock: delayed work runs only when advanceTimeBy passes its due time.
     */
    private val time = TestScheduler()
    private val counts = mutableListOf<Long>()
    private val view = object : InboxCounterPresenter.InboxCounterView {
        override fun newInboxCount(count: Long) {
            counts.add(count)
        }
        // Errors are dropped, so a failed poll can only show up in counts.
        override fun showGenericError(errorInfo: ErrorInfo) = Unit
    }

    /**
     * Builds a fresh stack on each call, so a second presenter in the same test has its own cache
     * and configuration.
     */
    private fun presenter(configuration: MessagingAgentConfiguration = MessagingAgentConfiguration()): InboxCounterPresenter {
        // The session id becomes the path segment of the counter request.
        val session = object : Session {
            override val id = "u1"
            override val token = "t"
        }
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(UnreadCounterApiRest::class.java)
        val manager = UnreadCounterManager(
            UnreadCounterRepository(UnreadCounterMemCache(), UnreadCounterApiClient(api), RepositoryPattern()),
            configuration,
            AuthenticatedAgent(object : SessionProvider {
                override fun getSession(): Observable<Session> = Observable.just(session)
                override fun getSingleSession(): Single<Session> = Single.just(session)
            })
        )
        return InboxCounterPresenter(view, manager, SchedulerPair(Schedulers.trampoline(), Schedulers.trampoline()))
    }

    @After
    fun tearDown() {
        // Removes the computation handler so later tests get real schedulers again.
        RxJavaPlugins.reset()
        server.shutdown()
    }

    @Test
    fun badgeShowsTheUnreadCountAndAsksAgainAfterTheServersPollingTime() {
        // Set before the presenter is built and polls, so the delay is scheduled on the virtual
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler { time }
        server.enqueue(MockResponse().setBody("""{"unread":3,"pollingTime":2000}"""))
        server.enqueue(MockResponse().setBody("""{"unread":5,"pollingTime":2000}"""))
        val presenter = presenter()

        presenter.update()
        assertEquals(listOf(3L), counts)
        assertEquals("/api/hal/u1/unreadcounter", server.takeRequest().path)
        // 1999 ms is one short of the 2000 ms pollingTime, so no second request has been sent yet.
        time.advanceTimeBy(1999, TimeUnit.MILLISECONDS)
        assertEquals(1, server.requestCount)
        // The last millisecond reaches 2000 ms, and the second answer, 5, is fetched and pushed.
        time.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        assertEquals(listOf(3L, 5L), counts)

        presenter.unregister()
        // Ten virtual seconds would cover five more 2000 ms periods, yet the count stays at 2, so
        // unregister stops polling.
        time.advanceTimeBy(10, TimeUnit.SECONDS)
        assertEquals(2, server.requestCount)
    }

    @Test
    fun aFailedAnswerKeepsTheLastKnownCountAndADisabledIndicatorShowsNone() {
        RxJavaPlugins.setComputationSchedulerHandler { time }
        server.enqueue(MockResponse().setBody("""{"unread":4,"pollingTime":1000}"""))
        server.enqueue(MockResponse().setResponseCode(500))
        presenter().update()
        time.advanceTimeBy(1, TimeUnit.SECONDS)
        // The 500 after one second still pushes 4 again, the last known count.
        assertEquals(listOf(4L, 4L), counts)

        counts.clear()
        // With the indicator off, update() pushes 0 and sends nothing, so the server count stays
        // at the two earlier requests.
        presenter(MessagingAgentConfiguration(activeUnreadMessagesIndicator = false)).update()
        assertEquals(listOf(0L), counts)
        assertEquals(2, server.requestCount)
    }
}
