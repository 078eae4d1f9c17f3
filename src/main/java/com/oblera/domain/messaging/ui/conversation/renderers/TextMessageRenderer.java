/*
 * Draws a plain text message row. render lets the base renderer prepare the row, rebinds the tap,
 * long-press and trash listeners, then hands the message to the bound presenter. Only the text and
 * the reply error view change here, and every attachment callback is an empty no-op.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.oblera.baseui.time.ElapsedTimeDisplay;
import com.oblera.domain.messaging.DisplayAttachment;
import com.oblera.domain.messaging.DisplayMessage;
import com.oblera.domain.messaging.presenters.MessagePresenterBinder;
import com.oblera.domain.messaging.ui.R;

public class TextMessageRenderer extends AbstractMessageRenderer {

    private TextView messageContent;
    private View errorMessage;
    private ImageButton removeMessage;

    public TextMessageRenderer(View itemView,
                               ElapsedTimeDisplay elapsedTimeDisplay,
                               MessagePresenterBinder messagePresenterBinder) {
        super(itemView, elapsedTimeDisplay, messagePresenterBinder);

        messageContent = (TextView) itemView.findViewById(R.id.mc_message_view_message_content);
        errorMessage = itemView.findViewById(R.id.mc_reply_error_view);
        removeMessage = (ImageButton) itemView.findViewById(R.id.mc_conversation_remove_message_button);

    }

    @Override
    public void render(DisplayMessage message, int adapterPosition) {
        super.render(message, adapterPosition);
        bindViewListeners();
        messagePresenter.render(message);
    }

    /**
     * Listeners are reset on each render because the row view is reused for other messages; each
     * reads the presenter field when clicked.
     */
    private void bindViewListeners() {
        messageContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextMessageRenderer.this.messagePresenter.onContentClick();
            }
        });

        // Unlike the image renderer, a long press goes to onContentLongClick; returning true
        // consumes it so onContentClick does not also fire.
        messageContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                TextMessageRenderer.this.messagePresenter.onContentLongClick();
                return true;
            }
        });

        removeMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextMessageRenderer.this.messagePresenter.onTrashClick();
            }
        });
    }

    /**
     * Sets the text without any visibility change, so empty text leaves an empty but visible view,
     * unlike the image and file renderers.
     */
    @Override
    public void showMessage(String text) {
        messageContent.setText(text);
    }

    @Override
    public void showImage(DisplayAttachment displayAttachment) {}

    @Override
    public void showErrorView() {
        errorMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideErrorView() {
        errorMessage.setVisibility(View.GONE);
    }

    /**
     * Text rows carry no attachment, so this and the following attachment callbacks do nothing.
     */
    @Override
    public void showErrorLoadingFile(DisplayAttachment displayAttachment) {
    }

    @Override
    public void showLoadingSpinner(DisplayAttachment displayAttachment) {

    }

    @Override
    public void showTextRequestMessage(DisplayAttachment displayAttachment) {

    }

    @Override public void hideAttachmentLayout() {
    }

    @Override public void showTapToDownloadImage(DisplayAttachment displayAttachment) {
    }
}
