/*
 * Finds the renderer factory for a message or a view type in a set, and falls back to a default
 * factory when none matches. It also collects location view holders that register themselves, so
 * the host's lifecycle calls reach their maps.
 */
package app.adapter

import android.os.Bundle
import app.viewholder.MessageItemFactory
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import app.conversation.ui.LocationMessageViewHolder
import java.util.ArrayList

open class MessageRendererRegistry(
    private val renderers: Set<MessageItemFactory<*>>,
    private val defaultRenderer: MessageItemFactory<*>,
    private val locationMessageRenderers: MutableList<LocationMessageViewHolder>
) : MessageItemFactory.ItemActionListener {

    /**
     * A null renderer set becomes an empty set, and then every lookup returns the default.
     */
    constructor(
        renderers: Set<MessageItemFactory<*>>?,
        defaultRenderer: MessageItemFactory<*>
    ) : this(renderers ?: hashSetOf(), defaultRenderer, ArrayList())

    override fun registerLocationRenderer(
        locationMessageRenderer: LocationMessageViewHolder
    ) {
        // The list only grows. A holder that registers twice gets every lifecycle call twice.
        locationMessageRenderers.add(locationMessageRenderer)
    }

    /**
     * The first factory that claims the type wins. If several factories claim it, the set's
     * iteration order decides which one is used.
     */
    fun findRenderer(viewType: Int): MessageItemFactory<*> {
        renderers.forEach { renderer ->
            if (renderer.isForViewType(viewType)) {
                return renderer
            }
        }

        return defaultRenderer
    }

    /**
     * The type returned here is the one findRenderer receives later. This pairing works when a
     * factory's isForViewType accepts the types its getViewType produces.
     */
    fun getViewType(messageType: MessageModel): Int {
        renderers.forEach { itemFactory ->
            if (itemFactory.isForMessage(messageType)) {
                return itemFactory.getViewType(messageType)
            }
        }

        return defaultRenderer.getViewType(messageType)
    }

    // region Lifecycle
    fun onDestroy() {
        locationMessageRenderers.forEach(LocationMessageViewHolder::destroyMap)
    }

    fun onPause() {
        locationMessageRenderers.forEach(LocationMessageViewHolder::pauseMap)
    }

    fun onLowMemory() {
        locationMessageRenderers.forEach(LocationMessageViewHolder::lowMemoryMap)
    }

    fun onResume() {
        locationMessageRenderers.forEach(LocationMessageViewHolder::resumeMap)
    }

    fun onStart() {
        locationMessageRenderers.forEach(LocationMessageViewHolder::startMap)
    }

    fun onSaveInstanceState(outState: Bundle) {
        // Every registered map saves its state into the same bundle.
        locationMessageRenderers.forEach { it.saveMapState(outState) }
    }

    fun onStop() {
        locationMessageRenderers.forEach(LocationMessageViewHolder::stopMap)
    }
    // endregion
}
