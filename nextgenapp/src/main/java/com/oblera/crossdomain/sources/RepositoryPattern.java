/*
 * Walks the sources recursively, one index per step. Each source's results are collected into a
 * list so the last one can be judged, then emitted again. A fresh last result stops the walk and
 * is written back into every earlier source; otherwise the next source is queried after these
 * results. When the sources run out, the query completes without emitting anything more.
 */
package com.oblera.crossdomain.sources;

import java.util.List;

import io.reactivex.Observable;

/**
 * Asks an ordered list of data sources (caches first, the network last). A source's answer is
 * emitted; a fresh one ends the query and is written into the sources asked before it, a stale or
 * missing one lets the next source be asked.
 */
public final class RepositoryPattern {

    private RepositoryPattern() {
    }

    public static <S, T extends DataSourceDTO> Observable<T> executeQuery(List<S> dataSources,
            QueryExecutor<S, T> executor, QueryPopulator<S, T> populator) {
        return executeQuery(dataSources, 0, executor, populator);
    }

    private static <S, T extends DataSourceDTO> Observable<T> executeQuery(final List<S> dataSources,
            final int index, final QueryExecutor<S, T> executor, final QueryPopulator<S, T> populator) {
        if (index >= dataSources.size()) {
            return Observable.empty();
        }
        // toList waits for the source to complete, so a source that never completes stops the walk
        // there; an error from any source ends the whole query.
        return executor.query(dataSources.get(index)).toList().toObservable()
                .concatMap(results -> {
                    // An empty source counts as not fresh.
                    T last = results.isEmpty() ? null : results.get(results.size() - 1);
                    if (last != null && last.isFresh()) {
                        // For example, with sources [memory, disk, network] where the network
                        // answers fresh, populate runs for memory and then disk before the results
                        // are emitted.
                        for (int i = 0; i < index; i++) {
                            populator.populate(dataSources.get(i), last);
                        }
                        return Observable.fromIterable(results);
                    }
                    return Observable.fromIterable(results)
                            .concatWith(executeQuery(dataSources, index + 1, executor, populator));
                });
    }

    public interface QueryExecutor<S, T> {
        Observable<T> query(S dataSource);
    }

    public interface QueryPopulator<S, T> {
        void populate(S dataSource, T queryResult);
    }
}
