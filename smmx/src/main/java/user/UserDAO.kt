/*
 * Reads the stored user row through ConversationDao.getUser in two ways: executeAtomic returns it
 * directly on the calling thread, and executeSingle returns it as a Single. Both wrap the row in
 * Optional.
 */
package user

import app.common.Optional
import app.conversation.dao.ConversationDao
import app.database.query.DatabaseDaoAccessor
import app.database.query.SingleQueryHelper
import com.fenlelia.messaging.core.common.data.database.model.UserModel
import io.reactivex.Single

/**
 * Reads the stored signed-in user row.
 */
class UserDAO(
    private val atomicDatabaseHandler: DatabaseDaoAccessor,
    private val singleDatabaseHandler: SingleQueryHelper
) {

    /**
     * Blocks the calling thread until the read is done.
     */
    fun executeAtomic(): Optional<UserModel> =
        atomicDatabaseHandler.extractFromConversationDao { dao -> dao.getUser() }

    fun executeSingle(): Single<Optional<UserModel>> =
        singleDatabaseHandler.getOptionalFromConversationDao { dao -> dao.getUser() }
}
