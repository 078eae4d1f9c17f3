/*
 * Packs a message send request and its conversation ids into WorkManager input data for
 * SendMessageWorker. The request model is stored as Gson JSON, and the conversation fields are
 * stored under their own keys.
 */
package app.messaging.worker

import androidx.work.Data
import androidx.work.workDataOf
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.ui.worker.SendMessageWorker
import com.google.gson.Gson

/**
 * Prefixing each key with SendMessageWorker's class name keeps its keys distinct from other
 * entries in the same Data.
 */
val requestModelKey = SendMessageWorker::class.java.name + ".SendMessageRequestModel"
val itemTypeKey = SendMessageWorker::class.java.name + ".itemType"
val itemIdKey = SendMessageWorker::class.java.name + ".itemId"
val partnerIdKey = SendMessageWorker::class.java.name + ".partnerId"
val conversationIdKey = SendMessageWorker::class.java.name + ".conversationId"
val errorKey = SendMessageWorker::class.java.name + ".error"

fun SendMessageRequestModel.toJson(gson: Gson): String {
    return gson.toJson(this)
}

fun toWorkData(
    sendMessageRequestModel: SendMessageRequestModel,
    conversationRequest: ConversationRequest,
    gson: Gson
): Data {
    // workDataOf accepts only primitives, Strings and their arrays, so the model is stored as a
    // JSON string.
    return workDataOf(
        requestModelKey to sendMessageRequestModel.toJson(gson),
        itemIdKey to conversationRequest.itemId,
        itemTypeKey to conversationRequest.itemType,
        partnerIdKey to conversationRequest.partnerId,
        conversationIdKey to conversationRequest.conversationId
    )
}
