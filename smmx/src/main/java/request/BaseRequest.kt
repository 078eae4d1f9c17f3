/*
 * Keeps one key and a list of callbacks, and hands each callback to RequestManager.load, which
 * runs a single load per key and answers later calls from the models it has kept.
 */
package request

import app.syrolix.ResultCallback

/**
 * A request for the model of one key through a RequestManager. execute(callback) loads for that
 * callback; execute() loads for the callbacks set or added beforehand.
 */
open class BaseRequest<K, M : Any>(
    private val key: K,
    private val manager: RequestManager<K, M>
) {
    /**
     * Filled by setCallback and addCallback; execute() never empties it.
     */
    private val callbacks = mutableListOf<ResultCallback<M>>()

    /**
     * Clears earlier callbacks first, so only this one hears the next execute().
     */
    fun setCallback(callback: ResultCallback<M>) {
        callbacks.clear()
        callbacks += callback
    }

    fun addCallback(callback: ResultCallback<M>) {
        callbacks += callback
    }

    /**
     * Callbacks go to the manager one by one, in the order they were added, and stay in the list:
     * a second execute() asks again and is answered at once when the manager already holds the
     * model. With no callbacks, nothing is loaded.
     */
    fun execute() {
        callbacks.forEach { manager.load(key, it) }
    }

    /**
     * Leaves the stored list untouched.
     */
    fun execute(callback: ResultCallback<M>) {
        manager.load(key, callback)
    }
}
