/*
 * Wraps the data source in RxJava, so each read or write runs only when subscribed and on the
 * subscriber's thread.
 */
package highlight

import io.reactivex.Completable
import io.reactivex.Single

class HighlightRepository(private val dataSource: HighlightDataSource) {

    fun isHighlightShown(): Single<Boolean> = Single.fromCallable { dataSource.isHighlightShown() }

    fun setHighlightShown(): Completable = Completable.fromAction { dataSource.setHighlightShown() }
}
