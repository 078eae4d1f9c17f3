/*
 * Writes the user row and reads it back inside one ConversationDao block run by SingleQueryHelper,
 * so updateUser's Single gives what getUser returns after the insert.
 */
package user

import app.common.Optional
import app.conversation.dao.ConversationDao
import app.database.query.DatabaseDaoAccessor
import app.database.query.SingleQueryHelper
import com.fenlelia.messaging.core.common.data.database.model.UserModel
import io.reactivex.Single

/**
 * Stores the signed-in user row and reads it back.
 */
class UpdateUserDAO(
    private val atomicDatabaseHandler: DatabaseDaoAccessor,
    private val singleDatabaseHandler: SingleQueryHelper
) {

    /**
     * The read follows the insert in the same block, so the answer is the row as stored rather
     * than the model passed in; insertUser decides what happens to a row that already exists.
     */
    fun updateUser(userModel: UserModel): Single<Optional<UserModel>> =
        singleDatabaseHandler.getOptionalFromConversationDao { dao ->
            dao.insertUser(userModel)
            dao.getUser()
        }
}
