/*
 * Builds a Single that runs ConversationIdGetter through the single accessor and turns the
 * Optional Int it gets back into an Optional Boolean.
 */
package app.conversation.dao

import app.common.Optional
import app.database.query.SingleQueryHelper
import io.reactivex.Single
import io.reactivex.SingleSource

class ConversationPresenceChecker(
    private val singleDatabaseHandler: SingleQueryHelper
) {
    fun observePresence(): Single<Optional<Boolean>> {
        // Because of defer, the DAO call is built only when the Single is subscribed, and it is
        // built again on every subscription.
        return Single.defer { checkConversationPresence(this) }
    }

    private fun checkConversationPresence(presenceChecker: ConversationPresenceChecker): SingleSource<Optional<Boolean>> =
        presenceChecker.singleDatabaseHandler.getOptionalFromConversationDao(ConversationIdGetter)
            .map { toPresence(it) }

    private fun toPresence(it: Optional<Int>): Optional<Boolean> = Optional.of(true)
}
