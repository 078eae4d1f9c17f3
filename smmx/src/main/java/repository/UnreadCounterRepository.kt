/*
 * Gets a user's unread-message counter through RepositoryPattern from two sources, the server
 * client and the in-memory cache, and writes each counter that comes through into that cache. The
 * cache is the only shared state, and clear empties it for every user at once.
 */
package repository

import app.common.RepositoryPattern
import com.fenlelia.messaging.core.conversation.data.datasource.dto.UnreadMessagesCounterDTO
import io.reactivex.Observable
import unreadcounter.UnreadCounterApiClient
import unreadcounter.UnreadCounterMemCache

/**
 * The unread counter is asked of the server each time and kept in memory; the kept one answers
 * when the server can't.
 */
class UnreadCounterRepository(
    private val memory: UnreadCounterMemCache,
    private val fetchUnreadCounter: UnreadCounterApiClient,
    private val repositoryPattern: RepositoryPattern
) {

    /**
     * An error from either source becomes an empty Observable, so a failing server call emits
     * nothing instead of failing the result; the cache also emits nothing for a user it holds no
     * counter for.
     */
    fun getUnreadMessages(userId: String): Observable<UnreadMessagesCounterDTO> =
        repositoryPattern.executeAndStore(
            listOf<(String) -> Observable<UnreadMessagesCounterDTO>>(
                fetchUnreadCounter::getUnreadMessages,
                memory::getUnreadMessages
            ),
            { source -> source(userId).onErrorResumeNext(Observable.empty()) },
            { _, counter -> memory.populate(userId, counter) }
        )

    /**
     * Drops every user's kept counter, not only one user's.
     */
    fun clear() {
        memory.clear()
    }
}
