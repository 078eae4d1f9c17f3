/*
 * Applies a fixed pair of schedulers to Flowable, Observable and Single streams. subscribeOn moves
 * the subscription and upstream work onto the pair's subscribe scheduler, and observeOn delivers
 * results on its observe scheduler. Each plain compose method passes the pair given at
 * construction to its With counterpart, which accepts any pair for one call.
 */
package app.messaging.rx

import app.common.SchedulerPair
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Abstraction on execution context (thread)
 */
class SchedulerTransformer(private val executionContext: SchedulerPair) {

    fun <T> composeFlowable(flowable: Flowable<T>): Flowable<T> {
        return composeFlowableWith(flowable = flowable, executionContext = executionContext)
    }

    fun <T> composeFlowableWith(flowable: Flowable<T>, executionContext: SchedulerPair): Flowable<T> {
        // Wrapping the two operators in compose adds them as a single step in the caller's chain.
        // Their order matters, because observeOn only affects the operators and subscribers placed
        // after it.
        return flowable.compose { flowable1 ->
            flowable1
                    .subscribeOn(executionContext.subscribeScheduler)
                    .observeOn(executionContext.observeScheduler)
        }
    }

    fun <T> composeObservable(observable: Observable<T>): Observable<T> {
        return composeObservableWith(observable, executionContext)
    }

    fun <T> composeObservableWith(observable: Observable<T>, executionContext: SchedulerPair): Observable<T> {
        return observable.compose { observable1 ->
            observable1
                    .subscribeOn(executionContext.subscribeScheduler)
                    .observeOn(executionContext.observeScheduler)
        }
    }

    fun <T> composeSingle(single: Single<T>): Single<T> {
        return composeSingleWith(single, executionContext)
    }

    fun <T> composeSingleWith(single: Single<T>, executionContext: SchedulerPair): Single<T> {
        return single.compose { single1 ->
            single1
                    .subscribeOn(executionContext.subscribeScheduler)
                    .observeOn(executionContext.observeScheduler)
        }
    }



    /*
    * Factory
    */
    companion object SchedulerTransformerFactory {

        fun createForIo(): SchedulerTransformer {
            return SchedulerTransformer(SchedulerPair.newIoSchedulers())
        }

        fun createForMainThread(): SchedulerTransformer {
            return SchedulerTransformer(SchedulerPair.newIoAndMainSchedulers())
        }
    }
}
