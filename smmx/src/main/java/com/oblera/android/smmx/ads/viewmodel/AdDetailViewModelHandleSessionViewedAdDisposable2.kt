package com.oblera.android.smmx.ads.viewmodel

import timber.log.Timber

/**
 * Error callback for storing a viewed ad; the message goes to Timber.e.
 */
internal object AdDetailViewModelHandleSessionViewedAdDisposable2 : ((Throwable) -> Unit) {
    override fun invoke(ex: Throwable) {
        Timber.e("Error storing viewedAd: $ex")
    }
}
