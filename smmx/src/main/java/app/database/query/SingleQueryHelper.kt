/*
 * Turns one-shot DAO queries into Single streams of Optional, and each query first waits for the
 * database from owner.getDatabaseSingle(). Extractors that return a plain value run inside
 * querySingle, where EmptyResultSetException and NullPointerException both map to an empty result.
 * Extractors that return a Single are flattened, wrapped with wrapOptional and passed through
 * emptyOrError, which maps only EmptyResultSetException. User queries exist only in the
 * plain-value form.
 */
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
class SingleQueryHelper(
    private val owner: MessagingDatabaseHolder
) {
    /**
     * The DAO call runs inside Single.fromCallable, so it executes on subscription, not when this
     * method is called. A failure of getDatabaseSingle itself skips the handler in querySingle and
     * reaches the subscriber.
     */
    fun <T> getOptionalFromConversationDao(extractor: (ConversationDao) -> T?): Single<Optional<T>> =
        owner.getDatabaseSingle().flatMap { it.querySingle { extractor(conversationDao()) } }

    /**
     * onErrorResumeNext comes after flatMap, so an EmptyResultSetException from getDatabaseSingle
     * or from the DAO's Single becomes an empty result either way. A NullPointerException is not
     * caught here, unlike in the plain-value variants.
     */
    fun <T> getOptionalSingleFromConversationDao(extractor: (ConversationDao) -> Single<T>): Single<Optional<T>> =
        owner.getDatabaseSingle()
            .flatMap { extractor(it.conversationDao()) }
            .map<Optional<T>> { wrapOptional(it) }
            .onErrorResumeNext { emptyOrError<T>(it) }

    fun <T> getOptionalFromMessageDao(extractor: (MessageDao) -> T?): Single<Optional<T>> =
        owner.getDatabaseSingle().flatMap { it.querySingle { extractor(messageDao()) } }

    fun <T> getOptionalSingleFromMessageDao(extractor: (MessageDao) -> Single<T>): Single<Optional<T>> =
        owner.getDatabaseSingle().flatMap { extractor(it.messageDao()) }.map<Optional<T>> { wrapOptional(it) }
            .onErrorResumeNext { emptyOrError<T>(it) }

    fun <T> getOptionalFromPartnerDao(extractor: (PartnerDao) -> T?): Single<Optional<T>> =
        owner.getDatabaseSingle().flatMap { it.querySingle { extractor(partnerDao()) } }

    fun <T> getOptionalSingleFromPartnerDao(extractor: (PartnerDao) -> Single<T>): Single<Optional<T>> =
        owner.getDatabaseSingle().flatMap { extractor(it.partnerDao()) }.map<Optional<T>> { wrapOptional(it) }
            .onErrorResumeNext { emptyOrError<T>(it) }

    fun <T> getOptionalFromUserDao(extractor: (UserDao) -> T?): Single<Optional<T>> =
        owner.getDatabaseSingle().flatMap { it.querySingle { extractor(userDao()) } }

    // A missing row or a null result turns into an empty Optional instead of an error.
    private fun <T> MessagingDatabase.querySingle(extract: MessagingDatabase.() -> T?): Single<Optional<T>> =
        Single.fromCallable { wrapOptional(extract()) }
            .onErrorResumeNext { if (it is EmptyResultSetException || it is NullPointerException) Optional.emptySingle<T>() else Single.error<Optional<T>>(it) }

    /**
     * For example, an extractor that returns null gets an empty Optional here, not an error.
     */
    private fun <T> wrapOptional(source: T?): Optional<T> = Optional.ofNullable(source)

    private fun <T> emptyOrError(throwable: Throwable): SingleSource<Optional<T>> =
        if (throwable is EmptyResultSetException) Optional.emptySingle<T>() else Single.error<Optional<T>>(throwable)
}
