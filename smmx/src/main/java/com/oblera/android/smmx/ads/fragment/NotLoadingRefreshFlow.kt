/*
 * Wraps an upstream flow so that collectors receive only the load states whose refresh is
 * NotLoading, filtered by NotLoadingRefreshCollector.
 */
package com.oblera.android.smmx.ads.fragment

import androidx.paging.LoadStates

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotLoadingRefreshFlow(private val upstream: Flow<LoadStates>) : Flow<LoadStates> {

    override suspend fun collect(collector: FlowCollector<LoadStates>) =
        upstream.collect(NotLoadingRefreshCollector(collector))

}
