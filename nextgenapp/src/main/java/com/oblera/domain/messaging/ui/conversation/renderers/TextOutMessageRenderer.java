/*
 * Renders an outgoing text message by extending TextInMessageRenderer with an error indicator and
 * a remove button from the outgoing layout. The factory inflates that layout, builds the renderer
 * and binds a presenter made for it. The presenter then toggles the error view through
 * showErrorView and hideErrorView, and a tap on the remove button reaches its onTrashClick.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.bumptech.glide.RequestManager;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;

public class TextOutMessageRenderer extends TextInMessageRenderer {
    private View errorMessage;
    private ImageButton removeMessage;


    public TextOutMessageRenderer(View itemView, RequestManager glideRequestManager,
                                  @NonNull MessagingImageResourceProvider messagingImageResourceProvider) {
        super(itemView, glideRequestManager, messagingImageResourceProvider);
        // Looked up from the same itemView after the parent constructor; the outgoing layout must
        // hold both ids or these stay null.
        errorMessage = itemView.findViewById(R.id.mc_reply_error_view);
        removeMessage = (ImageButton) itemView.findViewById(R.id.mc_conversation_remove_message_button);
    }

    public static TextOutMessageRenderer create(@NonNull LayoutInflater layoutInflater, ViewGroup parentView, RequestManager glideRequestManager, MessagePresenterFactory messagePresenterFactory, @NonNull MessagingImageResourceProvider messagingImageResourceProvider) {
        TextOutMessageRenderer textOutMessageRenderer = new TextOutMessageRenderer(
                layoutInflater.inflate(R.layout.mc_conversation_message_view_out, parentView, false),
                glideRequestManager,
                messagingImageResourceProvider);
        textOutMessageRenderer.bind(messagePresenterFactory.provideMessagePresenter(textOutMessageRenderer));
        return textOutMessageRenderer;
    }

    @Override
    protected void bindViewListeners() {
        // Keeps the content-click listener from TextInMessageRenderer and then adds the trash
        // route. Because render calls this each time, the listeners are replaced, not stacked.
        super.bindViewListeners();
        removeMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messagePresenter.onTrashClick();
            }
        });
    }

    @Override
    public void showErrorView() {
        errorMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideErrorView() {
        // GONE removes the error view from layout entirely instead of just hiding it.
        errorMessage.setVisibility(View.GONE);
    }

}
