/*
 * An attachment button for location messages that hides itself at construction when location
 * messages are turned off in the messaging configuration.
 */
package com.fenlelia.messaging.core.conversation.ui.views

import android.content.Context
import android.util.AttributeSet
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import timber.log.Timber

class LocationImageButton(context: Context, attrs: AttributeSet?) :
    AttachmentIconImageButton(context, attrs) {
    init {
        hideIfLocationInactive()
    }

    private fun hideIfLocationInactive() {
        // An uninitialized configuration holder is only logged, and the button keeps its inflated
        // visibility.
        try {
            if (!MessagingUiConfigurationHolder.objectLocator.provideIsActiveLocationMessage()) {
                setVisibility(GONE)
            }
        } catch (exception: UninitializedPropertyAccessException) {
            Timber.tag("MESSAGING_TAG").i("MessagingUI not initialized")
        }
    }
}
