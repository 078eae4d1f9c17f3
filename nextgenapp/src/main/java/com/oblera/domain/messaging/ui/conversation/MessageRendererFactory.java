/*
 * Maps each message to a render type, and maps each render type back to the factory that builds
 * its view holder. It tries the registered renderer factories in the set's iteration order and
 * falls back to the default factory. It also keeps a list of location renderers that register
 * through bindToLifeCycle, and each lifecycle method forwards its call to every registered
 * renderer. MessagesAdapter calls getRendererType to get a view type and getRenderer to create a
 * holder, so the two methods must agree on which factory owns each type.
 */
package com.oblera.domain.messaging.ui.conversation;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.oblera.domain.messaging.model.MessageTypeWrapper;
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.LocationMessageRenderer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class MessageRendererFactory implements RendererFactory.RendererLifeCycleBinder {

    @NonNull
    public static MessageRendererFactory create(Set<RendererFactory> renderFactories, @NonNull RendererFactory defaultRenderFactory) {
        // A null set becomes an empty HashSet, so every message then falls through to the default
        // factory. The location list always starts empty and must stay mutable for
        // bindToLifeCycle.
        return new AutoValue_MessageRendererFactory(renderFactories != null ? renderFactories : new HashSet<RendererFactory>(), defaultRenderFactory, new ArrayList<LocationMessageRenderer>());
    }

    @NonNull
    public abstract Set<RendererFactory> getRenderers();

    @NonNull
    abstract RendererFactory getDefaultRenderer();

    @NonNull
    abstract List<LocationMessageRenderer> getLocationMessageRenderers();

    /**
     * Check each renderer if it is the right renderer for a specific message and return it's render type
     *
     * @param message to be renderer
     * @return renderer type
     */
    public int getRendererType(@NonNull MessageTypeWrapper message) {
        // The first factory whose isValid accepts the message decides the type. If none accepts
        // it, or the set is empty, the default factory's type is used.
        for (RendererFactory renderer : getRenderers()) {
            if (renderer.isValid(message)) {
                return renderer.getRenderType(message);
            }
        }

        return getDefaultRenderer().getRenderType(message);
    }

    /**
     * Check each renderer to find a renderer factory for a specific type
     *
     * @param renderType render type
     * @return found factory or default renderer factory
     */
    public RendererFactory getRenderer(int renderType) {
        // Matches on isFactoryType rather than isValid. A type that no registered factory claims
        // is built by the default factory.
        for (RendererFactory rendererFactory : getRenderers()) {
            if (rendererFactory.isFactoryType(renderType)) {
                return rendererFactory;
            }
        }

        return getDefaultRenderer();
    }

    @Override
    public void bindToLifeCycle(@NonNull LocationMessageRenderer locationMessageRenderer) {
        // Renderers are appended with no duplicate check and are never removed here. A renderer
        // bound twice therefore receives every lifecycle call twice.
        getLocationMessageRenderers().add(locationMessageRenderer);
    }

    public void onResume() {
        // Each lifecycle call reaches the bound renderers in the order they registered. With none
        // bound, these methods do nothing.
        for (LocationMessageRenderer locationMessageRenderer : getLocationMessageRenderers()) {
            locationMessageRenderer.onResume();
        }
    }

    public void onPause() {
        for (LocationMessageRenderer locationMessageRenderer : getLocationMessageRenderers()) {
            locationMessageRenderer.onPause();
        }
    }

    public void onStop() {
        for (LocationMessageRenderer locationMessageRenderer : getLocationMessageRenderers()) {
            locationMessageRenderer.onStop();
        }
    }

    public void onDestroy() {
        for (LocationMessageRenderer locationMessageRenderer : getLocationMessageRenderers()) {
            locationMessageRenderer.onDestroy();
        }
    }

    public void onLowMemory() {
        for (LocationMessageRenderer locationMessageRenderer : getLocationMessageRenderers()) {
            locationMessageRenderer.onLowMemory();
        }
    }

    public void onSaveInstanceState(Bundle bundle) {
        for (LocationMessageRenderer locationMessageRenderer : getLocationMessageRenderers()) {
            locationMessageRenderer.onSaveInstanceState(bundle);
        }
    }
}
