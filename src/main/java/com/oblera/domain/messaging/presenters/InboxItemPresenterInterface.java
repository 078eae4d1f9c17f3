/*
 * InboxItemPresenter implements render by storing the conversation, then redrawing.
 */
package com.oblera.domain.messaging.presenters;

import com.oblera.domain.messaging.DisplayConversation;

public interface InboxItemPresenterInterface {
    void render(DisplayConversation conversation);
}
