/*
 * Keeps two maps by key: loaded holds finished models and waiting holds the callbacks of a load
 * still running. A key stays in waiting only from the loader's start to its report, which moves
 * the callbacks out and, on success, puts the model into loaded. The loader comes from addRequest,
 * and until one is set every new load fails at once.
 */
package request

import app.syrolix.ResultCallback

/**
 * Loads models by key through the loader added to it and keeps each loaded model, so every later
 * request for the same key gets it at once; requests made while a load runs wait for that load.
 * A failed load is not kept.
 */
class RequestManager<K, M : Any> {

    /**
     * Loads the model of one key and reports exactly once through success or failure.
     */
    interface Loader<K, M> {
        fun load(key: K, success: (M) -> Unit, failure: (Throwable) -> Unit)
    }

    private var loader: Loader<K, M>? = null
    private val loaded = HashMap<K, M>()
    private val waiting = HashMap<K, MutableList<ResultCallback<M>>>()

    /**
     * Replaces any earlier loader; models already in loaded stay there and are still served.
     */
    fun addRequest(loader: Loader<K, M>) {
        this.loader = loader
    }

    /**
     * Example: load(k, A) finds nothing, puts [A] in waiting and starts the loader; load(k, B)
     * before the loader reports only appends B; on success the model is stored and A, then B, get
     * it; a later load(k, C) gets it at once, without the loader.
     */
    fun load(key: K, callback: ResultCallback<M>) {
        loaded[key]?.let { return callback.success(it) }
        val callbacks = waiting[key]
        if (callbacks != null) {
            callbacks += callback
            return
        }
        waiting[key] = mutableListOf(callback)
        // With no loader, the callback just put in waiting gets failure at once and nothing is
        // kept, so a later call tries again. On a loader failure as well, callbacks get failure()
        // without the Throwable.
        val loader = loader ?: return finish(key) { it.failure() }
        loader.load(
            key,
            { model ->
                loaded[key] = model
                // The model is stored before any callback runs, so a callback that calls load for
                // the same key gets it at once instead of starting a second load.
                finish(key) { it.success(model) }
            },
            { finish(key) { it.failure() } }
        )
    }

    private fun finish(key: K, report: (ResultCallback<M>) -> Unit) {
        // The list is removed before reporting, so a callback that calls load again starts a new
        // list rather than joining the one being walked. A second report for the same key finds no
        // list and reaches nobody.
        waiting.remove(key)?.forEach(report)
    }
}
