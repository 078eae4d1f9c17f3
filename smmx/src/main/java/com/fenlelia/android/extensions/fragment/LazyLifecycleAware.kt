/*
 * Caches a fragment property per view: the first read runs the initializer and starts observing
 * the view lifecycle, and view destruction clears the value and the observer so the next read
 * rebuilds it.
 */
package com.fenlelia.android.extensions.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class LazyLifecycleAware<T : Fragment, V>(
    private val fragment: T,
    private val initializer: T.(property: KProperty<*>) -> V
) : ReadOnlyProperty<T, V>, DefaultLifecycleObserver {

    /**
     * Sentinel unlike any V, so a null returned by the initializer still counts as cached.
     */
    private object Uninitialized

    // Reset when the fragment's view is destroyed so the next view gets a fresh value.
    private var cachedValue: Any? = Uninitialized

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (cachedValue == Uninitialized) {
            // viewLifecycleOwner exists only while the fragment has a view, so reads must happen
            // inside that window.
            fragment.viewLifecycleOwner.lifecycle.addObserver(this)
            cachedValue = initializer.invoke(thisRef, property)
        }
        return cachedValue as V
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cachedValue = Uninitialized
        fragment.viewLifecycleOwner.lifecycle.removeObserver(this)
    }

}
