/*
 * Tracks RxJava observable subscriptions keyed by a partner id and an optional suffix, so callers
 * can check or cancel one stream per key. subscribe wraps the observable in a doFinally that drops
 * its map entry, passes it through the transformer, then subscribes with the call's handlers. It
 * records the disposable in both the composite and the map. cancel removes the entry and disposes
 * it through the composite, and isNotSubscribed checks whether a key is present.
 */
package app.messaging.rx

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.HashMap

/**
 * Manages partner-related subscriptions with RxJava.
 * Provides functionality for subscribing to and managing subscriptions for partner-related observables.
 */
class PartnerSubscriptions(
    private val transformer: SchedulerTransformer,
    private val onError: (Throwable) -> Unit = {},
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
) {
    // A null suffix is its own key, distinct from any string suffix; subscribing again with an
    // existing key overwrites the stored disposable.
    private val subscriptions: MutableMap<Pair<String, String?>, Disposable> = HashMap()

    // An unknown key does nothing, because remove returns null and the let block is skipped.
    fun cancel(pair: Pair<String, String?>) {
        // CompositeDisposable.remove also disposes the subscription; the map entry is removed as
        // well.
        subscriptions.remove(pair)?.let { compositeDisposable.remove(it) }
    }

    data class Parameters<T>(
        val observable: Observable<T>,
        val onError: ((Throwable) -> Unit)? = null,
        val onSuccess: (T) -> Unit = {}
    )

    private fun <T> createTransformedObservable(observable: Observable<T>, partnerId: String, suffix: String?): Observable<T> {
        return observable
            .doFinally {
                // When the stream ends and its key is in the map, only that entry is
                // removed.
                if (!isNotSubscribed(Pair(partnerId, suffix))) {
                    subscriptions.remove(Pair(partnerId, suffix))
                }
            }
            .let { transformer.composeObservable(it) }
    }

    private fun <T> performSubscription(
        observable: Observable<T>,
        parameters: Parameters<T>,
        partnerId: String,
        suffix: String?
    ): Disposable {
        val successHandler = parameters.onSuccess
        // A per-call onError wins; if it is null, the constructor's handler is used, which ignores
        // the error by default.
        val errorHandler = parameters.onError ?: onError

        return observable.subscribe(
            { successHandler(it) },
            { errorHandler(it) }
        ).also { disposable ->
            compositeDisposable.add(disposable)
            subscriptions[Pair(partnerId, suffix)] = disposable
        }
    }

    fun <T> subscribe(
        parameters: Parameters<T>,
        partnerId: String,
        suffix: String?
    ): Disposable {
        val transformedObservable = createTransformedObservable(parameters.observable, partnerId, suffix)
        return performSubscription(transformedObservable, parameters, partnerId, suffix)
    }

    fun isNotSubscribed(pair: Pair<String, String?>) = !subscriptions.containsKey(pair)

    companion object PartnerSubscriptionsFactory {
        // Uses the IO transformer, a no-op error handler and a fresh composite.
        fun createDefault() = PartnerSubscriptions(
            transformer = SchedulerTransformer.createForIo()
        )

        fun <T> forObservable(
            observable: Observable<T>
        ) = Parameters(observable)
    }
}
