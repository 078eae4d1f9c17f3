package com.oblera.android.smmx.ads.viewmodel

import timber.log.Timber

/**
 * Error callback; the throwable itself, not a message, goes to Timber.e.
 */
internal object AdDetailViewModelGetAndObserveSessionToUpdateFavoriteStatusDisposable2 : ((Throwable) -> Unit) {
    override fun invoke(p1: Throwable) {
        Timber.e(p1)
    }
}
