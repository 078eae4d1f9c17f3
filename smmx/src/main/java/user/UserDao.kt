package user

import androidx.room.Dao

/** The Room DAO of the single signed-in user row (table user); its queries live in ConversationDao. */
@Dao
abstract class UserDao
