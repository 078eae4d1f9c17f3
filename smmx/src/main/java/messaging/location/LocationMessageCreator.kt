/*
 * Builds and saves an outgoing location message from an intent. The extractor pulls a location out
 * of the intent, the conversation repository loads or creates the target conversation, and a
 * LOCATION message is built and saved through the insert repository. The message carries the
 * coordinates, address and name as string attributes. The caller gets a Single with an optional
 * saved message, and nothing is loaded or stored when no location can be extracted.
 */
package messaging.location

import android.content.Intent
import app.common.Optional
import app.conversation.InsertMessageRepository
import app.conversation4.ConversationRepository
import app.conversation4.MessageTimestampGenerator
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import io.reactivex.Single
import io.reactivex.SingleSource
import java.util.UUID

open class LocationMessageCreator(
    private val locationExtractor: LocationExtractor,
    private val conversationExtractor: ConversationRepository,
    private val insertMessageDAO: InsertMessageRepository,
    private val generateNewMessageTimestampId: MessageTimestampGenerator
) {
    open fun createLocationMessage(
        intent: Intent?,
        request: ConversationRequest,
        createData: CreateConversationData?
    ): Single<Optional<MessageModel>> {

        // When extractLocation returns null, the method returns Optional.emptySingle() and never
        // reaches the conversation or message stores.
        return locationExtractor.extractLocation(intent)?.let { location ->

            val messageTypeAttributes = hashMapOf(
                "latitude" to location.latLng.latitude.toString(),
                "longitude" to location.latLng.longitude.toString(),
                "address" to location.address,
                "name" to location.name
            )

            // Insertion runs only after the conversation load or creation has emitted, because the
            // message needs that conversation's id.
            conversationExtractor
                .loadOrCreateConversation(request, createData)
                .flatMap { conversation -> insertIntoConversation(messageTypeAttributes, conversation) }

        } ?: Optional.emptySingle()
    }

    private fun insertIntoConversation(
        messageTypeAttributes: HashMap<String, String>,
        conversation: Optional<ConversationModel>
    ): SingleSource<Optional<MessageModel>> {
        // Optional.flatMapSingle decides what an empty conversation yields; only a present
        // conversation leads to a message being built and saved.
        return conversation.flatMapSingle { insertMessageForConversation(messageTypeAttributes, it) }
    }

    private fun insertMessageForConversation(
        messageTypeAttributes: HashMap<String, String>,
        conversation: ConversationModel
    ): Single<Optional<MessageModel>> {
        val conversationId = conversation.id
        val message = buildLocationMessage(conversationId, messageTypeAttributes)
        return insertMessageDAO.saveMessageSingle(message)
    }

    /**
     * Open so that subclasses can change the message. Each call makes a new random UUID client id
     * and asks the generator for a timestamp tied to this conversation id.
     */
    open fun buildLocationMessage(
        conversationId: Long,
        typeAttributes: Map<String, String>
    ) = MessageModel(
        type = "LOCATION",
        status = 5,
        typeAttributes = typeAttributes,
        conversation = conversationId,
        timestampFromMessageServerId = generateNewMessageTimestampId.generate(conversationId),
        clientId = UUID.randomUUID().toString()
    )
}
