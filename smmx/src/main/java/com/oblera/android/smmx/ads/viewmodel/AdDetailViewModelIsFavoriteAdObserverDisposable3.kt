package com.oblera.android.smmx.ads.viewmodel

import timber.log.Timber

/**
 * Error callback for the favorite observer; the throwable goes to Timber.e.
 */
internal object AdDetailViewModelIsFavoriteAdObserverDisposable3 : ((Throwable) -> Unit) {
    override fun invoke(p1: Throwable) {
        Timber.e(p1)
    }
}
