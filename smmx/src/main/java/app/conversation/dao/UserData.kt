package app.conversation.dao

import com.fenlelia.messaging.core.common.data.database.model.UserModel

/**
 * @brief Holds the seed and the updated version of a user record
 */
data class UserData(
    val seed: UserModel,
    val updated: UserModel
)
