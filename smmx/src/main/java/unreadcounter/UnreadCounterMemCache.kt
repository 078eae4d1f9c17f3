/*
 * Holds the last counter for each user id in a HashMap; every method is synchronized on the
 * instance, so reads and writes from different threads don't interleave. populate overwrites a
 * user's counter and clear forgets every user.
 */
package unreadcounter

import com.fenlelia.messaging.core.conversation.data.datasource.dto.UnreadMessagesCounterDTO
import io.reactivex.Observable

/**
 * The last count the server gave for each user.
 */
class UnreadCounterMemCache {

    private val counters = HashMap<String, UnreadMessagesCounterDTO>()

    /**
     * The counter is looked up when this method is called, not when the Observable is subscribed;
     * an unknown user gives an empty Observable, which completes without a value.
     */
    @Synchronized
    fun getUnreadMessages(userId: String): Observable<UnreadMessagesCounterDTO> =
        counters[userId]?.let { Observable.just(it) } ?: Observable.empty()

    @Synchronized
    fun populate(userId: String, counter: UnreadMessagesCounterDTO) {
        counters[userId] = counter
    }

    @Synchronized
    fun clear() {
        counters.clear()
    }
}
