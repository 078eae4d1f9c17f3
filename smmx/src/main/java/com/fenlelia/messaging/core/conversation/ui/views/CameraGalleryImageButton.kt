/*
 * An attachment button for camera and gallery that hides itself at construction when sending
 * message attachments is turned off in the messaging configuration.
 */
package com.fenlelia.messaging.core.conversation.ui.views

import android.content.Context
import android.util.AttributeSet
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import timber.log.Timber

class CameraGalleryImageButton(context: Context, attrs: AttributeSet?) :
    AttachmentIconImageButton(context, attrs) {
    init {
        hideIfSendAttachmentsInactive()
    }

    private fun hideIfSendAttachmentsInactive() {
        // If the configuration holder is not set up yet, only a log line is written and the button
        // keeps its inflated visibility.
        try {
            if (!MessagingUiConfigurationHolder.objectLocator.provideIsActiveSendMessageAttachments()) {
                setVisibility(GONE)
            }
        } catch (exception: UninitializedPropertyAccessException) {
            Timber.tag("MESSAGING_TAG").i("MessagingUI not initialized")
        }
    }
}
