/*
 * Draws a conversation row whose attachment is an image, loading cached files with Glide. Each
 * render clears any Glide load left from a different message, remembers the new message id, resets
 * the view to a placeholder and rebinds click listeners. It also rounds the corners for the last
 * message, then passes the message to the presenter. The show methods draw the loaded image,
 * spinner, download prompt, broken image or permission text.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.joooonho.SelectableRoundedImageView;
import com.oblera.baseui.time.ElapsedTimeDisplay;
import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.DisplayAttachment;
import com.oblera.domain.messaging.DisplayMessage;
import com.oblera.domain.messaging.presenters.MessagePresenterBinder;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.conversation.holders.TextMessageViewHolder;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;

public class ImageMessageRenderer extends AbstractMessageRenderer {
    
    private static final String TAG = TextMessageViewHolder.class.getSimpleName();
    /**
     * Id of the message last drawn in this recycled view, compared on each render to tell whether
     * a stale image load must be cleared.
     */
    private String currentMessageId = "";

    private TextView messageContent;
    private View errorMessage;
    private ImageButton removeMessage;


    private SelectableRoundedImageView imageView;
    private View progress;

    private final MessagingImageResourceProvider uiOptions;


    public ImageMessageRenderer(View itemView,
                                ElapsedTimeDisplay elapsedTimeDisplay,
                                MessagePresenterBinder messagePresenterBinder) {
        super(itemView, elapsedTimeDisplay, messagePresenterBinder);

        messageContent = (TextView) itemView.findViewById(R.id.mc_message_view_message_content);
        errorMessage = itemView.findViewById(R.id.mc_reply_error_view);
        removeMessage = (ImageButton) itemView.findViewById(R.id.mc_conversation_remove_message_button);

        imageView = (SelectableRoundedImageView) itemView.findViewById(R.id.mc_attachment);
        progress = itemView.findViewById(R.id.mc_progress_wheel);

        uiOptions = MessagingUI.getInstance().getImageResourceProvider();
    }

    @Override
    public void render(final DisplayMessage message, int adapterPosition) {

        super.render(message, adapterPosition);

        // A recycled view may still hold a load for another message
        if (isDifferentMessage(message)) {
            // Glide.clear cancels the pending request tied to this view, so an old message's
            // picture cannot land in the new row.
            Glide.clear(imageView);
        }
        currentMessageId = message.getId();

        // The placeholder goes in at once so the row does not keep the previous image while the
        // presenter decides what to load.
        imageView.setImageResource(uiOptions.getPlaceHolderAttachment());



        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageMessageRenderer.this.messagePresenter.onAttachmentClick(message.getAttachment());
            }
        });

        // Only the last message gets 10 dp radii on the first two corners; other messages are
        // reset to square because the view may have been rounded for an earlier message.
        if (message.isLast()) {
            imageView.setCornerRadiiDP(10, 10, 0f, 0f);
        } else {
            imageView.setCornerRadiiDP(0f, 0f, 0f, 0f);
        }

        bindViewListeners();

        messagePresenter.render(message);
    }

    private boolean isDifferentMessage(DisplayMessage message) {
        return !currentMessageId.equals(message.getId());
    }

    private void bindViewListeners() {
        messageContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageMessageRenderer.this.messagePresenter.onContentClick();
            }
        });

        // A long press is sent to onContentClick, the same as a tap, and returning true marks it
        // consumed so no click follows.
        messageContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ImageMessageRenderer.this.messagePresenter.onContentClick();
                return true;
            }
        });

        removeMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageMessageRenderer.this.messagePresenter.onTrashClick();
            }
        });
    }

    @Override
    public void showMessage(String text) {
        messageContent.setText(text);
        if (StringUtils.isEmpty(text)) {
            messageContent.setVisibility(View.GONE);
        } else {
            messageContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showImage(DisplayAttachment displayAttachment) {
        displayImage(displayAttachment, imageView);
    }

    /**
     * Loads only when the attachment is an image with CACHED status. It loads from the local URI,
     * center-cropped, with the provider's placeholder while loading and the fallback if the source
     * is null. In every other case the view keeps what it showed before, normally the placeholder
     * set in render.
     */
    private void displayImage(DisplayAttachment displayAttachment, ImageView imageView) {
        progress.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);

        if (displayAttachment.isImage() && displayAttachment.getStatus().equals(DisplayAttachment.Status.CACHED)) {
            Glide.with(getContext())
                    .load(displayAttachment.getLocalUri())
                    .asBitmap()
                    .centerCrop()
                    .placeholder(uiOptions.getPlaceHolderAttachment())
                    .fallback(uiOptions.getFallbackAttachment())
                    .into(imageView);
        }
    }

    @Override
    public void showErrorView() {
        errorMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideErrorView() {
        errorMessage.setVisibility(View.GONE);
    }

    /**
     * The resource id is boxed as an Integer so Glide loads it as a drawable resource id rather
     * than a URI or path.
     */
    @Override
    public void showErrorLoadingFile(DisplayAttachment displayAttachment) {
        progress.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        Glide.with(getContext())
                .load(Integer.valueOf(uiOptions.getBrokenAttachment()))
                .asBitmap()
                .into(imageView);

    }

    /**
     * Swaps the image for the spinner; this row has no download error marker to hide.
     */
    @Override
    public void showLoadingSpinner(DisplayAttachment displayAttachment) {
        progress.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);

    }

    @Override public void hideAttachmentLayout() {
    }

    /**
     * Shows the download prompt drawable through Glide, again as a boxed resource id, and hides
     * the spinner.
     */
    @Override public void showTapToDownloadImage(DisplayAttachment displayAttachment) {
        Glide.with(getContext())
                .load(Integer.valueOf(uiOptions.getDownloadAttachment()))
                .asBitmap()
                .into(imageView);
        progress.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps the image visible and puts the no-permission string into the content text, making it
     * visible even if showMessage had hidden it for empty text.
     */
    @Override public void showTextRequestMessage(DisplayAttachment displayAttachment) {

        progress.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);

        messageContent.setText(R.string.mc_image_without_permission);
        messageContent.setVisibility(View.VISIBLE);
    }
}
