/*
 * Renders an incoming chat message with an image attachment as a rounded image, a progress wheel
 * and an optional caption. create inflates the layout and binds a presenter created for the
 * renderer. render cancels any image load left over when the recycled holder now shows a message
 * with a different id, then sets a placeholder and a click handler and hands the message to the
 * presenter. The show methods load a real bitmap through Glide only for an image content type
 * whose status is CACHED or CREATED; in the other states they show the placeholder, broken,
 * download or permission variants. decorateView sets the image's corner radii from grouping,
 * direction and whether the message has text.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.joooonho.SelectableRoundedImageView;
import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.DisplayAttachment;
import com.oblera.domain.messaging.DisplayMessage;
import com.oblera.domain.messaging.attachment.ContentTypeProvider;
import com.oblera.domain.messaging.model.AttachmentStatus;
import com.oblera.domain.messaging.model.MessageTypeWrapper;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;

public class ImageInMessageRenderer extends AbstractMessageRenderer {

    @NonNull
    private final ContentTypeProvider contentTypeProvider;
    private SelectableRoundedImageView imageView;
    private View progress;
    /**
     * Holds the id of the message last rendered into this holder; render compares it with the new
     * message to decide whether a pending image load belongs to another message.
     */
    private String currentMessageId = "";
    /**
     * Both radii are read once, in pixels, from dimension resources and reused by decorateView.
     */
    private final float roundedCorner;
    private final float noRoundedCorner;

    public ImageInMessageRenderer(final View view,
                                  @NonNull ContentTypeProvider contentTypeProvider,
                                  final RequestManager glideRequestManager,
                                  @NonNull MessagingImageResourceProvider messagingImageResourceProvider) {
        // The same incoming and outgoing image bubbles fill both the grouped and the ungrouped
        // slots, so grouping only changes the image corners set in decorateView.
        super(view,
              R.drawable.mc_conversation_message_bubble_in_with_image,
              R.drawable.mc_conversation_message_bubble_in_with_image,
              R.drawable.mc_conversation_message_bubble_out_with_image,
              R.drawable.mc_conversation_message_bubble_out_with_image,
              glideRequestManager,
              messagingImageResourceProvider);
        messageContent = (TextView) view.findViewById(R.id.mc_message_view_message_content);
        imageView = (SelectableRoundedImageView) view.findViewById(R.id.mc_message_image);
        progress = view.findViewById(R.id.mc_progress_wheel);
        this.contentTypeProvider = contentTypeProvider;
        roundedCorner = getContext().getResources().getDimension(R.dimen.mc_small_rounded_corner_image);
        noRoundedCorner = getContext().getResources().getDimension(R.dimen.mc_bubble_no_rounded_corner_image);
    }

    public static ImageInMessageRenderer create(@NonNull LayoutInflater inflater,
                                                ViewGroup parent,
                                                @NonNull ContentTypeProvider contentTypeProvider,
                                                @NonNull RequestManager glideRequestManager,
                                                MessagePresenterFactory messagePresenterFactory,
                                                @NonNull MessagingImageResourceProvider messagingImageResourceProvider) {
        final ImageInMessageRenderer renderer = new ImageInMessageRenderer(inflater.inflate(R.layout.mc_conversation_message_with_image_view_in, parent, false),
                                                                           contentTypeProvider, glideRequestManager, messagingImageResourceProvider);
        renderer.bind(messagePresenterFactory.provideMessagePresenter(renderer));
        return renderer;
    }

    @Override
    public void render(@NonNull final MessageTypeWrapper wrapper, int groupUiPosition) {
        super.render(wrapper, groupUiPosition);
        final DisplayMessage message = (DisplayMessage) wrapper;

        // Clearing cancels the previous message's Glide request, so a late result cannot land in a
        // view that now shows another message. Rendering the same message again keeps its current
        // bitmap.
        if (isDifferentMessage(message)) {
            glideRequestManager.clear(imageView);
        }
        currentMessageId = message.getId();

        // A placeholder is set on every render, and the presenter's show methods replace it later.
        imageView.setImageResource(uiOptions.getPlaceHolderAttachment());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messagePresenter.onAttachmentClick(message.getAttachment());
            }
        });

        bindViewListeners();
        messagePresenter.render(message);
    }

    /**
     * Messages are compared by id only, so an updated copy of the same message counts as the same
     * one.
     */
    private boolean isDifferentMessage(final DisplayMessage message) {
        return !currentMessageId.equals(message.getId());
    }

    protected void bindViewListeners() {
        messageContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { messagePresenter.onContentClick(); }
        });
        // A long press also reaches onContentClick, and returning true consumes it, so no other
        // long-click handling follows.
        messageContent.setOnLongClickListener(new View.OnLongClickListener(){
            @Override
            public boolean onLongClick(View view) {
                messagePresenter.onContentClick(); return true;
            }
        });
    }

    @Override
    public void showMessage(String message) {
        messageContent.setText(message);
        if (StringUtils.isEmpty(message)) {
            messageContent.setVisibility(View.GONE);
        } else {
            messageContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showImage(DisplayAttachment attachment) {
        displayImage(attachment);
    }

    private void displayImage(DisplayAttachment attachment) {
        progress.setVisibility(View.GONE);
        updateImageView(attachment);
    }

    private void updateImageView(DisplayAttachment attachment) {
        imageView.setVisibility(View.VISIBLE);
        // For example, an image content type with status CACHED loads the file. A non-image, or an
        // image with any other status, leaves the view on whatever it last showed, such as the
        // placeholder set in render.
        if (contentTypeProvider.isImage(attachment.getContentType()) &&
            (attachment.getStatus() == AttachmentStatus.CACHED || attachment.getStatus() == AttachmentStatus.CREATED)) {
            final RequestBuilder<Bitmap> imageRequest = glideRequestManager.asBitmap();
            // centerCrop fills the view. The placeholder shows while the image loads, and the
            // fallback shows when the loaded file is null.
            final RequestOptions requestOptions = new RequestOptions().centerCrop()
                    .placeholder(uiOptions.getPlaceHolderAttachment())
                    .fallback(uiOptions.getFallbackAttachment());
            imageRequest
                    .load(attachment.getFile())
                    .apply(requestOptions)
                    .into(imageView);
        }
    }

    @Override
    public void showErrorView() {
        //not implemented
    }

    @Override
    public void hideErrorView() {
        //not implemented
    }

    @Override
    public void showErrorLoadingFile(DisplayAttachment attachment) {
        progress.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        // The broken image goes through Glide, so it replaces any request still pending on this
        // view instead of being overwritten by it later.
        final RequestBuilder<Bitmap> bitmapRequest = glideRequestManager.asBitmap();
        bitmapRequest.load(uiOptions.getBrokenAttachment()).into(imageView);
    }

    @Override
    public void showLoadingSpinner(DisplayAttachment attachment) {
        // Unlike the sending spinner, the loading spinner hides the image until the download
        // finishes.
        progress.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
    }

    @Override
    public void showSendingSpinner(DisplayAttachment attachment) {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAttachmentLayout() {
        //not implemented
    }

    @Override
    public void showTapToDownloadImage(DisplayAttachment attachment) {
        final RequestBuilder<Bitmap> bitmapRequest = glideRequestManager.asBitmap();
        bitmapRequest.load(uiOptions.getDownloadAttachment()).into(imageView);
        progress.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTextRequestMessage(DisplayAttachment attachment) {
        progress.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        // The caption is overwritten with the permission notice and forced visible, even if
        // showMessage hid it earlier.
        messageContent.setText(R.string.mc_image_without_permission);
        messageContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void decorateView(final boolean areTheSameSourceAndOwner, @NonNull DisplayMessage message, final boolean areTheSameSourceAndDiffOwner, final boolean nextMessageFromOwnerAndSource) {
        super.decorateView(areTheSameSourceAndOwner, message, areTheSameSourceAndDiffOwner, nextMessageFromOwnerAndSource);
        // Without text, the image forms the bottom of the bubble and gets radii on its bottom
        // corners too. With text, the bottom radii are 0 so the image meets the caption squarely.
        boolean hasNotText = message.getText().isEmpty();
        // The first two arguments are the top corners and the last two the bottom corners. For
        // example, an incoming same-group image without text gets noRounded, rounded, noRounded,
        // rounded, which keeps the side facing the earlier message in the group flat. A message
        // that is neither incoming nor outgoing keeps its previous radii.
        if (areTheSameSourceAndOwner && message.isDirectionIn()) {
            imageView.setCornerRadiiDP(noRoundedCorner,
                                       roundedCorner,
                                       hasNotText ? noRoundedCorner : 0f,
                                       hasNotText ? roundedCorner : 0f);
        } else if (areTheSameSourceAndOwner && message.isDirectionOut()) {
            imageView.setCornerRadiiDP(roundedCorner,
                                       noRoundedCorner,
                                       hasNotText ? roundedCorner : 0f,
                                       hasNotText ? noRoundedCorner : 0f);
        } else if (!areTheSameSourceAndOwner && message.isDirectionIn()) {
            imageView.setCornerRadiiDP(roundedCorner,
                                       roundedCorner,
                                       hasNotText ? noRoundedCorner : 0f,
                                       hasNotText ? roundedCorner : 0f);
        } else if (!areTheSameSourceAndOwner && message.isDirectionOut()) {
            imageView.setCornerRadiiDP(roundedCorner,
                                       roundedCorner,
                                       hasNotText ? roundedCorner : 0f,
                                       hasNotText ? noRoundedCorner : 0f);
        }
    }
}
