/*
 * Reads and writes one stored flag through the repository; shouldHighlight emits the flag
 * inverted, so it emits true until highlight has recorded the flag and false after that.
 */
package app.highlight

import highlight.HighlightRepository
import io.reactivex.Observable

/**
 * Decides whether the reply bar's highlight is still to be shown, and records that it was.
 */
class HighlightAgent(private val repository: HighlightRepository) {

    fun shouldHighlight(): Observable<Boolean> = repository.isHighlightShown().map { !it }.toObservable()

    /**
     * Completes, with no item, once the highlight is recorded as shown.
     */
    fun highlight(): Observable<Void> = repository.setHighlightShown().toObservable()
}
