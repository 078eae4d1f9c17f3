package com.oblera.android.smmx.ads.viewmodel

import timber.log.Timber

/**
 * Error callback; the message with the error's text goes to Timber.e.
 */
internal object AdDetailViewModelGetViewedAdsLimitDisposable2 : ((Throwable) -> Unit) {
    override fun invoke(ex: Throwable) {
        Timber.e("Error getting viewedAd: $ex")
    }
}
