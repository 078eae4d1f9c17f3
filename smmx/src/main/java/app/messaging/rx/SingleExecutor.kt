/*
 * Subscribes RxJava singles through a scheduler transformer and keeps each subscription in one
 * composite, so dispose cancels them together. executeWithParameters adds a doFinally that lowers
 * a pending counter and runs the caller's callback when the counter reads zero. It then composes
 * the single with the transformer, subscribes, and raises the counter. Handlers come from
 * Parameters, with the executor-wide onError as the fallback, and the companion builds Parameters
 * from lambdas or RxJava Consumers.
 */
package app.messaging.rx

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Runs RxJava singles through a transformer and keeps their subscriptions
 * in a composite disposable.
 */
class SingleExecutor(
    private val transformer: SchedulerTransformer,
    private val onError: (Throwable) -> Unit = {},
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
) {
    // Example: after executing singles A and B, the counter is 2; if A ends first, A's callback
    // sees 1 and is skipped, and B's callback sees 0 and runs.
    private var pendingCount = 0

    fun dispose() {
        // Per RxJava, a disposed composite also disposes any disposable added to it later.
        compositeDisposable.dispose()
    }

    /**
     * Executes a single with the executor's error handler and no success handler.
     */
    fun <T> execute(single: Single<T>): Disposable =
        executeWithParameters(Parameters(single, onError))

    /**
     * Executes a single with the given parameters; [callback] runs once no
     * executed single is pending any more.
     */
    fun <T> executeWithParameters(
        parameters: Parameters<T>,
        callback: () -> Unit = {}
    ): Disposable {
        val transformedObservable = createTransformedObservable(parameters, callback)
        return performSubscription(transformedObservable, parameters)
    }

    private fun <T> createTransformedObservable(
        parameters: Parameters<T>,
        callback: () -> Unit
    ): Single<T> = parameters.single
        .doFinally {
            // doFinally also runs when the subscription is disposed, so a cancelled single still
            // lowers the count.
            pendingCount--
            if (isIdle) {
                callback()
            }
        }
        .let { transformer.composeSingle(it) }

    private fun <T> performSubscription(
        observable: Single<T>,
        parameters: Parameters<T>
    ): Disposable {
        val successHandler = parameters.onSuccess
        val errorHandler = parameters.onError ?: onError

        return observable.subscribe(
            { successHandler(it) },
            { errorHandler(it) }
        ).also { disposable ->
            this.compositeDisposable.add(disposable)
            pendingCount++
        }
    }

    val isIdle: Boolean
        get() = pendingCount == 0

    data class Parameters<T>(
        val single: Single<T>,
        val onError: ((Throwable) -> Unit)? = null,
        val onSuccess: (T) -> Unit = {}
    )

    companion object SingleExecutorFactory {
        fun create(
            onError: (Throwable) -> Unit = {}
        ): SingleExecutor = SingleExecutor(
            transformer = SchedulerTransformer.createForIo(),
            onError = onError
        )

        fun <T> forSingle(
            single: Single<T>
        ): Parameters<T> = Parameters(single)

        // Adapts a Consumer into the onSuccess lambda; onError stays null, so the executor's
        // handler applies.
        fun <T> forSingleWithSuccess(
            single: Single<T>,
            onSuccess: Consumer<T>
        ): Parameters<T> = Parameters(
            single = single,
            onSuccess = { onSuccess.accept(it) }
        )

        // crossinline is required because onSuccess is invoked inside another lambda rather than
        // directly in the inlined body.
        inline fun <T> forSingleWithOnSuccess(
            single: Single<T>,
            crossinline onSuccess: (T) -> Unit
        ): Parameters<T> = forSingleWithSuccess(single) { t -> onSuccess(t) }

        fun <T> forSingleWithHandlers(
            single: Single<T>,
            onSuccess: (T) -> Unit,
            onError: (Throwable) -> Unit
        ): Parameters<T> = Parameters(
            single = single,
            onError = onError,
            onSuccess = onSuccess
        )

        fun <T> forSingleWithOnError(
            single: Single<T>,
            onError: (Throwable) -> Unit
        ): Parameters<T> = Parameters(
            single = single,
            onError = { t -> onError(t) }
        )
    }
}
