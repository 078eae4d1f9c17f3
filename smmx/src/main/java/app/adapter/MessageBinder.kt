/*
 * Shows one message's text, its formatted send time and its status on a message view. After that
 * it lets a test idling resource count down once.
 */
package app.adapter

import androidx.test.espresso.idling.CountingIdlingResource
import app.messaging.presenter.MessagePresenter
import app.messaging.support.DateFormatter
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import res.StringIds

class MessageBinder(
    private val elapsedTimeDisplay: DateFormatter,
    private val idling: CountingIdlingResource
) {
    fun bind(message: Message, ui: MessagePresenter.MessageView) {
        ui.showMessageText(message.text.orEmpty())
        // With no send date, the published text is an empty string.
        ui.showPublishedText(message.sendDate?.let(elapsedTimeDisplay::formatDate).orEmpty())

        // Status codes -1 and 0 to 5 each get their own branch; any other value only hides the
        // error view.
        message.status.apply {
            when (this) {
                -1 -> {
                    // Status -1 is the only case that shows the error view and the status label.
                    ui.showErrorView()
                    ui.showStatusLabel(StringIds.messageStatusError, true)
                }

                0, 4 -> {
                    ui.hideErrorView()
                }

                1, 5 -> {
                    ui.hideErrorView()
                    ui.showStatusMessage(StringIds.messageStatusSent)
                }

                2 -> {
                    ui.hideErrorView()
                    ui.showStatusMessage(StringIds.messageStatusDelivered)
                }

                3 -> {
                    ui.hideErrorView()
                    ui.showStatusMessage(StringIds.messageStatusRead)
                }

                else -> ui.hideErrorView()
            }
        }

        // The counter is decremented only while it is busy, so it never goes below zero. Starting
        // from 2, two binds bring it to idle, and a third bind leaves it unchanged.
        if (!idling.isIdleNow) idling.decrement()
    }
}
