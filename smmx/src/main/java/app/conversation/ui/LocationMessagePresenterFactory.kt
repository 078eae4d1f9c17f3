/*
 * Builds text-style presenters for location messages in two stages. A handler first goes to the
 * provider, which returns a creator holding it. The creator then takes the view and listeners and
 * builds a MessageWithTextPresenter. It passes the handler as the message action guard and gets
 * the delete, status, click, partner and request-publisher services from the object locator.
 */
package app.conversation.ui

import app.adapter.MessageBinder
import app.adapter.MessageClickListener
import app.conversation4.GetPreviousMessages
import app.messaging.presenter.MessageInteractionListener
import app.messaging.presenter.MessagePresenter
import app.messaging.presenter.MessageSeenListener
import app.messaging.presenter.MessageWithTextPresenter
import kotlin.Function7
import com.fenlelia.messaging.core.common.ui.MessagingUiObjectLocator
import com.fenlelia.messaging.core.common.ui.*
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import conversation.location.LocationMessageHandler

/**
 * Builds the presenter factory for location messages; the outer call fixes the location handler,
 * and the inner seven-argument call builds the presenter.
 */
object LocationMessagePresenterFactory {

    /**
     * Exposes the provider singleton so callers can write locationPresenterFactory(handler) with
     * function-call syntax.
     */
    val locationPresenterFactory = LocationPresenterProvider

    /**
     * Has no state of its own, so one shared instance can serve every caller; its type spells out
     * the full seven-argument signature that MessagePresenterFactory-style callers expect.
     */
    object LocationPresenterProvider : Function1<
            LocationMessageHandler, Function7<
            MessagePresenter.MessageView, MessageClickListener, MessageBinder, MessageInteractionListener,
            MessageSeenListener, GetPreviousMessages, MessagingUiObjectLocator,
            MessagePresenter<Message, MessagePresenter.MessageView>>> {

        /**
         * Returns a new creator on each call, so different handlers never share a creator.
         */
        override fun invoke(locationClickListener: LocationMessageHandler) =
            LocationPresenterCreator(locationClickListener)

        /**
         * Every presenter this creator builds shares the one captured handler. The parameter named
         * printer feeds messageStatusPrinter, and the one named binder feeds
         * messagePresenterBinder.
         */
        class LocationPresenterCreator(private val locationClickListener: LocationMessageHandler) :
            Function7<MessagePresenter.MessageView, MessageClickListener, MessageBinder,
                    MessageInteractionListener, MessageSeenListener, GetPreviousMessages,
                    MessagingUiObjectLocator,
                    MessagePresenter<Message, MessagePresenter.MessageView>> {
            // The location handler replaces the incoming messageClickListener, which is accepted
            // only to match the Function7 shape and is never used.
            override fun invoke(
                ui: MessagePresenter.MessageView,
                messageClickListener: MessageClickListener,
                printer: MessageBinder,
                binder: MessageInteractionListener,
                seenBinder: MessageSeenListener,
                previousMessages: GetPreviousMessages,
                objectLocator: MessagingUiObjectLocator
            ): MessagePresenter<Message, MessagePresenter.MessageView> = MessageWithTextPresenter(
                messageStatusPrinter = printer,
                messagePresenterBinder = binder,
                messageSeenPresenterBinder = seenBinder,
                messageActionGuard = locationClickListener,
                deleteMessage = objectLocator.provideDeleteMessage(),
                isActiveDisplayMessageStatus = objectLocator.provideIsActiveDisplayMessageStatus(),
                clickHandler = objectLocator.provideMessageClickHandler(),
                partnerFromConversationId = objectLocator.provideGetPartnerFromConversationId(),
                ui = ui,
                conversationRequestPublisher = objectLocator.provideConversationRequestPublisher(),
                previousMessages = previousMessages
            )
        }
    }
}
