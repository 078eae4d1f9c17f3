package app.messaging.presenter

import java.io.File

/**
 * One tile of a message's attachment grid, as [AttachmentItemMapper] builds it from an attachment
 * and the attachment adapter draws it.
 */
data class ImageAttachmentItem(
    val id: String,
    val isDownloading: Boolean,
    val isPending: Boolean,
    val isError: Boolean,
    val file: File?,
    val elementsCount: Int,
    val isSingleAttachment: Boolean,
    val messageHasText: Boolean,
    val messageIsDirectionIn: Boolean,
    val messageIsSameGroup: Boolean
) {
    val isLoading: Boolean get() = isDownloading
    val isTapToDownload: Boolean get() = isPending
    val imageFile: File? get() = file
    val extraImagesCount: Int get() = elementsCount
    val hasExtraImages: Boolean get() = elementsCount > 0
    val isSingleImage: Boolean get() = isSingleAttachment
    val isMessageDirectionIn: Boolean get() = messageIsDirectionIn
    val isMessageSameGroup: Boolean get() = messageIsSameGroup
}
