package com.oblera.android.smmx.ads.viewmodel

import timber.log.Timber

/**
 * Error callback; only the message with the error's string form goes to Timber.e.
 */
internal object AdDetailViewModelDeleteViewedAdDisposable2 : ((Throwable) -> Unit) {
    override fun invoke(ex: Throwable) {
        Timber.e("Error deleting viewedAd: $ex")
    }
}
