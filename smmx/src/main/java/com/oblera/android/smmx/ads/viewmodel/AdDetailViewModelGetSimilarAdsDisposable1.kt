/*
 * Error callback that logs the error's string form at debug level, not error level, through
 * Timber.
 */
package com.oblera.android.smmx.ads.viewmodel

import timber.log.Timber

internal object AdDetailViewModelGetSimilarAdsDisposable1 : ((Throwable) -> Unit) {
    override fun invoke(error: Throwable) {
        Timber.d("Session Local Error: $error")
    }
}
