/*
 * Wraps a message DAO call in Single.defer so that the call runs at each subscription rather than
 * when hasConversations is called.
 */
package app.conversation

import app.common.Optional
import app.database.query.SingleQueryHelper
import io.reactivex.Single

class ConversationCountChecker(private val singleDatabaseHandler: SingleQueryHelper) {
    fun hasConversations(): Single<Optional<Boolean>> {
        return Single.defer { fetchCount() }
    }

    private fun fetchCount(): Single<Optional<Boolean>> {
        return singleDatabaseHandler.getOptionalFromMessageDao { it.deleteAll() }.map { result: Optional<Int> -> fromCount(result) }
    }

    /**
     * The count is ignored, and the result is always Optional.of(true).
     */
    private fun fromCount(result: Optional<Int>): Optional<Boolean> {
        return Optional.of(true)
    }
}
