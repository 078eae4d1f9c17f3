package com.oblera.domain.messaging.ui.base.renderers;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.oblera.domain.messaging.model.MessageTypeWrapper;
import com.oblera.domain.messaging.ui.conversation.renderers.LocationMessageRenderer;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterFactory;

/**
 * Factory that maps messages to renderer types and builds the matching renderer; T is the renderer
 * kind this factory produces.
 */
public interface RendererFactory<T extends RendererFactory.Renderer> {
        /**
         * This interface defines the internal renderer functionality; it would be used for bubble renderings.
         */
        interface Renderer {
            /**
             * @param message {@link MessageTypeWrapper} message to render
             * @param position the position at the recycler view
             */
            void render(@NonNull MessageTypeWrapper message, int position);
        }
        /**
         * This interface defines the association between the renderers to a certain lifecycle.
         */
        interface RendererLifeCycleBinder {
            /**
             * @param map the instantiated map view renderer
             */
            void bindToLifeCycle(@NonNull LocationMessageRenderer map);
        }
        /**
         * This method gets the RendererType based on the provided MessageType
         *
         * @param messageType MessageType
         * @return int value of the RendererType
         */
        @RendererFactoryType
        int getRenderType(@NonNull MessageTypeWrapper messageType);

        /**
         * This method creates the specific view renderer based on the RendererType, if not supported it returns null
         *
         * @param layoutInflater android needed to create the view from its xml layout.
         * @param recyclerView will hold the renderings, needed to place the bubble renderer into the correct position.
         * @param type defines which renderer applies
         * @param rendererLifeCycleBinder the renderers will be associated with the fragment's lifecycle.
         * @param presenterFactory to incorporate the creation of a presenter for some renders if needed.
         * @return renderer or null if the type is not supported.
         */
        T createRenderer(@NonNull LayoutInflater layoutInflater, ViewGroup recyclerView, @RendererFactoryType int type, @NonNull RendererLifeCycleBinder rendererLifeCycleBinder, MessagePresenterFactory presenterFactory);
        /**
         * This method validates if the RendererType is supported by itself.
         *
         * @param messageType to validate
         * @return boolean representing if the type is supported by this factory or not
         */
        boolean isValid(@NonNull MessageTypeWrapper messageType);

        /**
         * This method checks if the provided type is a supported RendererType by the factory, if so returns true.
         * Otherwise returns false.
         *
         * @param type provide to check if it's supported.
         * @return boolean saying if the type is supported or not.
         */
        boolean isFactoryType(@RendererFactoryType int type);
    }
