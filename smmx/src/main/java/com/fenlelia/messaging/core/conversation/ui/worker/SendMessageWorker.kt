/*
 * Sends a queued message in the background through WorkManager. createWork rebuilds the
 * conversation target from the input data's string keys and decodes the JSON request model with
 * Gson. It hands both to SendMessageUseCase, whose retrying Single becomes either a success result
 * or a failure that carries an error code. Input without a request model finishes as success
 * without sending anything.
 */
package com.fenlelia.messaging.core.conversation.ui.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.common.Optional
import errors.AttachmentTypeMismatchException
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import res.StringIds
import app.messaging.worker.SendMessageRequestModel
import app.messaging.worker.SendMessageUseCase
import app.messaging.worker.conversationIdKey
import app.messaging.worker.errorKey
import app.messaging.worker.itemIdKey
import app.messaging.worker.itemTypeKey
import app.messaging.worker.partnerIdKey
import app.messaging.worker.requestModelKey

class SendMessageWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val sendMessageRequest: SendMessageUseCase,
    private val gson: Gson
) : RxWorker(appContext, workerParams) {

    /**
     * May be null when the context has no resources, and is passed to the use case as its text.
     */
    private val title = appContext.resources?.getString(StringIds.notificationTitle)

    /**
     * A two-argument constructor for WorkManager's default factory, which builds workers
     * reflectively from a Context and WorkerParameters. The use case is created from the context
     * and Gson comes from the configuration holder.
     */
    constructor(
        appContext: Context,
        workerParams: WorkerParameters
    ) : this(
        appContext,
        workerParams,
        SendMessageUseCase(appContext),
        MessagingUiConfigurationHolder.objectLocator.provideGson()
    )

    override fun createWork(): Single<Result> {
        val itemId = inputData.getString(itemIdKey)
        val itemType = inputData.getString(itemTypeKey)
        val partnerId = inputData.getString(partnerIdKey)
        val conversationId = inputData.getString(conversationIdKey)
        val conversationRequest =
            ConversationRequest(
                conversationId = conversationId,
                partnerId = partnerId,
                itemType = itemType,
                itemId = itemId
            )

        // Malformed JSON makes fromJson throw here, before any Single is built.
        inputData.getString(requestModelKey)?.let {
            val sendMessageRequestModel = gson.fromJson<SendMessageRequestModel>(
                it, SendMessageTypeToken().type
            )

            // This return leaves createWork itself, so the fallback success below is reached only
            // when the model key is absent or decodes to null.
            sendMessageRequestModel?.let {
                return sendMessageRequest.sendMessageWithRetry(
                    sendRequest = sendMessageRequestModel,
                    conversationRequest = conversationRequest,
                    retryScheduler = Schedulers.io(),
                    delayScheduler = Schedulers.io(),
                    text = title
                )
                    .map { result -> successResult(result) }
                    .onErrorResumeNext { error -> failureResult(error) }
            }
        }

        return Single.just(Result.success())
    }

    /**
     * The use case's Optional payload is ignored, so any emitted value counts as success.
     */
    private fun successResult(result: Optional<*>) = Result.success()

    private fun failureResult(error: Throwable): Single<Result> {
        // Only AttachmentTypeMismatchException gets a code, and any other error yields a failure
        // whose errorKey entry is null.
        val errorCode =
            if (error is AttachmentTypeMismatchException) "ATTACHMENT_TYPE_MISMATCH" else null
        val output = workDataOf(
            errorKey to errorCode
        )

        return Single.just(
            Result.failure(
                output
            )
        )
    }

    /**
     * The subclass keeps the generic type at runtime so that Gson can read it.
     */
    internal class SendMessageTypeToken : TypeToken<SendMessageRequestModel>()
}
