/*
 * Writes message and attachment state through two database helpers: atomicDatabaseHandler runs DAO
 * functions through extract calls, and singleDatabaseHandler wraps their results as
 * Single<Optional<...>>. Most status changes are small function objects handed to a MessageDao, so
 * each public method mostly picks an action and a helper. Attachment changes reload the stored
 * message by id, change one attachment's status in memory, then write the whole message back.
 * Inserting, enqueueing or retexting a message also refreshes the owning conversation's preview.
 */
package app.conversation

import app.common.Optional
import app.database.query.DatabaseDaoAccessor
import app.database.query.SingleQueryHelper
import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import io.reactivex.Single
import timber.log.Timber

class MessageAttachmentRepository(
        private val atomicDatabaseHandler: DatabaseDaoAccessor,
        private val singleDatabaseHandler: SingleQueryHelper) {

    /**
     * Saves the given model and returns it through the atomic helper; observeMessageFlow does the
     * same through the Optional-wrapping helper.
     */
    fun observeMessage(messageModel: MessageModel) =
            atomicDatabaseHandler.extractFromMessageDao { messageDao -> saveMessageWithLog(messageModel, messageDao) }

    fun observeMessageFlow(messageModel: MessageModel) =
            singleDatabaseHandler.getOptionalFromMessageDao { messageDao -> saveMessageWithLog(messageModel, messageDao) }

    /**
     * Only the passed model's id is used: the stored copy is reloaded and unwrapped, and that copy
     * is edited and saved.
     */
    fun queueAttachment(
            messageModel: MessageModel,
            attachment: Attachment): Single<Optional<Boolean>> =
            singleDatabaseHandler.getOptionalSingleFromMessageDao(MessageLookupForQueue(messageModel))
                    .map { it.get() }
                    .flatMap { actualMessageModel -> markAttachmentQueued(attachment, actualMessageModel) }

    private fun markAttachmentQueued(
            attachment: Attachment, actualMessageModel: MessageModel): Single<Optional<Boolean>> {
        // Matches the first attachment with the same id whose status is not 2 and sets it to 1; a
        // null list skips this, but a non-null list with no match makes first throw, which flatMap
        // turns into an error.
        actualMessageModel.attachments
                ?.first { it.id == attachment.id && it.status != 2 }
                ?.apply { this.status = 1 }

        // True when updateMessage reports a count above zero.
        return singleDatabaseHandler.getOptionalFromMessageDao { messageDao -> messageDao.updateMessage(actualMessageModel) > 0 }
    }

    fun retryAttachment(
            messageModel: MessageModel,
            attachment: Attachment): Single<Optional<Boolean>> =
            singleDatabaseHandler.getOptionalSingleFromMessageDao(MessageLookupForRetry(messageModel))
                    .map { it.get() }
                    .flatMap { actualMessageModel -> markAttachmentRetrying(attachment, actualMessageModel) }

    private fun markAttachmentRetrying(
            attachment: Attachment, actualMessageModel: MessageModel): Single<Optional<Boolean>> {
        // Same match as queueing, but the attachment moves to status 3.
        actualMessageModel.attachments
                ?.first { it.id == attachment.id && it.status != 2 }
                ?.apply { this.status = 3 }

        return singleDatabaseHandler.getOptionalFromMessageDao { messageDao -> messageDao.updateMessage(actualMessageModel) > 0 }
    }

    fun failAttachment(
            messageModel: MessageModel,
            attachment: Attachment): Single<Optional<Boolean>> =
            singleDatabaseHandler.getOptionalSingleFromMessageDao(MessageLookupForFailure(messageModel))
                    .map { it.get() }
                    .flatMap { actualMessageModel -> markAttachmentFailed(attachment, actualMessageModel) }

    private fun markAttachmentFailed(
            attachment: Attachment, actualMessageModel: MessageModel): Single<Optional<Boolean>> {
        // This matches only an attachment whose status is exactly 1; one at 3 does not match, so
        // first throws.
        actualMessageModel.attachments
                ?.first { it.id == attachment.id && it.status == 1 }
                ?.apply { this.status = 4 }

        return singleDatabaseHandler.getOptionalFromMessageDao { messageDao -> messageDao.updateMessage(actualMessageModel) > 0 }
    }

    /**
     * The also block runs the preview update as soon as this method is called, whatever
     * extractFromMessageDao returns.
     */
    fun insertMessage(messageModel: MessageModel) =
            atomicDatabaseHandler.extractFromMessageDao(InsertMessageAction(messageModel))
                    .also { updateConversationPreview(messageModel.conversation, messageModel.text) }

    /**
     * Changes the passed model in place, setting each attachment with an invalid status to 4, then
     * saves it and emits that same model.
     */
    fun markInvalidAttachmentsFailed(messageModel: MessageModel): Single<Optional<MessageModel>> {
        messageModel
                .attachments
                ?.filter { attachment -> attachment.hasInvalidStatus() }
                ?.forEach { attachment -> attachment.status = 4 }

        return singleDatabaseHandler.getOptionalFromMessageDao { messageDao -> saveMessageWithLog(messageModel, messageDao) }
    }

    fun markMessageSentByServerId(messageServerId: String) =
            singleDatabaseHandler.getOptionalFromMessageDao(MarkSentByServerIdAction(messageServerId))

    /**
     * The message row is changed by id only; the text argument feeds just the conversation
     * preview.
     */
    fun updateMessageText(messageModel: MessageModel, text: String?) = atomicDatabaseHandler
            .extractFromMessageDao(UpdateMessageTextAction(messageModel))
            .also { updateConversationPreview(messageModel.conversation, text) }

    fun markMessageReadByServerId(messageServerId: String) =
            singleDatabaseHandler.getOptionalFromMessageDao(MarkReadByServerIdAction(messageServerId))

    /**
     * Unlike the other server-id markers, this goes through the atomic helper.
     */
    fun markMessageRetryByServerId(messageServerId: String) =
            atomicDatabaseHandler.extractFromMessageDao(MarkRetryByServerIdAction(messageServerId))

    fun enqueueMessage(messageModel: MessageModel) =
            singleDatabaseHandler.getOptionalFromMessageDao(EnqueueMessageAction(messageModel))
                    .also { updateConversationPreview(messageModel.conversation, messageModel.text) }

    fun markMessageFailedByServerId(messageServerId: String) =
            singleDatabaseHandler.getOptionalFromMessageDao(MarkFailedByServerIdAction(messageServerId))

    /**
     * Its result is ignored; UpdateConversationPreviewAction decides whether the preview is
     * written.
     */
    private fun updateConversationPreview(conversationId: Long, text: String?) {
        atomicDatabaseHandler.extractFromConversationDao(UpdateConversationPreviewAction(conversationId, text))
    }

    /**
     * Saves the model, ignores the DAO's update count, logs each attachment's id and status, and
     * returns the same instance so callers can emit it.
     */
    private fun saveMessageWithLog(messageModel: MessageModel, messageDao: MessageDao): MessageModel {
        messageDao.updateMessage(messageModel)
        messageModel.attachments?.forEach { attachment ->
            Timber.tag("MESSAGING_TAG")
                    .i("UPDATE MESSAGE - DATABASE - %s - STATUS - %s", attachment.id, attachment.status)
        }
        return messageModel
    }
}
