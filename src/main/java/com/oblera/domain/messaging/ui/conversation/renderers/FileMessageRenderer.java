/*
 * Draws a conversation row for a non-image file attachment. Each render lets the base class
 * prepare the row, writes the file-type caption and rebinds click listeners for the icon, the text
 * and the trash button. It then hands the message to the bound presenter. The show and hide
 * methods set the icon, caption, spinner and error views, taking icons from the image resource
 * provider rather than from the file itself.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblera.baseui.time.ElapsedTimeDisplay;
import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.DisplayAttachment;
import com.oblera.domain.messaging.DisplayMessage;
import com.oblera.domain.messaging.presenters.MessagePresenterBinder;
import com.oblera.domain.messaging.repositories.model.MessageDirection;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.conversation.holders.TextMessageViewHolder;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;

public class FileMessageRenderer extends AbstractMessageRenderer {
    
    private static final String TAG = TextMessageViewHolder.class.getSimpleName();

    private TextView messageContent;
    private View errorMessage;
    private View removeMessage;

    private ImageView imageView;
    private View progress;
    private TextView documentType;
    private TextView tapToDownload;

    /**
     * Supplies the drawable ids for the incoming, outgoing and user-blocked icons; fetched once
     * from the MessagingUI singleton.
     */
    private final MessagingImageResourceProvider uiOptions;
    private View downloadingError;

    public FileMessageRenderer(View itemView,
                                 ElapsedTimeDisplay elapsedTimeDisplay,
                                 MessagePresenterBinder messagePresenterBinder) {
        super(itemView, elapsedTimeDisplay, messagePresenterBinder);

        messageContent = (TextView) itemView.findViewById(R.id.mc_message_view_message_content);
        errorMessage = itemView.findViewById(R.id.mc_reply_error_view);
        removeMessage = itemView.findViewById(R.id.mc_conversation_remove_message_button);

        imageView = (ImageView) itemView.findViewById(R.id.mc_attachment);
        progress = itemView.findViewById(R.id.mc_progress_wheel);
        documentType = (TextView) itemView.findViewById(R.id.mc_message_document_title);
        tapToDownload = (TextView) itemView.findViewById(R.id.mc_message_document_tap_to_open);
        downloadingError = itemView.findViewById(R.id.mc_attachment_downloading_error);

        uiOptions = MessagingUI.getInstance().getImageResourceProvider();
    }

    @Override
    public void render(final DisplayMessage message, int adapterPosition) {

        super.render(message, adapterPosition);

        // The content type's extension, for example pdf, is substituted into the
        // mc_message_file_text format string to build the caption.
        String text = String.format(getContext().getString(R.string.mc_message_file_text),
                message.getAttachment().getContentType().getExtension());
        documentType.setText(text);

        // Set on every render because the row is recycled; the listener captures this render's
        // message, so a tap reports the attachment currently shown.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileMessageRenderer.this.messagePresenter.onAttachmentClick(message.getAttachment());
            }
        });


        bindViewListeners();

        // The presenter gets the message only after the caption and listeners are in place.
        messagePresenter.render(message);
    }

    private void bindViewListeners() {
        messageContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileMessageRenderer.this.messagePresenter.onContentClick();
            }
        });

        removeMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileMessageRenderer.this.messagePresenter.onTrashClick();
            }
        });
    }

    /**
     * Empty text hides the content view with GONE so it takes no space; any other text makes it
     * visible again, which a recycled row needs.
     */
    @Override
    public void showMessage(String text) {
        messageContent.setText(text);
        if (StringUtils.isEmpty(text)) {
            messageContent.setVisibility(View.GONE);
        } else {
            messageContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the direction icon and sets the caption to the tap-to-open text, as opposed to the
     * tap-to-download state.
     */
    @Override
    public void showImage(DisplayAttachment displayAttachment) {
        displayImage(displayAttachment, imageView);
        tapToDownload.setText(R.string.mc_message_tap_to_open);
    }

    /**
     * Reads the inherited message field: IN selects the incoming icon and every other direction
     * the outgoing one.
     */
    private void displayImage(DisplayAttachment displayAttachment,ImageView imageView) {
        progress.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);


        if (message.getDirection().equals(MessageDirection.IN)) {
            imageView.setImageResource(uiOptions.getAttachmentIn());
        } else {
            imageView.setImageResource(uiOptions.getAttachmentOut());
        }

    }

    /**
     * Shows both the reply error view and the download error marker; hideErrorView clears the same
     * pair.
     */
    @Override
    public void showErrorView() {
        errorMessage.setVisibility(View.VISIBLE);
        downloadingError.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideErrorView() {
        errorMessage.setVisibility(View.GONE);
        downloadingError.setVisibility(View.GONE);
    }

    /**
     * Replaces the spinner with the user-blocked image from the resource provider and shows the
     * download error marker.
     */
    @Override
    public void showErrorLoadingFile(DisplayAttachment displayAttachment) {
        progress.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(uiOptions.getUserBlockedImage());
        downloadingError.setVisibility(View.VISIBLE);
    }

    /**
     * While loading, the spinner takes the icon's place and any earlier download error is hidden.
     */
    @Override
    public void showLoadingSpinner(DisplayAttachment displayAttachment) {
        progress.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
        downloadingError.setVisibility(View.GONE);
    }

    /**
     * Left empty for file rows, as is hideAttachmentLayout below.
     */
    @Override public void showTextRequestMessage(DisplayAttachment displayAttachment) {
    }

    @Override public void hideAttachmentLayout() {
    }

    /**
     * Shows the direction icon and changes the caption to invite a download.
     */
    @Override public void showTapToDownloadImage(DisplayAttachment displayAttachment) {
        progress.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        displayImage(displayAttachment, imageView);

        // This caption replaces the tap-to-open text that showImage sets after the same
        // displayImage call.
        tapToDownload.setText(R.string.mc_message_file_tap_to_download);
        downloadingError.setVisibility(View.GONE);
    }
}
