/*
 * Builds a text-message presenter from a message view, three listeners, a binder, a
 * previous-messages source and a UI object locator. The lambda receives its arguments in one order
 * and passes them to MessageWithTextPresenter in another. It fills the remaining constructor slots
 * by calling the locator's provide methods each time it runs.
 */
package app.conversation.ui

import app.adapter.MessageClickListener
import app.conversation4.GetPreviousMessages
import app.adapter.MessageBinder
import app.messaging.presenter.MessageInteractionListener
import app.messaging.presenter.MessagePresenter
import app.messaging.presenter.MessageSeenListener
import app.messaging.presenter.MessageWithTextPresenter
import com.fenlelia.messaging.core.common.ui.MessagingUiObjectLocator
import com.fenlelia.messaging.core.common.ui.*
import com.fenlelia.messaging.core.conversation.data.model.message.Message

/**
 * Argument order matters here. The third and fourth types, MessageBinder and
 * MessageInteractionListener, bind to printer and binder. The presenter takes printer, binder and
 * seenBinder before clickListener, and the view ui goes ninth.
 */
val factory: (
  MessagePresenter.MessageView,
  MessageClickListener,
  MessageBinder,
  MessageInteractionListener,
  MessageSeenListener,
  GetPreviousMessages,
  MessagingUiObjectLocator
) -> MessagePresenter<Message, MessagePresenter.MessageView> = { ui,
                                                                 clickListener,
                                                                 printer,
                                                                 binder,
                                                                 seenBinder,
                                                                 previousMessages,
                                                                 objectLocator ->
  MessageWithTextPresenter(printer,
    binder,
    seenBinder,
    clickListener,
    objectLocator.provideDeleteMessage(),
    objectLocator.provideIsActiveDisplayMessageStatus(),
    objectLocator.provideMessageClickHandler(),
    objectLocator.provideGetPartnerFromConversationId(),
    ui,
    objectLocator.provideConversationRequestPublisher(),
    previousMessages)
}
