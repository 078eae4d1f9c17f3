/*
 * Fills one inbox row from a conversation and its partner. bind resets the selection state, click
 * handler, texts and avatar on every call, and clearImages stops the row's image load. The Factory
 * holds the settings shared by the whole list, so a holder needs only the row view and the click
 * callback.
 */
package app.inbox.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.messaging.support.DateFormatter
import app.resources.MessagingImageResourceProvider
import com.bumptech.glide.RequestManager
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.integration.data.model.IntegrationInfo
import resources.ViewIds

/**
 * Draws one conversation of a list (the partner's avatar and name, the last message and its date)
 * into a row of the conversation_item layout, and reports taps on it.
 */
class InboxItemViewHolder(
    view: View,
    private val onConversationClicked: (ConversationModel) -> Unit,
    private val imageResourceProvider: MessagingImageResourceProvider,
    private val glideRequestManager: RequestManager,
    private val isActiveDisplayAvatars: Boolean,
    private val dateFormatter: DateFormatter
) {
    private val root = view
    private val avatar: ImageView = view.findViewById(ViewIds.inboxItemAvatar)
    private val name: TextView = view.findViewById(ViewIds.inboxItemName)
    private val message: TextView = view.findViewById(ViewIds.inboxItemMessage)
    private val date: TextView = view.findViewById(ViewIds.inboxItemDate)

    fun bind(conversation: ConversationModel, partner: PartnerModel, info: IntegrationInfo?, selected: Boolean) {
        // Setting the activated state lets selectors in the row's drawables reflect the selection.
        root.isActivated = selected
        // A new listener is set on each bind, so a recycled row reports the conversation it shows
        // now.
        root.setOnClickListener { onConversationClicked(conversation) }
        // Null values become empty text, so a recycled row never keeps the previous conversation's
        // text.
        name.text = partner.name.orEmpty()
        message.text = conversation.lastMessagePreview.orEmpty()
        // Without a last-message date the date field is blank rather than formatted.
        date.text = conversation.lastMessageDate?.let { dateFormatter.formatDate(it) }.orEmpty()
        avatar.visibility = if (isActiveDisplayAvatars) View.VISIBLE else View.GONE
        // With avatars off, no image request is made and the view takes no space.
        if (isActiveDisplayAvatars) {
            // The placeholder doubles as the error image, so a failed load looks as if no picture
            // was set.
            glideRequestManager.load(partner.profilePictureUrl)
                .placeholder(imageResourceProvider.getPlaceHolderAvatar())
                .error(imageResourceProvider.getPlaceHolderAvatar())
                .into(avatar)
        }
    }

    /**
     * Cancels the row's pending avatar load and releases its image; with avatars off there is
     * nothing to cancel.
     */
    fun clearImages() {
        glideRequestManager.clear(avatar)
    }

    /** Makes the holders of one list with the messaging configuration's settings. */
    class Factory(
        private val imageResourceProvider: MessagingImageResourceProvider,
        private val glideRequestManager: RequestManager,
        private val isActiveDisplayAvatars: Boolean,
        private val isActiveReportUser: Boolean,
        private val dateFormatter: DateFormatter
    ) {
        fun create(view: View, onConversationClicked: (ConversationModel) -> Unit) = InboxItemViewHolder(
            view, onConversationClicked, imageResourceProvider, glideRequestManager, isActiveDisplayAvatars, dateFormatter
        )
    }
}
