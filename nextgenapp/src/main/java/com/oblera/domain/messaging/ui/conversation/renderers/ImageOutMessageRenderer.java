/*
 * Renders an outgoing image message by extending ImageInMessageRenderer with an error indicator
 * and a remove button, both taken from the same inflated layout. The static factory inflates the
 * outgoing image layout and constructs the renderer. It then binds a presenter that the factory
 * built with this renderer as its target, so the presenter can call back into showErrorView and
 * hideErrorView. A tap on the remove button goes to the presenter's onTrashClick.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.bumptech.glide.RequestManager;
import com.oblera.domain.messaging.attachment.ContentTypeProvider;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;

public class ImageOutMessageRenderer extends ImageInMessageRenderer {
    private View errorMessage;
    private ImageButton removeMessage;

    /**
     * Both views are looked up in itemView after the super constructor has run, so the layout must
     * contain both ids; a missing id leaves the field null and later calls on it fail.
     */
    public ImageOutMessageRenderer(View itemView, ContentTypeProvider contentTypeProvider, RequestManager glideRequestManager, @NonNull MessagingImageResourceProvider messagingImageResourceProvider) {
        super(itemView, contentTypeProvider, glideRequestManager, messagingImageResourceProvider);
        errorMessage = itemView.findViewById(R.id.mc_reply_error_view);
        removeMessage = (ImageButton) itemView.findViewById(R.id.mc_conversation_remove_message_button);
    }

    public static ImageOutMessageRenderer create(@NonNull LayoutInflater layoutInflater, ViewGroup parent, @NonNull ContentTypeProvider contentTypeProvider, @NonNull RequestManager glideRequestManager, MessagePresenterFactory messagePresenterFactory, @NonNull MessagingImageResourceProvider messagingImageResourceProvider) {
        ImageOutMessageRenderer imageOutMessageRenderer = new ImageOutMessageRenderer(
                layoutInflater.inflate(R.layout.mc_conversation_message_with_image_view_out, parent, false),
                contentTypeProvider,
                glideRequestManager,
                messagingImageResourceProvider);
        // The presenter is created with the finished renderer as its target and then stored by
        // bind, so it receives a fully constructed view.
        imageOutMessageRenderer.bind(messagePresenterFactory.provideMessagePresenter(imageOutMessageRenderer));
        return imageOutMessageRenderer;
    }

    @Override
    protected void bindViewListeners() {
        // Runs the parent's listener setup first and then adds the trash route; dropping the super
        // call would skip whatever the parent binds.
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
        // GONE rather than INVISIBLE, so the hidden error view takes no layout space.
        errorMessage.setVisibility(View.GONE);
    }

}
