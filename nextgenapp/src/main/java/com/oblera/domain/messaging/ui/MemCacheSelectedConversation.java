/*
 * Keeps at most one selected conversation in memory and answers checks against it by object or by
 * id. A null field means nothing is selected.
 */
package com.oblera.domain.messaging.ui;

import android.support.annotation.NonNull;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.DisplayConversation;
import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation;

public class MemCacheSelectedConversation implements MessagingMemCacheSelectedConversation {

    private DisplayConversation conversationSelected;

    @Override
    public boolean isConversationSelected(DisplayConversation displayConversation) {
        return conversationSelected != null && conversationSelected.equals(displayConversation);
    }

    @Override
    public boolean isConversationSelected(String conversationId) {
        // An id that StringUtils.isEmpty rejects never matches, even if the selected conversation
        // carries that id.
        return !StringUtils.isEmpty(conversationId) &&
                conversationSelected != null &&
                conversationId.equals(conversationSelected.getConversationId());
    }

    @Override
    public DisplayConversation getConversationSelected() {
        return conversationSelected;
    }

    @Override
    public void setConversationSelected(@NonNull DisplayConversation displayConversationSelected) {
        conversationSelected = displayConversationSelected;
    }

    @Override
    public boolean isEmpty() {
        return conversationSelected == null;
    }

    @Override
    public void clear() {
        // clear and isEmpty share the null-means-none rule, so after clear every
        // isConversationSelected call returns false.
        conversationSelected = null;
    }
}
