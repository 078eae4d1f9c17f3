/*
 * Gives synchronous access to the database's DAOs, with each call guarded by the holder's
 * isDatabaseInitialized flag. The extractFrom methods run a caller function on one DAO and wrap
 * its possibly null result in an Optional. Before initialization they return an Optional of null
 * without running the function. useConversationDao follows the same check for side effects and
 * skips the call.
 */
package app.database.query

import androidx.arch.core.util.Function
import app.common.Optional
import app.conversation.dao.ConversationDao
import app.conversation.MessageDao
import app.messaging.database.MessagingDatabaseHolder
import app.partner.dao.PartnerDao
import user.UserDao

class DatabaseDaoAccessor(private val owner: MessagingDatabaseHolder) {

    /**
     * Null before initialization or when database itself is null; the check runs again on every
     * read.
     */
    val conversationDao get() = if (owner.isDatabaseInitialized()) owner.database?.conversationDao() else null

    fun <T> extractFromConversationDao(extractor: (ConversationDao) -> T?): Optional<T> {
        return if (owner.isDatabaseInitialized()) {
            // Assumes database is non-null whenever isDatabaseInitialized is true; otherwise the
            // !! throws instead of yielding an empty Optional.
            Optional.ofNullable(extractor(owner.database!!.conversationDao()))
        } else {
            Optional.ofNullable(null)
        }
    }

    fun useConversationDao(extractor: (ConversationDao) -> Unit) {
        if (owner.isDatabaseInitialized()) {
            extractor(owner.database!!.conversationDao())
        }
    }

    val messageDao get() = if (owner.isDatabaseInitialized()) owner.database?.messageDao() else null

    fun <T> extractFromMessageDao(extractor: (MessageDao) -> T?): Optional<T> {
        return if (owner.isDatabaseInitialized()) {
            Optional.ofNullable(extractor(owner.database!!.messageDao()))
        } else {
            Optional.ofNullable(null)
        }
    }

    fun <T> extractFromPartnerDao(extractor: (PartnerDao) -> T?): Optional<T> {
        return if (owner.isDatabaseInitialized()) {
            Optional.ofNullable(extractor(owner.database!!.partnerDao()))
        } else {
            Optional.ofNullable(null)
        }
    }

    /**
     * Takes an androidx Function rather than a Kotlin lambda and invokes it through apply.
     */
    fun <T> extractFromUserDao(extractor: Function<UserDao, T?>): Optional<T> {
        return if (owner.isDatabaseInitialized()) {
            Optional.ofNullable<T>(extractor.apply(owner.database!!.userDao()))
        } else {
            Optional.ofNullable<T>(null)
        }
    }

}
