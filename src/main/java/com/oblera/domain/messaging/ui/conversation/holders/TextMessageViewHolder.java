/*
 * Holds one text-message row. The constructor makes a TextMessageRenderer for the item view,
 * obtains a presenter for it from the messaging object locator, and binds that presenter to the
 * renderer. render hands each message and the holder's current adapter position to the renderer.
 */
package com.oblera.domain.messaging.ui.conversation.holders;

import android.view.View;

import com.oblera.baseui.time.ElapsedTimeDisplay;
import com.oblera.domain.messaging.DisplayMessage;
import com.oblera.domain.messaging.MessagingObjectLocator;
import com.oblera.domain.messaging.presenters.MessagePresenter;
import com.oblera.domain.messaging.presenters.MessagePresenterBinder;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.conversation.renderers.TextMessageRenderer;

public class TextMessageViewHolder extends MessageRendererViewHolder {

    private final TextMessageRenderer textMessageRenderer;

    public TextMessageViewHolder(View itemView,
                                 ElapsedTimeDisplay elapsedTimeDisplay,
                                 MessagePresenterBinder messagePresenterBinder) {

        super(itemView);

        MessagingObjectLocator objectLocator = MessagingUI.getInstance().getObjectLocator();

        textMessageRenderer = new TextMessageRenderer(itemView, elapsedTimeDisplay, messagePresenterBinder);

        // The presenter takes the already-built renderer, and the bind right after completes the
        // pair before the holder can receive its first render call.
        MessagePresenter messagePresenter = objectLocator.provideMessagePresenter(textMessageRenderer, elapsedTimeDisplay, messagePresenterBinder);

        textMessageRenderer.bind(messagePresenter);

    }

    @Override
    public void render(DisplayMessage message) {
        textMessageRenderer.render(message, getAdapterPosition());
    }
}
