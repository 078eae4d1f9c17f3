/*
 * Outgoing variant of the file message renderer. It keeps all of the parent's rendering and state
 * handling, but inflates the outgoing layout and adds a reply error view and a remove button.
 * bindViewListeners extends the parent's listeners so that a tap on the remove button reaches the
 * presenter's onTrashClick. The error show and hide methods toggle the reply error view together
 * with the inherited download-error marker.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;
import com.oblera.domain.messaging.attachment.ContentTypeProvider;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;

public class FileOutMessageRenderer extends FileInMessageRenderer {

    private View errorMessage;
    private View removeMessage;

    public FileOutMessageRenderer(View view,
                                  ContentTypeProvider contentTypeProvider,
                                  RequestManager glideRequestManager,
                                  @NonNull MessagingImageResourceProvider messagingImageResourceProvider,
                                  final DrawableProviderWrapper drawableProviderWrapper) {
        // The parent constructor looks up the shared views. The two extra ids must exist in the
        // outgoing layout; otherwise findViewById returns null and binding the listener or showing
        // the error fails.
        super(view, contentTypeProvider, glideRequestManager, messagingImageResourceProvider, drawableProviderWrapper);
        errorMessage = view.findViewById(R.id.mc_reply_error_view);
        removeMessage = view.findViewById(R.id.mc_conversation_remove_message_button);
    }

    /**
     * A static factory cannot be overridden, so this one repeats the parent's create with the
     * outgoing layout and the outgoing constructor.
     */
    public static FileOutMessageRenderer create(LayoutInflater inflater,
                                                ViewGroup parent,
                                                ContentTypeProvider contentTypeProvider,
                                                RequestManager glideRequestManager,
                                                MessagePresenterFactory messagePresenterFactory,
                                                @NonNull MessagingImageResourceProvider messagingImageResourceProvider,
                                                DrawableProviderWrapper drawableProviderWrapper) {
        final FileOutMessageRenderer renderer = new FileOutMessageRenderer(inflater.inflate(R.layout.mc_conversation_message_with_file_view_out, parent, false),
                                                                           contentTypeProvider, glideRequestManager, messagingImageResourceProvider, drawableProviderWrapper);
        renderer.bind(messagePresenterFactory.provideMessagePresenter(renderer));
        return renderer;
    }

    @Override
    protected void bindViewListeners() {
        super.bindViewListeners();
        removeMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messagePresenter.onTrashClick();
            }
        });
    }

    @Override
    public void showErrorView() {
        // The parent's marker is shown first, then the reply error view; hideErrorView reverses
        // both.
        super.showErrorView();
        errorMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideErrorView() {
        super.hideErrorView();
        errorMessage.setVisibility(View.GONE);
    }

}
