/*
 * Observable that, on each subscription, lets the subclass run emitSetup on the observer and then
 * emits a single value from produceValue, calling neither onComplete nor onError.
 */
package reactive

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

abstract class ValueObservable<T> : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        emitSetup(observer)
        observer.onNext(produceValue())
    }

    protected abstract fun produceValue(): T

    protected abstract fun emitSetup(observer: Observer<in T>)
}
