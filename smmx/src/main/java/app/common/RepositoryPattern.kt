/*
 * Gives repositories one generic routine over a chain of data sources, and the variants differ
 * only in what they return and what they write back. Every variant goes through concatMap, so a
 * source is subscribed only after the one before it completes, and take(1) stops at the first
 * item.
 */
package app.common

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Asks the data sources in list order (local first, remote last) and takes the first one that
 * answers; a source that completes empty hands over to the next. The answer is handed to the
 * sources asked before it (so a cache learns what the remote said), or, for executeAndStore, to the
 * source that gave it.
 */
open class RepositoryPattern {

    /**
     * Iterating over indices rather than sources lets the map step know which sources came before.
     * Example: with three sources where index 1 answers first, populate runs on source 0 only, and
     * take(1) then cancels the stream before source 2 is asked.
     */
    open fun <D, T : Any> executeStream(
        dataSources: List<D>,
        query: (D) -> Observable<T>,
        populate: (D, T) -> Unit
    ): Observable<T> = Observable.fromIterable(dataSources.indices).concatMap { index ->
        query(dataSources[index]).map { result ->
            dataSources.take(index).forEach { earlier -> populate(earlier, result) }
            result
        }
    }.take(1)

    /** Like executeStream, a result that isValid refuses (a stale cache) passes on to the next source. */
    open fun <D, T : Any> execute(
        dataSources: List<D>,
        query: (D) -> Observable<T>,
        populate: (D, T) -> Unit,
        isValid: (T) -> Boolean
    ): Observable<T> = executeStream(dataSources, { dataSource: D -> query(dataSource).filter(isValid) }, populate)

    /**
     * No source is populated; if every source completes empty, firstOrError fails with
     * NoSuchElementException.
     */
    open fun <D, T : Any> execute(dataSources: List<D>, query: (D) -> Observable<T>): Single<T> =
        executeStream(dataSources, query) { _, _ -> }.firstOrError()

    open fun <D, T : Any> executeAndCache(
        dataSources: List<D>,
        query: (D) -> Observable<T>,
        populate: (D, T) -> Unit
    ): Single<T> = executeStream(dataSources, query, populate).firstOrError()

    /**
     * Gives the same result as executeAndCache, including writing the answer to the earlier
     * sources.
     */
    open fun <D, T : Any> executeSingle(
        dataSources: List<D>,
        query: (D) -> Observable<T>,
        populate: (D, T) -> Unit
    ): Single<T> = executeAndCache(dataSources, query, populate)

    open fun <D, T : Any> executeAndStore(
        dataSources: List<D>,
        query: (D) -> Observable<T>,
        store: (D, T) -> Unit
    ): Observable<T> = Observable.fromIterable(dataSources).concatMap { dataSource ->
        query(dataSource).doOnNext { result -> store(dataSource, result) }
    }.take(1)
}
