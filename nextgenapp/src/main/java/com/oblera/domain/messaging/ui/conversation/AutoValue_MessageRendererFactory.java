/*
 * Holds the three collaborators that MessageRendererFactory reads through its abstract getters,
 * and rejects null for each one at construction. The create method in MessageRendererFactory is
 * what builds it. The getters return the stored references directly, so the location renderer list
 * is the same object that bindToLifeCycle appends to. equals and hashCode both read that list, so
 * their results change as renderers bind.
 */
package com.oblera.domain.messaging.ui.conversation;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.ui.base.renderers.RendererFactory;
import com.oblera.domain.messaging.ui.conversation.renderers.LocationMessageRenderer;

import java.util.List;
import java.util.Set;

final class AutoValue_MessageRendererFactory extends MessageRendererFactory {

    private final Set<RendererFactory> renderers;
    private final RendererFactory defaultRenderer;
    private final List<LocationMessageRenderer> locationMessageRenderers;

    AutoValue_MessageRendererFactory(
            Set<RendererFactory> renderers,
            RendererFactory defaultRenderer,
            List<LocationMessageRenderer> locationMessageRenderers) {
        // Each null check throws a NullPointerException that names the field, so a missing
        // argument fails here rather than at the first render or lifecycle call.
        if (renderers == null) {
            throw new NullPointerException("Null renderers");
        }
        this.renderers = renderers;
        if (defaultRenderer == null) {
            throw new NullPointerException("Null defaultRenderer");
        }
        this.defaultRenderer = defaultRenderer;
        if (locationMessageRenderers == null) {
            throw new NullPointerException("Null locationMessageRenderers");
        }
        this.locationMessageRenderers = locationMessageRenderers;
    }

    @NonNull
    @Override
    public Set<RendererFactory> getRenderers() {
        return renderers;
    }

    @NonNull
    @Override
    RendererFactory getDefaultRenderer() {
        return defaultRenderer;
    }

    @NonNull
    @Override
    List<LocationMessageRenderer> getLocationMessageRenderers() {
        return locationMessageRenderers;
    }

    @Override
    public String toString() {
        return "MessageRendererFactory{"
                + "renderers=" + renderers + ", "
                + "defaultRenderer=" + defaultRenderer + ", "
                + "locationMessageRenderers=" + locationMessageRenderers
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any MessageRendererFactory, not only this class, and compares the other side
        // through its getters.
        if (o instanceof MessageRendererFactory) {
            MessageRendererFactory that = (MessageRendererFactory) o;
            return (this.renderers.equals(that.getRenderers()))
                    && (this.defaultRenderer.equals(that.getDefaultRenderer()))
                    && (this.locationMessageRenderers.equals(that.getLocationMessageRenderers()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1. For each field it multiplies by 1000003 and then XORs in that
        // field's hash, and int overflow simply wraps. Because the location list is part of the
        // hash, the value changes whenever a location renderer binds.
        int h = 1;
        h *= 1000003;
        h ^= renderers.hashCode();
        h *= 1000003;
        h ^= defaultRenderer.hashCode();
        h *= 1000003;
        h ^= locationMessageRenderers.hashCode();
        return h;
    }

}
