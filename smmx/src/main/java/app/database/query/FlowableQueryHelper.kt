/*
 * Adapts Flowable DAO queries into streams of Optional values, with one entry point per DAO. Each
 * method gets the current database from owner, applies the caller's extractor to the chosen DAO,
 * wraps every emitted item with wrapOptional and sends errors through emptyOrError. If the
 * database or the DAO is null, the chain short-circuits to Optional.emptyFlowable and the
 * extractor is never called.
 */
package app.database.query

import androidx.room.EmptyResultSetException
import app.messaging.database.MessagingDatabaseHolder
import app.common.Optional
import app.conversation.MessageDao
import app.conversation.dao.ConversationDao
import app.partner.dao.PartnerDao
import io.reactivex.Flowable
import io.reactivex.functions.Function

class FlowableQueryHelper(private val owner: MessagingDatabaseHolder) {
    fun <T> getFlowableFromConversationDao(extractor: (ConversationDao) -> Flowable<T>): Flowable<Optional<T>> {
        // The explicit Function type selects the error-mapping overload of onErrorResumeNext, not
        // the Publisher overload.
        return owner.database?.conversationDao()?.let(extractor)?.map { wrapOptional(it) }
            ?.onErrorResumeNext(Function<Throwable, Flowable<Optional<T>>> { emptyOrError<T>(it) }) ?: Optional.emptyFlowable<T>()
    }
    fun <T> getFlowableFromMessageDao(extractor: (MessageDao) -> Flowable<T>): Flowable<Optional<T>> =
        owner.database?.messageDao()?.let(extractor)?.map { wrapOptional(it) }
            ?.onErrorResumeNext(Function<Throwable, Flowable<Optional<T>>> { emptyOrError<T>(it) }) ?: Optional.emptyFlowable<T>()
    fun <T> getFlowableFromPartnerDao(extractor: (PartnerDao) -> Flowable<T>): Flowable<Optional<T>> =
        owner.database?.partnerDao()?.let(extractor)?.map { wrapOptional(it) }
            ?.onErrorResumeNext(Function<Throwable, Flowable<Optional<T>>> { emptyOrError<T>(it) }) ?: Optional.emptyFlowable<T>()

    private fun <T> wrapOptional(source: T?): Optional<T> = Optional.of(source)

    /**
     * Only EmptyResultSetException becomes an empty result; any other throwable is re-emitted
     * unchanged as a Flowable error.
     */
    private fun <T> emptyOrError(throwable: Throwable): Flowable<Optional<T>> =
        if (throwable is EmptyResultSetException) Optional.emptyFlowable<T>() else Flowable.error<Optional<T>>(throwable)
}
