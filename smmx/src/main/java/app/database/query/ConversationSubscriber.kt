/*
 * Fetches the messaging database as a Single, maps it to its conversation DAO and passes that DAO
 * to a caller-supplied callback. Scheduling comes from the injected transformer; the factory uses
 * the one from createForIo. The returned Disposable lets the caller stop delivery.
 */
package app.database.query

import app.conversation.dao.ConversationDao
import io.reactivex.disposables.Disposable
import app.messaging.database.MessagingDatabaseHolder
import app.messaging.rx.SchedulerTransformer

class ConversationSubscriber(
    private val owner: MessagingDatabaseHolder,
    private val transformer: SchedulerTransformer
) {
    fun subscribeToConversation(extractor: (ConversationDao) -> Unit): Disposable {
        return transformer.composeSingle(
            owner.getDatabaseSingle()
        ).map { it.conversationDao() }
            .subscribe(
                { invokeConsumer(extractor, it) },
                { ignoreError(it) }
            )
    }

    private fun invokeConsumer(extractor: (ConversationDao) -> Unit, conversationDao: ConversationDao) {
        extractor(conversationDao)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun ignoreError(error: Throwable) {
    }

    companion object Factory {
        fun create(creator: MessagingDatabaseHolder): ConversationSubscriber {
            return ConversationSubscriber(creator, SchedulerTransformer.createForIo())
        }
    }
}
