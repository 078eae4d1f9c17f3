/*
 * Implements a seven-argument function that turns a message view and its listeners into a
 * MessageWithFilePresenter, so callers can hold the construction step as a plain function value.
 * Six arguments reach the presenter directly, the view after a cast. The locator argument is not
 * passed on itself; it supplies seven other dependencies, from partner lookup and downloads to
 * deletion and request publishing.
 */
package app.conversation.ui

import app.adapter.MessageBinder
import app.adapter.MessageClickListener
import app.conversation4.GetPreviousMessages
import app.messaging.presenter.MessageInteractionListener
import app.messaging.presenter.MessagePresenter
import app.messaging.presenter.MessageSeenListener
import app.messaging.presenter.MessageWithFilePresenter
import com.fenlelia.messaging.core.common.ui.MessagingUiObjectLocator
import com.fenlelia.messaging.core.common.ui.*

// Builds the presenter for messages with attachments, taking the remaining dependencies from the locator
object MessagePresenterFactoryCreator : Function7<
        MessagePresenter.MessageView,
        MessageClickListener,
        MessageBinder,
        MessageInteractionListener,
        MessageSeenListener,
        GetPreviousMessages,
        MessagingUiObjectLocator,
        MessageWithFilePresenter> {
    // Arguments are placed by position, and their order here differs from the parameter order:
    // binder, the interaction listener, comes before seenBinder and printer, and clickListener
    // follows the attachment-status validator. The view must implement
    // MessageWithFilePresenter.Ui, or the cast throws ClassCastException.
    override fun invoke(
            ui: MessagePresenter.MessageView,
            clickListener: MessageClickListener,
            printer: MessageBinder,
            binder: MessageInteractionListener,
            seenBinder: MessageSeenListener,
            previousMessages: GetPreviousMessages,
            objectLocator: MessagingUiObjectLocator
    ): MessageWithFilePresenter = MessageWithFilePresenter(
            objectLocator.provideGetPartnerFromConversationId(),
            objectLocator.provideDownloadPriorityManager(),
            objectLocator.provideDownloadFile(),
            binder,
            seenBinder,
            printer,
            objectLocator.provideValidateAttachmentStatus(),
            clickListener,
            objectLocator.provideDeleteMessage(),
            objectLocator.provideMessageClickHandler(),
            ui as MessageWithFilePresenter.Ui,
            objectLocator.provideConversationRequestPublisher(),
            previousMessages)
}
