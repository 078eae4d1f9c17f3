/*
 * Binds a conversation header, made of a title, content and show-more text, through data binding
 * and handles taps on it. render gives the binding both the model and this renderer and hides each
 * of the three texts when it is empty. A header click is offered to MessageClickListener first.
 * Only if that listener does not consume the click is a tracking event built from the model and
 * sent through the TrackerManager singleton, after which ConversationHeaderProvider handles the
 * click itself.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import android.support.annotation.NonNull;
import android.view.View;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.tracking.TrackerManager;
import com.oblera.domain.messaging.tracking.events.InfoAreaClickedEvent;
import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent;
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder;
import com.oblera.domain.messaging.ui.conversation.MessageClickListener;
import com.oblera.domain.messaging.ui.databinding.McConversationHeaderBinding;
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel;
import com.oblera.domain.messaging.ui.utils.ConversationHeaderProvider;

public class HeaderRenderer extends RendererViewHolder<ConversationHeaderModel> {

    private final McConversationHeaderBinding uiBinding;

    @NonNull
    private final ConversationHeaderProvider conversationHeaderProvider;

    @NonNull
    private final MessageClickListener messageClickListener;

    public HeaderRenderer(McConversationHeaderBinding headerBinding,
                          @NonNull ConversationHeaderProvider conversationHeaderProvider,
                          @NonNull MessageClickListener messageClickListener) {
        super(headerBinding.getRoot());
        this.uiBinding = headerBinding;
        this.conversationHeaderProvider = conversationHeaderProvider;
        this.messageClickListener = messageClickListener;
    }

    public void onHeaderClicked(View view,
                                final ConversationHeaderModel conversationHeaderModel) {
        // A click consumed by a selected message does not reach the header
        if (!messageClickListener.onMessageClicked()) {
            // The event is tracked before the provider reacts, so it is recorded even if the
            // provider's handling moves the user away from the screen.
            buildAndTrackEvent(new InfoAreaClickedEvent.Builder(conversationHeaderModel.getTitle(),
                                                                conversationHeaderModel.getContent(),
                                                                conversationHeaderModel.getShowMoreText()),
                               conversationHeaderModel);
            conversationHeaderProvider.onHeaderClicked(view, conversationHeaderModel);
        }
    }

    /**
     * Item type and item id are added only when the model has a conversation item. Conversation
     * id, partner id and the CONVERSATION origin are set on every event. The type parameter keeps
     * the caller's concrete builder type through the chain.
     */
    private <W extends MessagingBaseEvent> MessagingBaseEvent.Builder<W> buildEvent(MessagingBaseEvent.Builder<W> builder, final ConversationHeaderModel conversationHeaderModel) {
        if (conversationHeaderModel.getConversationItem() != null) {
            builder.withItemType(conversationHeaderModel.getConversationItem().getType())
                    .withItemId(conversationHeaderModel.getConversationItem().getId());
        }
        return builder.withConversationId(conversationHeaderModel.getConversationId())
                .withPartnerId(conversationHeaderModel.getPartnerId())
                .withFrom(MessagingBaseEvent.From.CONVERSATION);
    }

    /**
     * A raw builder is accepted here, so any event builder can be passed without naming its event
     * type.
     */
    private void buildAndTrackEvent(MessagingBaseEvent.Builder builder, final ConversationHeaderModel conversationHeaderModel) {
        trackBuiltEvent(buildEvent(builder, conversationHeaderModel).build());
    }

    private void trackBuiltEvent(MessagingBaseEvent event) {
        TrackerManager.getInstance().trackEvent(event);
    }

    @Override
    public void render(final ConversationHeaderModel model) {
        uiBinding.setHeaderModel(model);
        // The renderer is stored in the binding next to the model, which exposes onHeaderClicked
        // to the layout.
        uiBinding.setHeaderRenderer(this);
        // Each part is checked on its own, so a header with only a title shows just the title row.
        uiBinding.mcConversationHeaderContent.setVisibility(StringUtils.isEmpty(model.getContent()) ? View.GONE : View.VISIBLE);
        uiBinding.mcConversationHeaderShowMore.setVisibility(StringUtils.isEmpty(model.getShowMoreText()) ? View.GONE : View.VISIBLE);
        uiBinding.mcConversationHeaderTitle.setVisibility(StringUtils.isEmpty(model.getTitle()) ? View.GONE : View.VISIBLE);
    }
}
