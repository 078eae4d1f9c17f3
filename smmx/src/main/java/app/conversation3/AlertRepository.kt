/*
 * Deletes an alert through the fetching source handed to the repository pattern. Only when that
 * call reports true does it invalidate the alert in the local source; a false result leaves the
 * local copy as it was.
 */
package app.conversation3

import app.common.RepositoryPattern
import evdedex.ConversationAlertRepository
import io.reactivex.Observable

/**
 * Dismisses a conversation's alert on the server, then drops it from the local store.
 */
class AlertRepository(
    private val dataSource: ConversationAlertRepository,
    private val fetchAlert: ConversationAlertRepository,
    private val repositoryPattern: RepositoryPattern
) {

    fun deleteAlert(userId: String, conversationId: String, alertId: String): Observable<Boolean> =
        repositoryPattern.executeAndStore(
            listOf(fetchAlert),
            { it.deleteAlert(userId, conversationId, alertId) },
            { _, deleted -> if (deleted) dataSource.invalidateAlert(conversationId, alertId) }
        )
}
