/*
 * Renders one conversation row by handing the conversation to the InboxItemRenderer the holder
 * keeps for its whole life. It forwards onViewRecycled to that same renderer.
 */
package com.oblera.domain.messaging.ui.inbox;

import android.view.View;

import com.oblera.domain.messaging.DisplayConversation;
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder;
import com.oblera.domain.messaging.ui.inbox.renderers.InboxItemRenderer;

/**
 * A conversation's row of the inbox, drawn by its renderer.
 */
public class InboxItemViewHolder extends RendererViewHolder<DisplayConversation> {

    private final InboxItemRenderer inboxItemRenderer;

    public InboxItemViewHolder(View itemView, InboxItemRenderer inboxItemRenderer) {
        super(itemView);
        this.inboxItemRenderer = inboxItemRenderer;
    }

    @Override
    public void render(DisplayConversation conversation) {
        inboxItemRenderer.render(conversation);
    }

    /**
     * This is a plain method, not a RecyclerView callback, so it runs only when code calls it.
     */
    public void onViewRecycled() {
        inboxItemRenderer.onViewRecycled();
    }
}
