/*
 * Forwards start and stop typing signals for a conversation to the real-time agent and returns its
 * Single result unchanged.
 */
package app.conversation4

import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import io.reactivex.Single
import app.rtm.RtmAgent

class TypingIndicatorSender(
    private val rtmAgent: RtmAgent,
) {
    fun startTyping(request: ConversationRequest): Single<Boolean> =
        rtmAgent.sendStartTyping(request)

    fun stopTyping(request: ConversationRequest): Single<Boolean> =
        rtmAgent.sendStopTyping(request)
}
