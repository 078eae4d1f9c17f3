/*
 * RecyclerView adapter that shows conversation messages between an optional header and a
 * typing-indicator footer, while HeaderFooterRecyclerViewAdapter handles the positions. Each
 * message's view type comes from MessageRendererFactory.getRendererType. onCreateItemViewHolder
 * turns that type back into a factory that builds the holder, and binding then only renders the
 * message at that position. Prepending calls the base scroll helper afterwards, and markAsRead
 * updates one message's status in place. The lifecycle methods forward to the renderer factory so
 * that bound location renderers follow the host.
 */
package com.oblera.domain.messaging.ui.conversation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;
import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.DisplayMessage;
import com.oblera.domain.messaging.model.MessageStatus;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory;
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder;
import com.oblera.domain.messaging.ui.conversation.renderers.AbstractMessageRenderer;
import com.oblera.domain.messaging.ui.conversation.renderers.HeaderRenderer;
import com.oblera.domain.messaging.ui.conversation.renderers.TypingIndicatorFooterRenderer;
import com.oblera.domain.messaging.ui.databinding.McConversationHeaderBinding;
import com.oblera.domain.messaging.ui.model.ConversationFooterModel;
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory;
import com.oblera.domain.messaging.ui.utils.ConversationHeaderProvider;
import com.oblera.domain.messaging.ui.utils.HeaderFooterRecyclerViewAdapter;

import java.util.List;

/**
 * RecycleView adapter used for render messages in a conversation.
 */
public class MessagesAdapter extends HeaderFooterRecyclerViewAdapter<RendererViewHolder, DisplayMessage, ConversationHeaderModel, ConversationFooterModel> {

    /**
     * Maps messages to view types and view types to factories. It also receives every lifecycle
     * call forwarded by this adapter.
     */
    @NonNull
    private final MessageRendererFactory messageRendererFactory;
    /**
     * Handed to every item renderer factory when a holder is created.
     */
    @NonNull
    private final MessagePresenterFactory messagePresenterFactory;
    /**
     * Shared by the header and footer renderers.
     */
    @NonNull
    private final MessageClickListener messageClickListener;
    @NonNull
    private final ConversationHeaderProvider conversationHeaderProvider;

    /**
     * Handed only to the typing-indicator footer renderer.
     */
    private final RequestManager glideRequestManager;

    /**
     * Constructor.
     *
     * @param messageList                associated with the conversation
     * @param headerModel                model rendered in the header
     * @param conversationHeaderProvider used by the header renderer
     * @param linearLayoutManager        to check the position of the messages
     * @param glideRequestManager        used by the typing indicator footer
     * @param messageClickListener       notified of message and header clicks
     * @param messageRendererFactory     single source of all message renders
     * @param messagePresenterFactory    single source of all message presenters
     */
    public MessagesAdapter(List<DisplayMessage> messageList,
                           @Nullable ConversationHeaderModel headerModel,
                           @NonNull ConversationHeaderProvider conversationHeaderProvider,
                           LinearLayoutManager linearLayoutManager,
                           RequestManager glideRequestManager,
                           @NonNull MessageClickListener messageClickListener,
                           @NonNull MessageRendererFactory messageRendererFactory,
                           @NonNull MessagePresenterFactory messagePresenterFactory) {
        // The base class keeps the list, the header model and the layout manager, and it decides
        // which position is header, item or footer.
        super(messageList, headerModel, linearLayoutManager);
        this.conversationHeaderProvider = conversationHeaderProvider;
        this.glideRequestManager = glideRequestManager;
        this.messageClickListener = messageClickListener;
        this.messageRendererFactory = messageRendererFactory;
        this.messagePresenterFactory = messagePresenterFactory;
    }

    @Override
    public RendererViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is whatever getInternalItemViewType returned for that item. getRenderer
        // resolves it to the factory that claims the type, or to the default factory.
        RendererFactory rendererFactory = messageRendererFactory.getRenderer(viewType);
        // Every factory, including the default, must create an AbstractMessageRenderer, or this
        // cast throws ClassCastException.
        return (AbstractMessageRenderer) rendererFactory.createRenderer(LayoutInflater.from(parent.getContext()), parent, viewType, messageRendererFactory, messagePresenterFactory);
    }

    @Override
    public RendererViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // A new header holder is built from the data-binding layout on each call. Its clicks go to
        // the same listener as the footer's.
        return new HeaderRenderer(McConversationHeaderBinding.inflate(LayoutInflater.from(parent.getContext())),
                conversationHeaderProvider, messageClickListener);
    }

    @Override
    public RendererViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        // The footer layout is inflated against the parent without attaching, so its layout
        // parameters come from the RecyclerView.
        return new TypingIndicatorFooterRenderer(LayoutInflater.from(parent.getContext()).inflate(R.layout.mc_conversation_typing_indicator_footer, parent, false),
                MessagingUI.getInstance().getImageResourceProvider(),
                glideRequestManager, messageClickListener);
    }

    @Override
    public int getInternalItemViewType(int position) {
        //If a position corresponds to a regular chat message get the layout type from it
        DisplayMessage message = get(position);
        return messageRendererFactory.getRendererType(message);
    }

    @Override
    public void onBindItemViewHolder(RendererViewHolder holder, int position) {
        // Relies on the holder having been created for this position's type, so the renderer
        // receives a message it accepts.
        holder.render(get(position));
    }

    @Override
    protected void onBindHeaderViewHolder(RendererViewHolder holder) {
        holder.render(getHeader());
    }

    @Override
    protected void onBindFooterViewHolder(RendererViewHolder holder) {
        holder.render(getFooter());
    }

    public void replaceProvisionalMessage(DisplayMessage newMessage, DisplayMessage provisionalMessage) {
        // Delegates to the base replace, with the new message first and the provisional one
        // second.
        replace(newMessage, provisionalMessage);
    }

    @Override
    public void prependOrUpdate(List<DisplayMessage> itemsLocal) {
        // The base call runs first so the new messages are in the list before the scroll helper
        // runs.
        super.prependOrUpdate(itemsLocal);
        scrollToFirstPositionIfFirstItemIsVisible();
    }

    @Override
    public void prependOrUpdate(DisplayMessage item) {
        super.prependOrUpdate(item);
        scrollToFirstPositionIfFirstItemIsVisible();
    }

    /**
     * Mark the Message as read
     *
     * @param messageId of the message that needs to be updated
     */
    public void markAsRead(String messageId) {
        // A null or empty id does nothing. The loop covers getItemCount() indexes and skips any
        // index where get returns null.
        if (!StringUtils.isEmpty(messageId)) {
            for (int i = 0; i < getItemCount(); i++) {
                // Only the first message with a matching id is marked read and refreshed, and any
                // later duplicate keeps its status.
                if (get(i) != null && messageId.equals(get(i).getId())) {
                    get(i).setStatus(MessageStatus.READ);
                    // Uses the same index as get, which assumes the base class's get and notify
                    // positions share one indexing.
                    notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    public void onResume() {
        // These forwards reach only the location renderers that bound themselves to the factory.
        // The host has to call them from its own lifecycle callbacks.
        messageRendererFactory.onResume();
    }

    public void onPause() {
        messageRendererFactory.onPause();
    }

    public void onStop() {
        messageRendererFactory.onStop();
    }

    public void onDestroy() {
        messageRendererFactory.onDestroy();
    }

    public void onLowMemory() {
        messageRendererFactory.onLowMemory();
    }

    public void onSaveInstanceState(Bundle bundle) {
        // The same bundle is passed to every bound location renderer.
        messageRendererFactory.onSaveInstanceState(bundle);
    }
}
