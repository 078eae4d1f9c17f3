/*
 * Callback reporting that a message has been seen.
 */
package app.messaging.presenter

import com.fenlelia.messaging.core.conversation.data.model.message.Message

interface MessageSeenListener {
    fun onMessageSeen(message: Message)
}
