/*
 * Holds two connectivity streams: the status subject replays each reported value, while the
 * changes subject passes on only transitions.
 */
package app.resources

import app.messaging.support.isNotNull
import app.messaging.support.isNull
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class NetworkAvailability(
    private val subjectChanges: BehaviorSubject<Boolean>,
    private val subjectStatus: BehaviorSubject<Boolean>
) {

    constructor() : this(BehaviorSubject.create(), BehaviorSubject.create())

    fun getChanges(): Observable<Boolean> = subjectChanges

    fun getStatus(): Observable<Boolean> = subjectStatus

    fun emitChange(isConnected: Boolean) {
        // With no value yet, only a disconnect is emitted, e.g. a first true is dropped and a
        // first false is emitted; after that, only values differing from the last one pass.
        if (isNull(subjectChanges.value) && !isConnected || isNotNull(subjectChanges.value) && subjectChanges.value != isConnected) {
            subjectChanges.onNext(isConnected)
        }
    }

    fun emitStatus(isConnected: Boolean) = subjectStatus.onNext(isConnected)
}
