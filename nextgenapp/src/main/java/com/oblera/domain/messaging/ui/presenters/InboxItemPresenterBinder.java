/*
 * Connects a row presenter to whatever owns selection state across rows; bind hands the row
 * presenter over during its construction.
 */
package com.oblera.domain.messaging.ui.presenters;

import android.view.View;

import com.oblera.domain.messaging.DisplayConversation;

public interface InboxItemPresenterBinder {
    /**
     * Returns whether the click was taken as a bulk-selection change.
     */
    boolean onConversationClicked(DisplayConversation displayConversation);

    void onMenuItemClick(View view, DisplayConversation displayConversation);

    void addToBulkSelection(DisplayConversation displayConversation);

    void removeFromBulkSelection(DisplayConversation displayConversation);

    void removePreviousSelection();

    void bind(InboxItemPresenter inboxItemPresenter);

}
