/*
 * Lists message templates with a single view holder type, and each holder passes user actions on
 * to the given template action. The presenters of all created holders are kept in a registry until
 * clearDisposables terminates them together.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.list.diff.DiffAdapter
import app.presenter.PresenterRegistry
import app.viewholder.BaseViewHolder
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import messaging.template.MessageTemplateAction
import messaging.template.MessageTemplateViewHolder
import res.LayoutIds

class TemplateAdapter(
    private val messageTemplateAction: MessageTemplateAction
) : DiffAdapter<BaseViewHolder<MessageTemplate>, MessageTemplate>() {

    private val disposables = PresenterRegistry()

    @Suppress("LongMethod")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<MessageTemplate> = LayoutInflater.from(parent.context)
        .inflate(LayoutIds.messageTemplate, parent, false)
        .let { MessageTemplateViewHolder(it, messageTemplateAction) }
        .apply { disposables.add(presenter) }

    override fun onBindViewHolder(holder: BaseViewHolder<MessageTemplate>, position: Int) {
        // When there is no item at the position, binding is skipped.
        getItem(position)?.let { holder.bind(it) }
    }

    fun clearDisposables() {
        disposables.terminateAll()
    }
}
