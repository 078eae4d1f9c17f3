/*
 * Builds a read-only delegate for View subclasses; the finder is called with the owning view and
 * the id.
 */
package e

import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A property that finds its view by id through the given finder on first read and keeps it;
 * a view that is not there fails with the property's name.
 */
fun <V : View> createBinding(id: Int, finder: (View, Int) -> View?): ReadOnlyProperty<View, V> =
    object : ReadOnlyProperty<View, V> {
        // Cached after the first successful lookup and never refreshed. A failed lookup caches
        // nothing, so the next read searches again.
        private var view: V? = null

        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: View, property: KProperty<*>): V =
            view ?: (finder(thisRef, id) as V?
                ?: throw IllegalStateException("View ID $id for '${property.name}' not found."))
                .also { view = it }
    }
