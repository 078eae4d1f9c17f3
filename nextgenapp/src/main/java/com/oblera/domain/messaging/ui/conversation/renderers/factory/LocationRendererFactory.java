/*
 * Connects location messages to their map renderers in the conversation list. isValid hands the
 * message to the location validator, getRenderType maps the message direction to one of two
 * location render types, and isFactoryType accepts exactly those two. createRenderer then takes
 * one of those types, inflates the matching layout and builds a LocationMessageRenderer from the
 * stored map bundle, Glide manager, image provider and bitmap extractor. It then registers the
 * renderer with the lifecycle binder and attaches two presenters to it.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;
import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.model.MessageTypeWrapper;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.actions.LatLngUtil;
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory;
import com.oblera.domain.messaging.ui.base.renderers.RendererFactoryType;
import com.oblera.domain.messaging.ui.conversation.renderers.LocationMessageRenderer;
import com.oblera.domain.messaging.ui.location.LocationMessageClickListener;
import com.oblera.domain.messaging.ui.location.LocationMessageValidator;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory;
import com.oblera.domain.messaging.ui.utils.BitmapExtractor;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;
import com.oblera.domain.messaging.ui.utils.UriProviderWrapper;

/**
 * AutoValue generates the concrete subclass that stores the values returned by the abstract
 * getters, and create is the only way this code builds an instance.
 */
@AutoValue
public abstract class LocationRendererFactory implements RendererFactory<LocationMessageRenderer> {

    @NonNull
    abstract RequestManager getGlideRequestManager();

    @Nullable
    abstract Bundle getMapViewBundle();

    @NonNull
    abstract LocationMessagePresenterFactory getLocationMessagePresenterFactory();

    @NonNull
    abstract MessagingImageResourceProvider getMessagingImageResourceProvider();

    @NonNull
    abstract LocationMessageValidator getLocationMessageValidator();

    @NonNull
    abstract LatLngUtil getLatLngUtil();

    @NonNull
    abstract UriProviderWrapper getUriProviderWrapper();

    @NonNull
    abstract BitmapExtractor getBitmapExtractor();

    public static LocationRendererFactory create(@Nullable Bundle mapViewBundle,
                                                 @NonNull RequestManager glideRequestManager,
                                                 @NonNull LocationMessagePresenterFactory messagePresenterFactory,
                                                 @NonNull MessagingImageResourceProvider messagingImageResourceProvider,
                                                 @NonNull LocationMessageValidator locationMessageValidator,
                                                 LatLngUtil latLngUtil,
                                                 @NonNull UriProviderWrapper uriProviderWrapper,
                                                 BitmapExtractor bitmapExtractor) {
        return new AutoValue_LocationRendererFactory(mapViewBundle, glideRequestManager,
                messagePresenterFactory, messagingImageResourceProvider, locationMessageValidator,
                latLngUtil, uriProviderWrapper, bitmapExtractor);
    }

    @Override
    public boolean isValid(@NonNull MessageTypeWrapper message) {
        return getLocationMessageValidator().isValid(message);
    }

    @Override
    public int getRenderType(@NonNull MessageTypeWrapper typedMessage) {
        // Incoming messages get LOCATION_IN_MESSAGE and every other message gets
        // LOCATION_OUT_MESSAGE, and createRenderer later receives this value back as its type
        // argument.
        return typedMessage.isDirectionIn() ? RendererFactoryType.LOCATION_IN_MESSAGE : RendererFactoryType.LOCATION_OUT_MESSAGE;
    }


    @Override
    public boolean isFactoryType(int renderFactoryType) {
        // Both values that getRenderType can return are accepted, so any type this factory assigns
        // is routed back to it.
        return renderFactoryType == RendererFactoryType.LOCATION_IN_MESSAGE || renderFactoryType == RendererFactoryType.LOCATION_OUT_MESSAGE;
    }

    @Override
    public LocationMessageRenderer createRenderer(@NonNull LayoutInflater layoutInflater, ViewGroup container, int type, @NonNull RendererLifeCycleBinder rendererLifeCycleBinder, MessagePresenterFactory commonMessagePresenterFactory) {
        // Only LOCATION_IN_MESSAGE selects the incoming layout, so any other type value falls
        // through to the outgoing layout.
        int layout = type == RendererFactoryType.LOCATION_IN_MESSAGE ? R.layout.mc_conversation_message_with_map_view_in : R.layout.mc_conversation_message_with_map_view_out;
        // Passing false as attachToRoot lets the container supply layout params without adding the
        // view to it, so the caller stays responsible for attaching it.
        View inflatedView = layoutInflater.inflate(layout, container, false);
        LocationMessageRenderer mapRenderer = LocationMessageRenderer.create(inflatedView,
                getMapViewBundle(), getGlideRequestManager(), getMessagingImageResourceProvider(), getBitmapExtractor());

        rendererLifeCycleBinder.bindToLifeCycle(mapRenderer);
        // The renderer receives two presenters: first the location-specific one built here, then
        // the common one that carries the click listener.
        mapRenderer.bind(getLocationMessagePresenterFactory().createPresenter(mapRenderer));

        // The click listener is given the same validator used by isValid, the LatLng and URI
        // helpers, and the renderer itself.
        mapRenderer.bind(commonMessagePresenterFactory
                .provideMessagePresenter(mapRenderer, LocationMessageClickListener.create(
                        getLocationMessageValidator(), getLatLngUtil(), getUriProviderWrapper(),
                        mapRenderer)));
        return mapRenderer;
    }
}
