/*
 * Result type of a data source, with a flag for whether it is current.
 */
package com.oblera.crossdomain.sources;

/**
 * What a data source answers: fresh data ends a repository query, stale data is shown while the
 * next source is asked.
 */
public interface DataSourceDTO {

    boolean isFresh();
}
