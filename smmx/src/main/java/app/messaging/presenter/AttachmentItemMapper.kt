/*
 * Turns a message's attachments into image items for display, keeping only the first offset of
 * them. buildAttachmentItems walks the list lazily and passes each kept attachment, with its
 * index, to AttachmentItemMapperFunction. That function combines the attachment's own data with
 * message-level flags that every item shares.
 */
package app.messaging.presenter

import com.fenlelia.messaging.core.attachment.data.model.Attachment

object AttachmentItemMapper {

    internal class AttachmentItemMapperFunction(
        private val offset: Int,
        private val attachments: List<Attachment>,
        private val messageHasText: Boolean,
        private val messageIsDirectionIn: Boolean,
        private val messageIsSameGroup: Boolean
    ) : Function2<Int, Attachment, ImageAttachmentItem> {

        /**
         * Each status flag is true for just one status value, so any other value leaves all three
         * false. isSingleAttachment also holds when offset is 1, even if the message has more
         * attachments.
         */
        override fun invoke(index: Int, attachment: Attachment): ImageAttachmentItem =
            ImageAttachmentItem(
                id = attachment.id,
                isDownloading = attachment.status == 1,
                isPending = attachment.status == 3,
                isError = attachment.status == 4,
                file = attachment.orGenerateFile,
                // the last shown item carries the number of attachments left out
                elementsCount = if (index == offset - 1) {
                    // With 5 attachments and offset 3, index 2 gets 5 - 3 = 2. max keeps the count
                    // at zero when the list is no longer than offset.
                    kotlin.math.max(attachments.size - offset, 0)
                } else {
                    0
                },
                isSingleAttachment = attachments.size == 1 || offset == 1,
                messageHasText = messageHasText,
                messageIsDirectionIn = messageIsDirectionIn,
                messageIsSameGroup = messageIsSameGroup
            )
    }

    internal fun buildAttachmentItems(
        attachments: List<Attachment>,
        offset: Int,
        messageHasText: Boolean,
        messageIsDirectionIn: Boolean,
        messageIsSameGroup: Boolean
    ): List<ImageAttachmentItem> = attachments.asSequence()
        .take(offset)
        .mapIndexed { index: Int, attachment: Attachment ->
            AttachmentItemMapperFunction(offset, attachments, messageHasText, messageIsDirectionIn, messageIsSameGroup)(index, attachment)
        }
        .toList()
}
