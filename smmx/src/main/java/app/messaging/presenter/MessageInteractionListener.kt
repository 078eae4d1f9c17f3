/*
 * Callbacks a message view uses to report user actions: picking attachments, the message menu,
 * long presses, retries and avatar taps. onAvatarClicked has a no-op default, so implementers may
 * skip it.
 */
package app.messaging.presenter

import android.view.View
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import java.io.File
import java.util.Date

interface MessageInteractionListener {
    fun onAttachmentsSelected(attachments: List<File>, position: Int, optionTitle: String, caption: String, serverTimestamp: Date, index: Int)
    fun onMessageMenuClicked(anchor: View, message: Message)
    fun onMessageLongClicked(message: Message)
    fun onRetryClicked()

    /** A tap on the partner's avatar beside a message. */
    fun onAvatarClicked() = Unit
}
