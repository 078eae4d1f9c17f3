/*
 * Shows conversation footer models in a diff-driven list, and every model is drawn as a typing
 * indicator. Diff results come in through dispatchUpdate, which applies them to this adapter and
 * then lets the given layout manager scroll to the top. Each created view holder's presenter goes
 * into a registry, and clearDisposables terminates all of them together.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.LinearLayoutManager
import mapping.Mapper2
import app.list.diff.DiffAdapter
import app.list.diff.DiffUpdate
import app.messaging.presenter.PartnerAvatarPresenter
import app.presenter.PresenterRegistry
import app.viewholder.BaseViewHolder
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import app.conversation.ui.TypingIndicatorViewHolder
import com.bumptech.glide.RequestManager
import model.ConversationFooterModel
import res.LayoutIds

class FooterAdapter(
    private val layoutManager: LinearLayoutManager,
    private val glideRequestManager: RequestManager,
    private val messageClickListener: MessageClickListener,
    private val footerPresenterFactory: Mapper2<PartnerAvatarPresenter.AvatarView, PartnerAvatarPresenter>,
) : DiffAdapter<BaseViewHolder<ConversationFooterModel>, ConversationFooterModel>() {

    /**
     * Every position reports the same view type, so onCreateViewHolder never reads viewType.
     */
    override fun getItemViewType(position: Int): Int = -1

    private val disposables = PresenterRegistry()

    /**
     * The id is the item's hash code, and a missing item gives -1. Two models with equal hash
     * codes therefore share an id.
     */
    override fun getItemId(position: Int): Long = (getItem(position)?.hashCode() ?: -1).toLong()

    override fun dispatchUpdate(updatedValues: DiffUpdate<ConversationFooterModel>) {
        // The update is applied to the adapter first, so the scroll check that follows sees the
        // new items.
        applyUpdate(updatedValues, AdapterListUpdateCallback(this))
        scrollToTopIfNeeded(layoutManager)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ConversationFooterModel>,
        position: Int
    ) {
        // When there is no item at the position, no bind happens and the holder keeps whatever it
        // showed before.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ConversationFooterModel> = LayoutInflater.from(parent.context)
        .inflate(LayoutIds.typingIndicatorFooter, parent, false)
        .let {
            TypingIndicatorViewHolder(
                it,
                MessagingUiConfigurationHolder.imageResourceProvider,
                glideRequestManager,
                messageClickListener,
                footerPresenterFactory
            )
        }
        .apply { disposables.add(presenter) }

    fun clearDisposables() {
        disposables.terminateAll()
    }
}
