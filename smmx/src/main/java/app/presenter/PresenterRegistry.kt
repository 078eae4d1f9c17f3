/*
 * Keeps an ordered list of Component instances and passes each lifecycle call (save, restore,
 * start, update, terminate) to every registered one in insertion order. Registering an instance
 * that is already present does nothing, since presence is checked by object identity.
 */
package app.presenter

import android.os.Bundle

open class PresenterRegistry(private val presenters: MutableList<Component<*>> = mutableListOf()) {

    fun add(presenter: Component<*>) {
        if (!contains(presenter)) {
            presenters.add(presenter)
        }
    }

    fun contains(presenter: Component<*>): Boolean {
        presenters.forEach {
            // Compares identity hash codes rather than equals, so two equal but separate component
            // objects are both kept.
            if (System.identityHashCode(presenter) == System.identityHashCode(it)) return true
        }
        return false
    }

    fun saveState(bundle: Bundle?) {
        for (component in presenters) {
            component.saveState(bundle)
        }
    }

    fun startAll() {
        for (component in presenters) {
            component.start()
        }
    }

    fun restoreState(bundle: Bundle?) {
        for (component in presenters) {
            component.restoreState(bundle)
        }
    }

    fun terminateAll() {
        for (component in presenters) {
            component.terminate()
        }
    }

    fun updateAll() {
        for (component in presenters) {
            component.update()
        }
    }
}
