/*
 * Returns, as a Single optional boolean, whether the message DAO call made for the given id
 * returned a count above zero.
 */
package app.conversation

import app.database.query.SingleQueryHelper
import app.common.Optional
import io.reactivex.Single

class MessageExistenceChecker(
    private val singleDatabaseHandler: SingleQueryHelper,
) {
    fun exists(messageId: Long): Single<Optional<Boolean>> {
        return singleDatabaseHandler.getOptionalFromMessageDao { it.deleteById(messageId) > 0 }
    }
}
