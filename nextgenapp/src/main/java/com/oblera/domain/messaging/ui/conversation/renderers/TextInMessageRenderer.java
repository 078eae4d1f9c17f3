/*
 * Renders a plain text message bubble and is the view that a message presenter drives. The factory
 * inflates the incoming text layout, constructs the renderer and binds a presenter built for it.
 * Each render casts the item to DisplayMessage, runs base rendering, rewires the content click to
 * the presenter and then asks the presenter to render; the text comes back through showMessage.
 * The attachment, spinner and error callbacks do nothing for text rows. TextOutMessageRenderer
 * reuses all of this and overrides the error and listener hooks.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;
import com.oblera.domain.messaging.DisplayAttachment;
import com.oblera.domain.messaging.DisplayMessage;
import com.oblera.domain.messaging.model.MessageTypeWrapper;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;

public class TextInMessageRenderer extends AbstractMessageRenderer {

    public TextInMessageRenderer(View rootView, RequestManager glideRequestManager,
                                 @NonNull MessagingImageResourceProvider messagingImageResourceProvider) {
        // Four distinct bubble drawables are passed in this order: in, in same group, out, out
        // same group.
        super(rootView, R.drawable.mc_conversation_message_bubble_in, R.drawable.mc_conversation_message_bubble_in_same_group,
                R.drawable.mc_conversation_message_bubble_out, R.drawable.mc_conversation_message_bubble_out_same_group,
                glideRequestManager, messagingImageResourceProvider);
    }

    public static TextInMessageRenderer create(@NonNull LayoutInflater layoutInflater, ViewGroup parentView, RequestManager glideRequestManager, MessagePresenterFactory messagePresenterFactory, @NonNull MessagingImageResourceProvider messagingImageResourceProvider) {
        TextInMessageRenderer textInMessageRenderer = new TextInMessageRenderer(
                layoutInflater.inflate(R.layout.mc_conversation_message_view_in, parentView, false),
                glideRequestManager,
                messagingImageResourceProvider);
        // bind must happen here, before the renderer is first rendered, because render calls
        // messagePresenter unconditionally.
        textInMessageRenderer.bind(messagePresenterFactory.provideMessagePresenter(textInMessageRenderer));
        return textInMessageRenderer;
    }

    @Override
    public void render(@NonNull MessageTypeWrapper typedMessage, int adapterPosition) {
        // The cast throws ClassCastException if this renderer is handed any MessageTypeWrapper
        // that is not a DisplayMessage.
        final DisplayMessage message = (DisplayMessage) typedMessage;
        super.render(message, adapterPosition);
        // Listeners are rebound on each render, and each setOnClickListener call replaces the
        // earlier one, so recycled rows never stack listeners.
        bindViewListeners();
        messagePresenter.render(message);
    }

    /**
     * Protected so subclasses can add listeners; TextOutMessageRenderer overrides it and calls
     * this version first.
     */
    protected void bindViewListeners() {
        messageContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messagePresenter.onContentClick();
            }
        });
    }

    @Override
    public void showMessage(String text) {
        // Presenter-supplied text replaces whatever the recycled view showed before.
        messageContent.setText(text);
    }

    @Override
    public void showImage(DisplayAttachment displayAttachment) {
        /* do nothing */
    }

    @Override
    public void showErrorView() {
        /* do nothing */
    }

    @Override
    public void hideErrorView() {
        /* do nothing */
    }

    @Override
    public void showErrorLoadingFile(DisplayAttachment displayAttachment) {
        /* do nothing */
    }

    @Override
    public void showLoadingSpinner(DisplayAttachment displayAttachment) {
        /* do nothing */
    }

    @Override
    public void showSendingSpinner(DisplayAttachment displayAttachment) {
        /* do nothing */
    }

    @Override
    public void showTextRequestMessage(DisplayAttachment displayAttachment) {
        /* do nothing */
    }

    @Override
    public void hideAttachmentLayout() {
        /* do nothing */
    }

    @Override
    public void showTapToDownloadImage(DisplayAttachment displayAttachment) {
        /* do nothing */
    }
}
