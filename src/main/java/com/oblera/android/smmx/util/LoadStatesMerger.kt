package com.oblera.android.smmx.util

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.scan

fun Flow<CombinedLoadStates>.asMergedLoadStates(): Flow<LoadStates> {
    // One mutable merger holds the state across all emissions of this flow, so each collection
    // should call this again.
    val syncRemoteState = LoadStatesMerger()

    // Emits the merger's initial state first, then the state recomputed after every
    // CombinedLoadStates update.
    return scan(
        syncRemoteState.toLoadStates()
    ) { _, combinedLoadStates: CombinedLoadStates ->
        syncRemoteState.updateFromCombinedLoadStates(combinedLoadStates)

        syncRemoteState.toLoadStates()
    }
}
