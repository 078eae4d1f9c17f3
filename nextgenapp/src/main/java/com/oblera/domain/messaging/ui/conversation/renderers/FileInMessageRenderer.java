/*
 * Renders a chat message that carries a file attachment as a file icon, a caption built from the
 * attachment's MIME type, an optional text body, a progress wheel and a download-error marker.
 * create inflates the incoming layout, builds the renderer and binds a presenter created for it,
 * so the presenter exists before render runs. render fills the caption, wires click listeners for
 * the current message and then passes the message to the presenter. The overridden show and hide
 * methods switch the icon, spinner, error marker and caption between the loading, loaded,
 * tap-to-download and error states. decorateView picks one of four file backgrounds, which are
 * loaded once in the constructor, from grouping and direction.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.DisplayAttachment;
import com.oblera.domain.messaging.DisplayMessage;
import com.oblera.domain.messaging.attachment.ContentTypeProvider;
import com.oblera.domain.messaging.model.MessageTypeWrapper;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;

public class FileInMessageRenderer extends AbstractMessageRenderer {

    private ImageView fileView;
    private View progress;
    private TextView tapToDownload;
    private View downloadingError;
    private View messageContainer;
    private final Drawable attachmentIn;
    private final Drawable sameGroupAttachmentIn;
    private final Drawable attachmentOut;
    private final Drawable sameGroupAttachmentOut;
    private final ContentTypeProvider contentTypeProvider;
    private TextView documentType;

    public FileInMessageRenderer(View view,
                                 ContentTypeProvider contentTypeProvider,
                                 RequestManager glideRequestManager,
                                 @NonNull MessagingImageResourceProvider messagingImageResourceProvider,
                                 final DrawableProviderWrapper drawableProviderWrapper) {
        // The four bubble drawables go to the base class in the order incoming, incoming same
        // group, outgoing, outgoing same group.
        super(view,
              R.drawable.mc_conversation_message_bubble_in_with_file,
              R.drawable.mc_conversation_message_bubble_in_with_file_same_group,
              R.drawable.mc_conversation_message_bubble_out_with_file,
              R.drawable.mc_conversation_message_bubble_out_with_file_same_group,
              glideRequestManager,
              messagingImageResourceProvider,
              drawableProviderWrapper);
        fileView = (ImageView) view.findViewById(R.id.mc_message_file);
        progress = view.findViewById(R.id.mc_progress_wheel);
        documentType = (TextView) view.findViewById(R.id.mc_message_document_title);
        tapToDownload = (TextView) view.findViewById(R.id.mc_message_document_tap_to_open);
        downloadingError = view.findViewById(R.id.mc_attachment_downloading_error);
        messageContainer = view.findViewById(R.id.mc_message_container);
        // All four file backgrounds are fetched once per view holder, so decorateView only swaps
        // references on each bind and never reloads a drawable.
        attachmentIn = drawableProviderWrapper.getDrawable(getContext(), R.drawable.mc_message_in_file_background);
        sameGroupAttachmentIn = drawableProviderWrapper.getDrawable(getContext(), R.drawable.mc_message_in_file_background_same_group);
        attachmentOut = drawableProviderWrapper.getDrawable(getContext(), R.drawable.mc_message_out_file_background);
        sameGroupAttachmentOut = drawableProviderWrapper.getDrawable(getContext(), R.drawable.mc_message_out_file_background_same_group);
        this.contentTypeProvider = contentTypeProvider;
    }

    /**
     * The renderer has to exist before the factory can build a presenter for it, and bind has to
     * run before render, because render and the click listeners call the inherited
     * messagePresenter.
     */
    public static FileInMessageRenderer create(LayoutInflater inflater,
                                               ViewGroup parent,
                                               ContentTypeProvider contentTypeProvider,
                                               RequestManager glideRequestManager,
                                               MessagePresenterFactory messagePresenterFactory,
                                               @NonNull MessagingImageResourceProvider messagingImageResourceProvider,
                                               DrawableProviderWrapper drawableProviderWrapper) {
        final FileInMessageRenderer renderer = new FileInMessageRenderer(inflater.inflate(R.layout.mc_conversation_message_with_file_view_in, parent, false),
                                                                         contentTypeProvider, glideRequestManager, messagingImageResourceProvider, drawableProviderWrapper);
        renderer.bind(messagePresenterFactory.provideMessagePresenter(renderer));
        return renderer;
    }

    @Override
    public void render(@NonNull final MessageTypeWrapper wrapper, int groupUiPosition) {
        // Callers must pass a DisplayMessage here; any other MessageTypeWrapper fails the cast
        // with a ClassCastException.
        final DisplayMessage message = (DisplayMessage) wrapper;
        super.render(message, groupUiPosition);

        // render requires a message that has an attachment, because its content type is read on
        // the next statement.
        assert message.getAttachment() != null;
        // The extension that the provider returns for the attachment's content type fills the
        // single format argument of the mc_message_file_text resource string.
        final String text = String.format(getContext().getString(R.string.mc_message_file_text),
                                          contentTypeProvider.getExtensionFromMimeType(message.getAttachment().getContentType()));
        documentType.setText(text);

        // The listener is recreated on every render and captures the current message, so a
        // recycled view reports the attachment of the message it now shows, not one it showed
        // earlier.
        messageContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messagePresenter.onAttachmentClick(message.getAttachment());
            }
        });

        bindViewListeners();
        // The presenter gets the message last, after the caption and listeners are in place, so
        // any show method it triggers finds the views already prepared.
        messagePresenter.render(message);
    }

    /**
     * This is protected so the outgoing subclass can add its own listeners on top of the text-tap
     * listener.
     */
    protected void bindViewListeners() {
        messageContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messagePresenter.onContentClick();
            }
        });
    }

    /**
     * An empty text hides the body view instead of leaving an empty gap in the bubble.
     */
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
        displayImage();
        tapToDownload.setText(R.string.mc_message_tap_to_open);
    }

    /**
     * This reads the inherited message field, so it only works after render has set it. The icon
     * comes from uiOptions and depends on whether the message is incoming or outgoing.
     */
    private void displayImage() {
        progress.setVisibility(View.GONE);
        fileView.setVisibility(View.VISIBLE);
        if (message.isDirectionIn()) {
            fileView.setImageResource(uiOptions.getAttachmentIn());
        } else {
            fileView.setImageResource(uiOptions.getAttachmentOut());
        }
    }

    @Override
    public void showErrorView() {
        downloadingError.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideErrorView() {
        downloadingError.setVisibility(View.GONE);
    }

    @Override
    public void showErrorLoadingFile(DisplayAttachment attachment) {
        progress.setVisibility(View.GONE);
        fileView.setVisibility(View.VISIBLE);
        fileView.setImageResource(uiOptions.getUserBlockedImage());
        downloadingError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingSpinner(DisplayAttachment attachment) {
        progress.setVisibility(View.VISIBLE);
        fileView.setVisibility(View.GONE);
        downloadingError.setVisibility(View.GONE);
    }

    @Override
    public void showSendingSpinner(DisplayAttachment attachment) {

    }

    @Override
    public void showTextRequestMessage(DisplayAttachment attachment) {

    }

    @Override
    public void hideAttachmentLayout() {
    }

    /**
     * Same icon as a loaded file, but the caption invites a download instead of opening.
     */
    @Override
    public void showTapToDownloadImage(DisplayAttachment attachment) {
        progress.setVisibility(View.GONE);
        fileView.setVisibility(View.VISIBLE);
        displayImage();
        tapToDownload.setText(R.string.mc_message_file_tap_to_download);
    }

    @Override
    public void decorateView(final boolean areTheSameSourceAndOwner, @NonNull DisplayMessage message, final boolean areTheSameSourceAndDiffOwner, final boolean nextMessageFromOwnerAndSource) {
        super.decorateView(areTheSameSourceAndOwner, message, areTheSameSourceAndDiffOwner, nextMessageFromOwnerAndSource);
        Drawable attachmentBackground = null;
        if (areTheSameSourceAndOwner && message.isDirectionIn() ) {
            attachmentBackground = sameGroupAttachmentIn;
        } else if (areTheSameSourceAndOwner && message.isDirectionOut() ) {
            attachmentBackground = sameGroupAttachmentOut;
        } else if (!areTheSameSourceAndOwner && message.isDirectionIn() ) {
            attachmentBackground = attachmentIn;
        } else if (!areTheSameSourceAndOwner && message.isDirectionOut() ) {
            attachmentBackground = attachmentOut;
        }

        if (attachmentBackground != null) {
            // View.setBackground exists only from API 16 (JELLY_BEAN); older devices need the
            // deprecated setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                fileView.setBackground(attachmentBackground);
            } else {
                fileView.setBackgroundDrawable(attachmentBackground);
            }
        }
    }

    @Override
    protected View getDecorateViewContent() {
        return this.messageContainer;
    }
}
