package app.messaging.agent

import app.messaging.session.SessionListener
import io.reactivex.Observable
import repository.UnreadCounterRepository
import session.AuthenticatedAgent
import java.util.concurrent.TimeUnit

/**
 * The signed-in user's count of unread messages. Each answer of the server sets the polling period
 * to the one it asks for.
 */
class UnreadCounterManager(
    private val repository: UnreadCounterRepository,
    private val configuration: MessagingAgentConfiguration,
    private val authenticatedAgent: AuthenticatedAgent
) : SessionListener {

    @Volatile
    var pollingTimeMillis: Long = DEFAULT_POLLING_MILLIS
        private set

    fun getUnreadMessages(): Observable<Long> {
        if (!configuration.isActiveUnreadMessagesIndicator) return Observable.just(0L)
        return authenticatedAgent.withSession { session -> repository.getUnreadMessages(session.id) }
            .doOnNext { counter -> if (counter.pollingTime > 0) pollingTimeMillis = counter.pollingTime.toLong() }
            .map { it.unread }
    }

    /**
     * Asks again each polling period after an answer.
     */
    fun getScheduledUnreadMessages(): Observable<Long> =
        getUnreadMessages().repeatWhen { completions ->
            completions.concatMap { Observable.timer(pollingTimeMillis, TimeUnit.MILLISECONDS) }
        }

    override fun closeSession() {
        repository.clear()
    }

    companion object {
        const val DEFAULT_POLLING_MILLIS = 60_000L
    }
}
