package app.database.query

import androidx.room.EmptyResultSetException
import app.messaging.database.MessagingDatabaseHolder
import app.common.Optional
import app.conversation.MessageDao
import app.conversation.dao.ConversationDao
import app.partner.dao.PartnerDao
import user.UserDao
import com.fenlelia.messaging.core.common.data.database.MessagingDatabase
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Wraps DAO queries run against the database from owner.getDatabaseSingle() so a missing result comes
 * back as an empty Optional and other errors still propagate.
 */
internal class SingleQueryHelper(
    private val owner: MessagingDatabaseHolder
) {
    /**
     * The overloads differ only in the lambda receiver type, which the JVM erases, so each needs
     * its own JvmName to avoid a signature clash.
     */
    @JvmName("getOptionalFromConversationDao")
    fun <T> getOptional(extractor: ConversationDao.() -> T): Single<Optional<T>> =
        owner.getDatabaseSingle().flatMap { it.querySingle { conversationDao().extractor() } }

    /**
     * Only EmptyResultSetException becomes empty here; unlike getOptional, a NullPointerException
     * from the DAO Single stays an error.
     */
    @JvmName("getOptionalSingleFromConversationDao")
    fun <T> getOptionalSingle(extractor: ConversationDao.() -> Single<T>): Single<Optional<T>> =
        owner.getDatabaseSingle()
            .flatMap { it.conversationDao().extractor() }
            .map<Optional<T>> { wrapOptional(it) }
            .onErrorResumeNext { emptyOrError<T>(it) }

    @JvmName("getOptionalFromMessageDao")
    fun <T> getOptional(extractor: MessageDao.() -> T): Single<Optional<T>> =
        owner.getDatabaseSingle().flatMap { it.querySingle { messageDao().extractor() } }

    @JvmName("getOptionalSingleFromMessageDao")
    fun <T> getOptionalSingle(extractor: MessageDao.() -> Single<T>): Single<Optional<T>> =
        owner.getDatabaseSingle().flatMap { it.messageDao().extractor() }.map<Optional<T>> { wrapOptional(it) }
            .onErrorResumeNext { emptyOrError<T>(it) }

    @JvmName("getOptionalFromPartnerDao")
    fun <T> getOptional(extractor: PartnerDao.() -> T): Single<Optional<T>> =
        owner.getDatabaseSingle().flatMap { it.querySingle { partnerDao().extractor() } }

    @JvmName("getOptionalSingleFromPartnerDao")
    fun <T> getOptionalSingle(extractor: PartnerDao.() -> Single<T>): Single<Optional<T>> =
        owner.getDatabaseSingle().flatMap { it.partnerDao().extractor() }.map<Optional<T>> { wrapOptional(it) }
            .onErrorResumeNext { emptyOrError<T>(it) }

    /**
     * UserDao has only the synchronous variant; there is no getOptionalSingle for it.
     */
    @JvmName("getOptionalFromUserDao")
    fun <T> getOptional(extractor: UserDao.() -> T): Single<Optional<T>> =
        owner.getDatabaseSingle().flatMap { it.querySingle { userDao().extractor() } }

    // A missing row or a null result turns into an empty Optional instead of an error.
    private fun <T> MessagingDatabase.querySingle(extract: MessagingDatabase.() -> T): Single<Optional<T>> =
        Single.fromCallable { wrapOptional(extract()) }
            .onErrorResumeNext { if (it is EmptyResultSetException || it is NullPointerException) Optional.emptySingle<T>() else Single.error<Optional<T>>(it) }

    /**
     * A null query result maps to an empty Optional rather than failing.
     */
    private fun <T> wrapOptional(source: T?): Optional<T> = Optional.ofNullable(source)

    /**
     * Any error other than EmptyResultSetException is re-emitted unchanged.
     */
    private fun <T> emptyOrError(throwable: Throwable): SingleSource<Optional<T>> =
        if (throwable is EmptyResultSetException) Optional.emptySingle<T>() else Single.error<Optional<T>>(throwable)
}
