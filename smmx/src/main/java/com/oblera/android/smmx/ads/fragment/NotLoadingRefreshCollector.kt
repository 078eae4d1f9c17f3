package com.oblera.android.smmx.ads.fragment

import androidx.paging.LoadState
import androidx.paging.LoadStates

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the load states whose refresh has finished.
class NotLoadingRefreshCollector<T : LoadStates>(val downstream: FlowCollector<T>) :
    FlowCollector<T> {

    /**
     * Loading and Error refresh states are dropped; nothing is emitted for them.
     */
    override suspend fun emit(value: T) {
        if (value.refresh is LoadState.NotLoading)
            downstream.emit(value)
    }

}
