/*
 * Background WorkManager job that runs the conversation initializer once and reports the outcome.
 * Any emitted Boolean, true or false, counts as success, and an error becomes a failure result
 * instead of propagating.
 */
package com.fenlelia.messaging.core.inbox.ui.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.conversation2.ConversationInitializer
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.common.ui.provideInitializeConversationListMessages
import io.reactivex.Single

internal class InitializeConversationListMessagesWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val initializeConversationListMessages: ConversationInitializer
) :
    RxWorker(context, workerParameters) {

    /**
     * WorkManager's default factory calls this two-argument constructor by reflection; it takes
     * the initializer from the shared object locator, which must be ready when the job runs.
     */
    constructor(
        context: Context,
        workerParameters: WorkerParameters
    ) : this(
        context,
        workerParameters,
        MessagingUiConfigurationHolder
            .objectLocator
            .provideInitializeConversationListMessages()
    )

    override fun createWork(): Single<Result> {
        return initializeConversationListMessages
            .initialize()
            .map { toSuccessResult(it) }
            .onErrorReturn { toFailureResult(it) }
    }

    private fun toSuccessResult(it: Boolean) = Result.success()

    private fun toFailureResult(it: Throwable) = Result.failure()
}
