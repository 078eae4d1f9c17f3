/*
 * Holds one image-message row. The constructor creates an ImageMessageRenderer on the item view,
 * has the messaging object locator supply a presenter built around it, and binds that presenter to
 * the renderer. Later render calls pass the message and the holder's current adapter position
 * straight to the renderer.
 */
package com.oblera.domain.messaging.ui.conversation.holders;

import android.view.View;

import com.oblera.baseui.time.ElapsedTimeDisplay;
import com.oblera.domain.messaging.DisplayMessage;
import com.oblera.domain.messaging.MessagingObjectLocator;
import com.oblera.domain.messaging.presenters.MessagePresenter;
import com.oblera.domain.messaging.presenters.MessagePresenterBinder;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.conversation.renderers.ImageMessageRenderer;

public class ImageMessageViewHolder extends MessageRendererViewHolder {

    private final ImageMessageRenderer messageRenderer;

    public ImageMessageViewHolder(View itemView,
                                  ElapsedTimeDisplay elapsedTimeDisplay,
                                  MessagePresenterBinder messagePresenterBinder) {

        super(itemView);

        MessagingObjectLocator objectLocator = MessagingUI.getInstance().getObjectLocator();

        messageRenderer = new ImageMessageRenderer(itemView, elapsedTimeDisplay, messagePresenterBinder);

        // The presenter is built around the existing renderer, so this order is required; binding
        // it before returning lets the first render reach it.
        final MessagePresenter messagePresenter = objectLocator.provideMessagePresenter(messageRenderer, elapsedTimeDisplay, messagePresenterBinder);

        messageRenderer.bind(messagePresenter);

    }

    @Override
    public void render(DisplayMessage message) {
        messageRenderer.render(message, getAdapterPosition());
    }
}
