/*
 * Turns a Flow of CombinedLoadStates into a Flow of LoadStates by folding each update into one
 * LoadStatesMerger with scan. The merger is created once per asMergedLoadStates call, so every
 * collector of the returned flow shares its state. For each load type, merge combines the mediator
 * state, the source state and the stored Step, and yields both the state to show and the next
 * Step.
 */
package com.oblera.android.smmx.util

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.scan

fun Flow<CombinedLoadStates>.asMergedLoadStates(): Flow<LoadStates> {
    val syncRemoteState = LoadStatesMerger()

    // scan first emits the initial all-NotLoading states, then one snapshot per upstream update.
    return scan(
        syncRemoteState.toLoadStates()
    ) { _, combinedLoadStates: CombinedLoadStates ->
        syncRemoteState.updateFromCombinedLoadStates(combinedLoadStates)

        syncRemoteState.toLoadStates()
    }
}

/**
 * Follows each load type through the remote mediator and the local paging source: a remote load
 * counts as done only once the source has loaded again what the remote fetch stored, so the list
 * does not flash the old rows as finished in between.
 */
class LoadStatesMerger {
    private var refresh: LoadState = LoadState.NotLoading(endOfPaginationReached = false)
    private var prepend: LoadState = LoadState.NotLoading(endOfPaginationReached = false)
    private var append: LoadState = LoadState.NotLoading(endOfPaginationReached = false)
    /**
     * Each Step records how far the current load has gone, and it is always written together with
     * its matching state field.
     */
    private var refreshStep = Step.NOT_LOADING
    private var prependStep = Step.NOT_LOADING
    private var appendStep = Step.NOT_LOADING

    fun toLoadStates() = LoadStates(refresh = refresh, prepend = prepend, append = append)

    fun updateFromCombinedLoadStates(combinedLoadStates: CombinedLoadStates) {
        val mediator = combinedLoadStates.mediator
        val source = combinedLoadStates.source
        merge(mediator?.refresh, source.refresh, refreshStep).let { (state, step) ->
            refresh = state
            refreshStep = step
        }
        merge(mediator?.prepend, source.prepend, prependStep).let { (state, step) ->
            prepend = state
            prependStep = step
        }
        merge(mediator?.append, source.append, appendStep).let { (state, step) ->
            append = state
            appendStep = step
        }
    }

    private fun merge(remote: LoadState?, source: LoadState, step: Step): Pair<LoadState, Step> {
        // Without a mediator the source alone tells the state.
        if (remote == null) return source to Step.NOT_LOADING
        return when (step) {
            // Remote is checked before source, so a remote error wins over a source error in the
            // same update; the error steps react like NOT_LOADING, so a new remote load starts the
            // cycle again.
            Step.NOT_LOADING, Step.REMOTE_ERROR, Step.SOURCE_ERROR -> when {
                remote is LoadState.Loading -> LoadState.Loading to Step.REMOTE_STARTED
                remote is LoadState.Error -> remote to Step.REMOTE_ERROR
                source is LoadState.Error -> source to Step.SOURCE_ERROR
                source is LoadState.Loading -> LoadState.Loading to Step.SOURCE_LOADING
                else -> LoadState.NotLoading(remote.endOfPaginationReached) to Step.NOT_LOADING
            }
            // Example: remote Loading gives REMOTE_STARTED; remote NotLoading while the source is
            // still NotLoading keeps Loading; source Loading moves to SOURCE_LOADING; source
            // NotLoading then gives NotLoading with the remote's endOfPaginationReached.
            Step.REMOTE_STARTED -> when {
                remote is LoadState.Error -> remote to Step.REMOTE_ERROR
                source is LoadState.Loading -> LoadState.Loading to Step.SOURCE_LOADING
                remote is LoadState.NotLoading && source is LoadState.NotLoading ->
                    LoadState.Loading to Step.REMOTE_STARTED
                else -> LoadState.Loading to Step.REMOTE_STARTED
            }
            // Here the remote state is ignored except for its endOfPaginationReached flag.
            Step.SOURCE_LOADING -> when (source) {
                is LoadState.Error -> source to Step.SOURCE_ERROR
                is LoadState.NotLoading -> LoadState.NotLoading(remote.endOfPaginationReached) to Step.NOT_LOADING
                else -> LoadState.Loading to Step.SOURCE_LOADING
            }
        }
    }

    private enum class Step { NOT_LOADING, REMOTE_STARTED, REMOTE_ERROR, SOURCE_LOADING, SOURCE_ERROR }
}
