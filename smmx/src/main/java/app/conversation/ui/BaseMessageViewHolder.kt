/*
 * Base for message rows that pair an item binding with a presenter: T is the message kind the row
 * binds and P the presenter, which only subclasses may assign.
 */
package app.conversation.ui

import android.view.View
import app.presenter.Component
import app.viewholder.BaseViewHolder
import com.fenlelia.messaging.core.conversation.data.model.message.Message

abstract class BaseMessageViewHolder<T : Message, P : Component<*>>(itemView: View) :
    BaseViewHolder<T>(itemView) {

    /**
     * Set by subclasses during construction; reading it first throws, so check
     * isPresenterInitialized.
     */
    lateinit var messagePresenter: P
        protected set

    fun isPresenterInitialized(): Boolean {
        return this::messagePresenter.isInitialized
    }
}
