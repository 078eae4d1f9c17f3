/*
 * Binds inbox conversations to recycler rows, building each row's renderer from a shared builder
 * and handing drawing and recycling to the view holder. On top of the base class's list storage it
 * removes rows by id, decrements a row's counter, clears bulk-deletion marks and redraws the row
 * the selection cache reports.
 */
package com.oblera.domain.messaging.ui.inbox;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.DisplayConversation;
import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.base.adapters.UpdatableAdapter;
import com.oblera.domain.messaging.ui.inbox.renderers.InboxItemRenderer;

import java.util.List;

public class InboxAdapter extends UpdatableAdapter<InboxItemViewHolder, DisplayConversation> {

    /**
     * Shared by all rows: onCreateViewHolder sets the new root view on it before each build, so
     * every renderer is tied to its own row layout.
     */
    @NonNull private final InboxItemRenderer.Builder renderBuilder;
    @NonNull private MessagingMemCacheSelectedConversation memCacheSelectedConversation;

    public InboxAdapter(List<DisplayConversation> inboxItems,
                        @NonNull InboxItemRenderer.Builder renderBuilder,
                        @NonNull MessagingMemCacheSelectedConversation memCacheSelectedConversation) {
        super(inboxItems);
        this.renderBuilder = renderBuilder;
        this.memCacheSelectedConversation = memCacheSelectedConversation;
    }

    @Override
    public InboxItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mc_inbox_item_view, parent, false);
        return new InboxItemViewHolder(itemLayoutView, renderBuilder.setRootView(itemLayoutView).build());
    }

    @Override
    public void onViewRecycled(InboxItemViewHolder holder) {
        holder.onViewRecycled();
    }

    @Override
    public void onBindViewHolder(InboxItemViewHolder viewHolder, int position) {
        DisplayConversation inboxItem = get(position);
        viewHolder.render(inboxItem);
    }

    public void removeWithId(String conversationId){
        // Null or empty ids are ignored, so no row is removed for them.
        if (!StringUtils.isEmpty(conversationId)) {
            for (int i = 0; i < getItemCount(); i++) {
                if (conversationId.equals(get(i).getConversationId())) {
                    delete(get(i));
                }
            }
        }
    }

    public void decrementCounter(String conversationId) {
        for (int i = 0; i < getItemCount(); i++) {
            DisplayConversation conversation = get(i);
            // Only the first matching row changes; the value returned by decrementCounter replaces
            // it through update.
            if (conversation.getConversationId().equals(conversationId)) {
                update(conversation.decrementCounter());
                break;
            }
        }
    }

    public void deactivateBulkSelection() {
        for (int i = 0; i < getItemCount(); i++) {
            DisplayConversation conversation = get(i);
            // Only rows that were marked are redrawn.
            if (conversation.isSelectedToBulkDeletion()) {
                conversation.setSelectedToBulkDeletion(false);
                notifyItemChanged(i);
            }
        }
    }

    public void removePreviousItemSelection() {
        for (int i = 0; i < getItemCount(); i++) {
            DisplayConversation conversation = get(i);
            // Rebinds the first row the cache reports as selected; the cache itself is not changed
            // here.
            if (memCacheSelectedConversation.isConversationSelected(conversation)) {
                notifyItemChanged(i);
                break;
            }
        }
    }
}
