/*
 * Handles "IMAGE" messages. It claims such messages through isValid, splits them by direction into
 * an incoming or outgoing render type, and turns that type back into the matching image renderer.
 * Each renderer is built from the three collaborators stored in the value subclass. There is no
 * drawable wrapper step here; the renderers receive only the inflater, the parent, the
 * collaborators and the presenter factory.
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
import com.oblera.domain.messaging.ui.conversation.renderers.ImageInMessageRenderer;
import com.oblera.domain.messaging.ui.conversation.renderers.ImageOutMessageRenderer;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;

public abstract class ImageRendererFactory implements RendererFactory<ImageInMessageRenderer> {

    public static ImageRendererFactory create(@NonNull ContentTypeProvider contentTypeProvider,
                                              @NonNull RequestManager glideRequestManager,
                                              @NonNull MessagingImageResourceProvider messagingImageResourceProvider) {
        return new AutoValue_ImageRendererFactory(contentTypeProvider, glideRequestManager, messagingImageResourceProvider);
    }

    @Override
    public boolean isValid(@NonNull MessageTypeWrapper message) {
        // Putting the literal first means a message with a null type is simply rejected, instead
        // of raising a NullPointerException.
        return "IMAGE".equals(message.getType());
    }

    // Render type 2 is an incoming image message, 3 an outgoing one
    @Override
    public int getRenderType(@NonNull MessageTypeWrapper typedMessage) {
        // Incoming messages get the image-in type, and every other message gets the image-out
        // type.
        return typedMessage.isDirectionIn() ? RendererFactoryType.TEXT_WITH_IMAGE_IN_MESSAGE : RendererFactoryType.TEXT_WITH_IMAGE_OUT_MESSAGE;
    }

    @Override
    public boolean isFactoryType(int renderFactoryType) {
        // This is the counterpart to getRenderType: it is true only for the two image types that
        // method can produce.
        return renderFactoryType == RendererFactoryType.TEXT_WITH_IMAGE_IN_MESSAGE || renderFactoryType == RendererFactoryType.TEXT_WITH_IMAGE_OUT_MESSAGE;
    }

    @Override
    public ImageInMessageRenderer createRenderer(@NonNull LayoutInflater layoutInflater,
                                                 ViewGroup parent,
                                                 int messageType,
                                                 @NonNull RendererLifeCycleBinder rendererLifeCycleBinder,
                                                 MessagePresenterFactory messagePresenterFactory) {
        // Only the incoming image type selects ImageInMessageRenderer; any other value falls
        // through to the outgoing renderer. The rendererLifeCycleBinder argument is not passed on
        // to either renderer.
        return messageType == RendererFactoryType.TEXT_WITH_IMAGE_IN_MESSAGE ?
            ImageInMessageRenderer.create(layoutInflater,
                parent,
                getContentTypeProvider(),
                getGlideRequestManager(),
                messagePresenterFactory,
                getMessagingImageResourceProvider()) :
            ImageOutMessageRenderer.create(layoutInflater,
                parent,
                getContentTypeProvider(),
                getGlideRequestManager(),
                messagePresenterFactory,
                getMessagingImageResourceProvider());
    }

    @NonNull
    abstract ContentTypeProvider getContentTypeProvider();

    @NonNull
    abstract RequestManager getGlideRequestManager();

    @NonNull
    abstract MessagingImageResourceProvider getMessagingImageResourceProvider();
}
