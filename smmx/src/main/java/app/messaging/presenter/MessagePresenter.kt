/*
 * Defines the contract between a message presenter and its view. Subclasses, typed by message kind
 * M and view type T, handle clicks, removal, long presses and binding of a message. The view
 * offers text, status, loading and error display.
 */
package app.messaging.presenter

import android.view.View
import androidx.annotation.StringRes
import app.presenter.BaseComponent
import app.presenter.Component
import com.fenlelia.messaging.core.conversation.data.model.message.Message

/**
 * Base presenter for a single message view.
 */
abstract class MessagePresenter<M : Message, T : MessagePresenter.MessageView>
    : BaseComponent<T>() {

    abstract fun onMessageClicked()

    abstract fun onAvatarClicked()

    abstract fun onRemoveClicked()

    abstract fun bindMessage(message: M)

    abstract fun onMessageLongClicked(view: View)

    /**
     * No-op unless a subclass overrides it, so message types without attachments can ignore taps
     * by position.
     */
    open fun onAttachmentClicked(position: Int) {
        // DO NOTHING
    }

    interface MessageView : Component.ComponentState {

        fun showPublishedText(text: String)
        fun showStatusLabel(@StringRes label: Int, showCheck: Boolean)
        fun showStatusMessage(@StringRes message: Int)
        fun showMessageText(text: String)
        fun showDefaultText(text: String) {}

        fun setLoading(isLoading: Boolean)

        fun showErrorView() {}
        fun removeStatus()
        fun toggleMessageInfo(): Boolean
        fun hideErrorView() {}

        /** Shows the partner's avatar beside the message; views without one ignore it. */
        fun showAvatar(url: String?) {}
    }
}
