/*
 * Shows one message template as clickable text and hands user actions to a presenter. The
 * constructor looks up the text view, wires its click listener and gets the presenter from the
 * messaging object locator, passing this view and the given action. Each bind stores the template,
 * calls reportTemplateSent and shows the template's text. A later click sends the stored template
 * through sendThrottled.
 */
package messaging.template

import android.view.View
import android.widget.TextView
import app.messaging.presenter.MessageTemplatePresenter
import app.viewholder.BaseViewHolder
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.common.ui.provideMessageTemplateItemPresenter
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import errors.ErrorInfo
import errors.ErrorPresenterHelper
import res.ViewIds

class MessageTemplateViewHolder(container: View, messageTemplateAction: MessageTemplateAction) :
    BaseViewHolder<MessageTemplate>(container), MessageTemplatePresenter.MessageTemplateView {

    val presenter: MessageTemplatePresenter
    /**
     * Stays null until the first bind, so a click that arrives earlier sends nothing.
     */
    private var template: MessageTemplate? = null
    private val textView: TextView

    init {
        textView = container.findViewById<TextView>(ViewIds.text_view_message_template)
            textView.setOnClickListener { view: View? -> onTemplateClicked(this, view) }
            this.presenter = MessagingUiConfigurationHolder.objectLocator
                .provideMessageTemplateItemPresenter(this, messageTemplateAction)
    }

    override fun bind(item: MessageTemplate) {
        this.template = item
        if (item != null) {
            presenter.reportTemplateSent(item)
        }
        textView.text = template?.text
    }

    /**
     * Errors that the presenter raises are shown through the shared error helper.
     */
    override fun showGenericError(errorInfo: ErrorInfo) {
        ErrorPresenterHelper.show(this, errorInfo)
    }

    private fun onTemplateClicked(
        messageViewHolder: MessageTemplateViewHolder,
        view: View?
    ) {
        if (messageViewHolder.template != null) {
            messageViewHolder.presenter.sendThrottled(messageViewHolder.template!!)
        }
    }
}
