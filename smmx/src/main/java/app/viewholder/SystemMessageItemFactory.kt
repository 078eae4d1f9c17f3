/*
 * Builds and identifies the chat row used for messages whose type is "SYSTEM". isForMessage
 * selects those messages, getViewType and isForViewType tie them to the single view type 3, and
 * createViewHolder makes the holder and binds it at once. The presenter comes from
 * presenterProvider, which is given the new holder as its view, so holder and presenter are
 * created as a pair.
 */
package app.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.conversation4.GetPreviousMessages
import app.integration3.IntegrationClickUi
import app.messaging.presenter.MessagePresenterFactory
import com.bumptech.glide.RequestManager
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import systemmessage.SystemMessagePresenter
import systemmessage.SystemMessageResources
import systemmessage.SystemMessageClickUi
import systemmessage.SystemMessageViewHolder

/**
 * Renders the messages the platform sends into a conversation (type SYSTEM) as a card with their
 * header, text and link.
 */
class SystemMessageItemFactory(
    private val glideRequestManager: RequestManager,
    private val systemMessageResources: SystemMessageResources,
    private val presenterProvider: (SystemMessagePresenter.SystemMessageView) -> SystemMessagePresenter,
) : MessageItemFactory<SystemMessageViewHolder> {

    /**
     * The match is exact and case-sensitive, so a type of "system" or null is not handled here.
     */
    override fun isForMessage(message: Message): Boolean = message.type == "SYSTEM"

    override fun isForViewType(viewType: Int): Boolean = viewType == VIEW_TYPE

    override fun getViewType(message: Message): Int = VIEW_TYPE

    /**
     * Only inflater, parent and systemMessage reach the holder. The item listener, presenter
     * factory, integration click UI and previous-message lookup are ignored. bind runs inside
     * apply because the presenter can only be made once the holder exists.
     */
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
        itemActionListener: MessageItemFactory.ItemActionListener,
        presenterFactory: MessagePresenterFactory,
        integrationClickUi: IntegrationClickUi,
        systemMessage: SystemMessageClickUi,
        getPreviousMessages: GetPreviousMessages
    ): SystemMessageViewHolder =
        SystemMessageViewHolder(inflater, parent, glideRequestManager, systemMessageResources, systemMessage)
            .apply { bind(presenterProvider(this)) }

    private companion object {
        /**
         * getViewType always returns 3 and isForViewType accepts only 3, so every SYSTEM message
         * maps to this one row kind.
         */
        const val VIEW_TYPE = 3
    }
}
