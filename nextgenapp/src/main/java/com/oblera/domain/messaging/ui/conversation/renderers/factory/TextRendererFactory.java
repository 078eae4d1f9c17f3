/*
 * Builds renderers for text messages in a conversation list. isValid decides whether a message is
 * handled here, getRenderType maps it to an incoming or outgoing type by its direction, and
 * isFactoryType answers whether a given type belongs to this factory. createRenderer then builds
 * the renderer that matches that type. The Glide request manager and image resource provider are
 * fixed at create time and shared by every renderer this instance builds.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;
import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.model.MessageTypeWrapper;
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory;
import com.oblera.domain.messaging.ui.base.renderers.RendererFactoryType;
import com.oblera.domain.messaging.ui.conversation.renderers.TextInMessageRenderer;
import com.oblera.domain.messaging.ui.conversation.renderers.TextOutMessageRenderer;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;

/**
 * Text messages use types 0 (incoming) and 1 (outgoing); the declared renderer type is
 * TextInMessageRenderer, which the outgoing branch of createRenderer also returns.
 */
@AutoValue
public abstract class TextRendererFactory implements RendererFactory<TextInMessageRenderer> {

    /**
     * Handed unchanged to each renderer that createRenderer builds, whatever its direction.
     */
    @NonNull
    abstract RequestManager getGlideRequestManager();

    @NonNull
    abstract MessagingImageResourceProvider getMessagingImageResourceProvider();

    /**
     * AutoValue's generated constructor throws on a null argument, since neither property is
     * marked nullable.
     */
    public static TextRendererFactory create(@NonNull RequestManager glideRequestManager,
                                             @NonNull MessagingImageResourceProvider messagingImageResourceProvider) {
        return new AutoValue_TextRendererFactory(glideRequestManager, messagingImageResourceProvider);
    }

    @Override
    public boolean isValid(@NonNull MessageTypeWrapper message) {
        // Only messages whose type is exactly "TEXT" are handled; a null type gives false rather
        // than throwing.
        return "TEXT".equals(message.getType());
    }

    @Override
    public int getRenderType(@NonNull MessageTypeWrapper typedMessage) {
        // Must agree with createRenderer: a direction-in message yields TEXT_IN_MESSAGE, which
        // later selects TextInMessageRenderer.create.
        return typedMessage.isDirectionIn() ? RendererFactoryType.TEXT_IN_MESSAGE : RendererFactoryType.TEXT_OUT_MESSAGE;
    }

    @Override
    public boolean isFactoryType(int renderFactoryType) {
        // True for exactly the two values getRenderType can return; every other type gives false.
        return renderFactoryType == RendererFactoryType.TEXT_IN_MESSAGE || RendererFactoryType.TEXT_OUT_MESSAGE == renderFactoryType;
    }

    /**
     * Unlike the location factory, the inflater and container go straight to the renderer's create
     * method, which does its own inflation, along with the shared presenter factory.
     */
    @Override
    public TextInMessageRenderer createRenderer(@NonNull LayoutInflater layoutInflater, ViewGroup container, int type,
                                                @NonNull RendererFactory.RendererLifeCycleBinder rendererLifeCycleBinder,
                                                MessagePresenterFactory commonMessagePresenterFactory) {
        // Type 0 builds an incoming renderer; any other type, including 1, builds an outgoing one.
        return type == RendererFactoryType.TEXT_IN_MESSAGE ?
                TextInMessageRenderer.create(layoutInflater, container, getGlideRequestManager(),
                        commonMessagePresenterFactory, getMessagingImageResourceProvider()) :
                TextOutMessageRenderer.create(layoutInflater, container, getGlideRequestManager(),
                        commonMessagePresenterFactory, getMessagingImageResourceProvider());
    }
}
