/*
 * Handles messages whose type is "FILE" in a conversation list. Through the RendererFactory
 * contract, it answers whether a message belongs to it, maps the message's direction to one of two
 * render types, and later builds the matching incoming or outgoing renderer for that type. The
 * collaborators held by the value subclass are passed into every renderer it builds. create() is
 * the only entry point shown, and it delegates null checking to the value subclass constructor.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;
import com.oblera.domain.messaging.attachment.ContentTypeProvider;
import com.oblera.domain.messaging.model.MessageTypeWrapper;
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory;
import com.oblera.domain.messaging.ui.base.renderers.RendererFactoryType;
import com.oblera.domain.messaging.ui.conversation.renderers.DrawableProviderWrapper;
import com.oblera.domain.messaging.ui.conversation.renderers.FileInMessageRenderer;
import com.oblera.domain.messaging.ui.conversation.renderers.FileOutMessageRenderer;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;

public abstract class FileRendererFactory implements RendererFactory<FileInMessageRenderer> {

    public static FileRendererFactory create(@NonNull ContentTypeProvider contentTypeProvider,
                                             @NonNull RequestManager glideRequestManager,
                                             @NonNull MessagingImageResourceProvider messagingImageResourceProvider) {
        return new AutoValue_FileRendererFactory(contentTypeProvider, glideRequestManager, messagingImageResourceProvider);
    }

    @Override
    public boolean isValid(@NonNull MessageTypeWrapper message) {
        // The constant comes first, so a null message type gives false instead of throwing an
        // exception.
        return "FILE".equals(message.getType());
    }

    // Render type 4 is an incoming file message, 5 an outgoing one
    @Override
    public int getRenderType(@NonNull MessageTypeWrapper typedMessage) {
        // The direction flag alone picks the type. Any message that is not incoming, including one
        // with an unset direction, is treated as outgoing.
        return typedMessage.isDirectionIn() ? RendererFactoryType.TEXT_WITH_FILE_IN_MESSAGE : RendererFactoryType.TEXT_WITH_FILE_OUT_MESSAGE;
    }

    @Override
    public boolean isFactoryType(int renderFactoryType) {
        // This accepts exactly the two values that getRenderType can return, so every render type
        // this factory hands out is later recognised as its own.
        return renderFactoryType == RendererFactoryType.TEXT_WITH_FILE_IN_MESSAGE || renderFactoryType == RendererFactoryType.TEXT_WITH_FILE_OUT_MESSAGE;
    }

    @Override
    public FileInMessageRenderer createRenderer(@NonNull LayoutInflater layoutInflater,
                                                ViewGroup parent,
                                                int messageType,
                                                @NonNull RendererLifeCycleBinder rendererLifeCycleBinder,
                                                MessagePresenterFactory messagePresenterFactory) {
        // The contract method always passes a new DrawableProviderWrapper. Callers needing a
        // specific wrapper can call the five-argument overload directly instead.
        return createRenderer(layoutInflater,
            parent,
            messageType,
            messagePresenterFactory,
            new DrawableProviderWrapper());
    }

    public FileInMessageRenderer createRenderer(@NonNull LayoutInflater layoutInflater,
                                                ViewGroup parent,
                                                int messageType,
                                                MessagePresenterFactory messagePresenterFactory,
                                                DrawableProviderWrapper drawableProviderWrapper) {
        // Only the incoming file type selects FileInMessageRenderer. Every other value, including
        // a type from another factory, gets an outgoing renderer. Whatever
        // FileOutMessageRenderer.create returns must be assignable to FileInMessageRenderer to fit
        // the declared return type.
        return messageType == RendererFactoryType.TEXT_WITH_FILE_IN_MESSAGE ?
            FileInMessageRenderer.create(layoutInflater,
                parent,
                getContentTypeProvider(),
                getGlideRequestManager(),
                messagePresenterFactory,
                getMessagingImageResourceProvider(),
                drawableProviderWrapper) :
            FileOutMessageRenderer.create(layoutInflater,
                parent,
                getContentTypeProvider(),
                getGlideRequestManager(),
                messagePresenterFactory,
                getMessagingImageResourceProvider(),
                drawableProviderWrapper);
    }

    @NonNull
    abstract ContentTypeProvider getContentTypeProvider();

    @NonNull
    abstract RequestManager getGlideRequestManager();

    @NonNull
    abstract MessagingImageResourceProvider getMessagingImageResourceProvider();
}
