/*
 * Holds one file-message row. The constructor builds a FileMessageRenderer over the item view,
 * asks the messaging object locator for a presenter wrapped around that renderer, and binds the
 * presenter back to it. Each render call is then forwarded to the renderer with the holder's
 * current adapter position.
 */
package com.oblera.domain.messaging.ui.conversation.holders;

import android.view.View;

import com.oblera.baseui.time.ElapsedTimeDisplay;
import com.oblera.domain.messaging.DisplayMessage;
import com.oblera.domain.messaging.MessagingObjectLocator;
import com.oblera.domain.messaging.presenters.MessagePresenter;
import com.oblera.domain.messaging.presenters.MessagePresenterBinder;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.conversation.renderers.FileMessageRenderer;

public class FileMessageViewHolder extends MessageRendererViewHolder {

    private final FileMessageRenderer textMessageRenderer;

    public FileMessageViewHolder(View itemView,
                                  ElapsedTimeDisplay elapsedTimeDisplay,
                                  MessagePresenterBinder messagePresenterBinder) {

        super(itemView);

        MessagingObjectLocator objectLocator = MessagingUI.getInstance().getObjectLocator();

        textMessageRenderer = new FileMessageRenderer(itemView, elapsedTimeDisplay, messagePresenterBinder);

        // The renderer must exist first because the presenter is created around it; the bind that
        // follows happens before any render call can reach the renderer.
        MessagePresenter messagePresenter = objectLocator.provideMessagePresenter(textMessageRenderer, elapsedTimeDisplay, messagePresenterBinder);

        textMessageRenderer.bind(messagePresenter);

    }

    @Override
    public void render(DisplayMessage message) {
        textMessageRenderer.render(message, getAdapterPosition());
    }
}
