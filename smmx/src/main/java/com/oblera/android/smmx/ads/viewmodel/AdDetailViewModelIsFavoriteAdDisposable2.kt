package com.oblera.android.smmx.ads.viewmodel

import timber.log.Timber

/**
 * Error callback; the throwable is passed to Timber.e without being rethrown.
 */
internal object AdDetailViewModelIsFavoriteAdDisposable2 : ((Throwable) -> Unit) {
    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
