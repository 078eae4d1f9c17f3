/*
 * Open so that subclasses can replace bindActions; the default ignores the message and only
 * toggles the view.
 */
package app.adapter

import app.messaging.presenter.MessagePresenter
import com.fenlelia.messaging.core.conversation.data.model.message.Message

/**
 * What a tap on a message does: it shows or hides the message's date line.
 */
open class MessageClickHandler {
    open fun bindActions(view: MessagePresenter.MessageView, message: Message) {
        view.toggleMessageInfo()
    }
}
