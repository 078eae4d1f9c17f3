/*
 * Shows the conversation header card with a title, an optional icon, the content and a show-more
 * line, and reports taps on it. bind stores the model and hides each text view whose value is null
 * or empty. The click listener set in init reads that stored lateinit model, so bind must run
 * before the first tap. A tap is tracked and forwarded to the header provider only while the
 * message click listener reports not clickable. The tracking event is filled from the model and
 * sent through the tracker manager.
 */
package app.conversation.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.adapter.MessageClickListener
import app.messaging.event.EventBuilder
import app.messaging.event.InfoAreaClickedEvent
import app.messaging.event.TrackingEvent
import app.resources.ConversationHeaderProvider
import app.tracking.TrackerManager
import app.viewholder.BaseViewHolder
import model.ConversationHeaderModel
import res.ViewIds

class ConversationHeaderViewHolder(
    container: View,
    private val conversationHeaderProvider: ConversationHeaderProvider,
    private val messageClickListener: MessageClickListener,
    private val trackerManager: TrackerManager
) : BaseViewHolder<ConversationHeaderModel>(container) {

    private lateinit var headerModel : ConversationHeaderModel
    private val contentView: TextView = container.findViewById(ViewIds.conversation_header_content)
    private val showMoreView: TextView = container.findViewById(ViewIds.conversation_header_show_more)
    private val titleView: TextView = container.findViewById(ViewIds.conversation_header_title)
    private val containerView: LinearLayout = container.findViewById(ViewIds.conversation_header_container)

    init {
        containerView.setOnClickListener(::onHeaderClicked)
    }

    override fun bind(item: ConversationHeaderModel) {
        headerModel = item

        titleView.text = item.title
        titleView.visibility = if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE

        // The icon goes on the start side of the title. A null icon leaves the title's current
        // drawables as they were.
        item.icon?.run {
            titleView.setCompoundDrawablesWithIntrinsicBounds(this, 0, 0, 0)
        }

        contentView.text = item.content
        contentView.visibility = if(item.content.isNullOrEmpty()) View.GONE else View.VISIBLE

        showMoreView.text = item.showMoreText
        showMoreView.visibility = if(item.showMoreText.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The event is sent before the provider handles the click. It carries status 6 and the model's
     * title, content and show-more text.
     */
    private fun handleHeaderClick(view: View, item: ConversationHeaderModel) {
        if (!messageClickListener.isClickable()) {
            trackEvent(
                InfoAreaClickedEvent.InfoAreaClickedEventBuilder()
                    .setInfoAreaTitle(item.title)
                    .setInfoAreaContent(item.content)
                    .setInfoAreaShowMoreText(item.showMoreText)
                    .setStatus(6)
            , item)

            conversationHeaderProvider.onHeaderClick(view, item)
        }
    }

    // region Tracking
    private fun trackEvent(builder: EventBuilder, item: ConversationHeaderModel) {
        val event = buildTrackingEvent(builder, item).build()
        trackEvent(event)
    }

    /**
     * Item type and item id are added only when the model has a conversation item. Conversation
     * id, partner id and a from value of 0 are added in every case.
     */
    private fun buildTrackingEvent(builder: EventBuilder, item: ConversationHeaderModel): EventBuilder {
        val builderWithDetails = item.conversationItem?.let {
            builder.setItemType(it.itemType)
                .setItemId(it.itemId)
        } ?: builder

        return builderWithDetails.setConversationId(item.conversationId)
            .setPartnerId(item.partnerId)
            .setFrom(0)
    }

    private fun trackEvent(event: TrackingEvent) {
        trackerManager.trackEvent(event)
    }
    //endregion

    // region Listeners
    private fun onHeaderClicked(v: View) {
        handleHeaderClick(v, headerModel)
    }
    //endregion
}
