/*
 * Builds message presenters by handing a caller-supplied creator the view plus the listeners,
 * status binder and object locator held by the factory. Every presenter from one factory therefore
 * gets the same instances.
 */
package app.messaging.presenter

import app.adapter.MessageBinder
import app.adapter.MessageClickListener
import app.conversation4.GetPreviousMessages
import com.fenlelia.messaging.core.common.ui.MessagingUiObjectLocator

/**
 * Creates [MessagePresenter]s, handing each one the shared listeners and helpers.
 */
open class MessagePresenterFactory(
    private val messagePresenterBinder: MessageInteractionListener,
    private val messageSeenPresenterBinder: MessageSeenListener,
    open val messageClickListener: MessageClickListener,
    private val messageStatusPrinter: MessageBinder,
    open val objectLocator: MessagingUiObjectLocator
) {

    /**
     * The creator receives its arguments in this fixed order. clickListener falls back to
     * messageClickListener, and because that property is open, a subclass override changes the
     * default.
     */
    open fun <P : MessagePresenter<*, *>> provideMessagePresenter(
        ui: MessagePresenter.MessageView,
        creator: (
            MessagePresenter.MessageView,
            MessageClickListener,
            MessageBinder,
            MessageInteractionListener,
            MessageSeenListener,
            GetPreviousMessages,
            MessagingUiObjectLocator
        ) -> P,
        previousMessages: GetPreviousMessages,
        clickListener: MessageClickListener = messageClickListener
    ): P = creator(
        ui,
        clickListener,
        messageStatusPrinter,
        messagePresenterBinder,
        messageSeenPresenterBinder,
        previousMessages,
        objectLocator
    )
}
