/*
 * Row actions a view calls: render a conversation, then handle long clicks, clicks and menu
 * clicks.
 */
package com.oblera.domain.messaging.ui.presenters;

import android.view.View;

import com.oblera.domain.messaging.DisplayConversation;

public interface InboxItemPresenterInterface {

    void render(DisplayConversation displayConversation);

    void onLongClicked();

    void onConversationClicked();

    void onMenuItemClick(View view, DisplayConversation displayConversation);
}
