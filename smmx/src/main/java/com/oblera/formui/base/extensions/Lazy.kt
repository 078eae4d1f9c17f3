/*
 * Read-only property delegate that runs its initializer only on the first read and keeps the
 * result. A private EMPTY sentinel, not null, marks the not-yet-computed state.
 */
package com.oblera.formui.base.extensions

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class Lazy<T, V : Any>(private val initializer: (T, KProperty<*>) -> V?) : ReadOnlyProperty<T, V> {
    private object EMPTY

    private var value: Any? = EMPTY

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value == EMPTY) {
            value = initializer(thisRef, property)
        }

        return value as V
    }
}
