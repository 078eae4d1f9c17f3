/*
 * Calls the unread counter endpoint for one user and copies the answer's unread and pollingTime
 * into an UnreadMessagesCounterDTO; errors from the call pass through unchanged.
 */
package unreadcounter

import com.fenlelia.messaging.core.conversation.data.datasource.dto.UnreadMessagesCounterDTO
import com.fenlelia.messaging.core.conversation.data.datasource.unreadcounter.UnreadCounterApiRest
import io.reactivex.Observable

class UnreadCounterApiClient(private val api: UnreadCounterApiRest) {

    fun getUnreadMessages(userId: String): Observable<UnreadMessagesCounterDTO> =
        api.getUnreadCounter(userId).map { UnreadMessagesCounterDTO(it.unread, it.pollingTime) }
}
