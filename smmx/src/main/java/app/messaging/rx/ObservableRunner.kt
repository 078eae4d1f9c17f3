/*
 * Runs RxJava observables on a pair of schedulers, adds every subscription to one
 * CompositeDisposable and counts how many are still running. A caller builds Parameters through
 * ExecutionParametersBuilder. execute then fills in a missing error handler with the runner's own,
 * wraps the stream so its end updates the shared counter, applies the SchedulerTransformer and
 * subscribes. The counter is guarded by the runner's monitor; it backs isIdle and decides when an
 * execute callback fires.
 */
package app.messaging.rx

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * Observable runner with multiple operations support
 */
class ObservableRunner(private val compositeDisposable: CompositeDisposable,
                       private val transformer: SchedulerTransformer,
                       private val onError: Consumer<in Throwable>) {


    /**
     * Counts subscriptions started by execute and not yet finalized; it is guarded by this
     * runner's lock.
     */
    private var executionCount = 0

    /**
     * Disposing the composite cancels every subscription that execute has added. With RxJava's
     * CompositeDisposable, anything added after this is disposed as soon as it is added, so later
     * execute calls end their subscription at once.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

    fun <T> executeObservable(observable: Observable<T>): Disposable {
        // Uses the builder's defaults: no-op success and completion handlers, with the runner's
        // onError as the error handler.
        return execute(Parameters.ExecutionParametersBuilder(observable))
    }

    //does not support reuse
    fun <T> execute(parametersBuilder: Parameters.ExecutionParametersBuilder<T>,
                    callback: () -> Unit = {}): Disposable {

        // An error handler set on the builder wins; the runner's onError is used only when none
        // was set.
        val parameters = parametersBuilder.build(onError)
        synchronized(this) {
            // Counted before subscribing, so isIdle already reports busy while the subscription is
            // being set up on the scheduler.
            executionCount++
        }
        // doFinally sits upstream of the scheduler switch that composeObservable adds. The
        // callback therefore runs on the upstream side and can run before the subscriber's
        // handlers are called on the observe scheduler.
        val disposable = transformer.composeObservable(parameters.observable
                .doFinally {
                    // doFinally runs once per subscription, on completion, error or disposal, so
                    // each increment above is matched by one decrement here.
                    val idle = synchronized(this@ObservableRunner) {
                        executionCount--
                        executionCount == 0
                    }
                    // Only the subscription that brings the count to zero fires its callback. With
                    // two executes running, the first to finish leaves 1 and skips its callback;
                    // the second leaves 0 and invokes its own.
                    if(idle) {
                        callback.invoke()
                    }
                })
                .subscribe(parameters.onSuccess, parameters.onError, parameters.onComplete)
        // Tracked here so dispose can cancel it; the same disposable is returned so the caller can
        // cancel this one alone.
        compositeDisposable.add(disposable)
        return disposable
    }

    /**
     * Indicates that there are no ongoing jobs
     */
    fun isIdle(): Boolean {
        return synchronized(this) { executionCount == 0 }
    }

    data class Parameters<T>(val observable: Observable<T>,
                             val onError: Consumer<in Throwable>,
                             val onSuccess: Consumer<T>,
                             val onComplete: Action) {

        companion object {
            fun <T> newBuilder(observable: Observable<T>) = ExecutionParametersBuilder(observable)
        }

        class ExecutionParametersBuilder<T>(private var observable: Observable<T>,
                                            private var onError: Consumer<in Throwable>? = null,
                                            private var onSuccess: Consumer<T> = Consumer { },
                                            private var onComplete: Action = Action { }) {

            fun build(onError1: Consumer<in Throwable>): Parameters<T> {
                val errorHandler: Consumer<in Throwable> = onError ?: onError1
                return Parameters(observable, errorHandler, onSuccess, onComplete)
            }

            //does not support reuse
            fun withOnErrorCallback(onError1: (Throwable) -> Unit): ExecutionParametersBuilder<T> {
                return withOnError(Consumer { onError1.invoke(it) })
            }

            //does not support reuse
            fun withOnError(onError1: Consumer<in Throwable>): ExecutionParametersBuilder<T> {
                this.onError = onError1
                return this
            }

            //does not support reuse
            fun withOnSuccessCallback(onSuccess1: (T) -> Unit): ExecutionParametersBuilder<T> {
                return withOnSuccess(Consumer { onSuccess1.invoke(it) })
            }

            //does not support reuse
            fun withOnSuccess(onSuccess1: Consumer<T>): ExecutionParametersBuilder<T> {
                this.onSuccess = onSuccess1
                return this
            }
        }
    }


    companion object ObservableRunnerCompanion {

        fun create(disposable: CompositeDisposable,
                   transformer: SchedulerTransformer,
                   onError: Consumer<in Throwable>): ObservableRunner {
            return ObservableRunner(disposable, transformer, onError)
        }

        /**
         * Both default factories pass a no-op error consumer, so errors are ignored unless the
         * builder sets a handler.
         */
        fun createDefault(): ObservableRunner {
            return create(CompositeDisposable(),
                          SchedulerTransformer.createForIo(),
                          Consumer { })
        }

        fun createWithMainThread(): ObservableRunner {
            return create(CompositeDisposable(),
                          SchedulerTransformer.createForMainThread(),
                          Consumer { })
        }

        fun <T> builderFor(observable: Observable<T>) = Parameters.newBuilder(observable)
    }
}
