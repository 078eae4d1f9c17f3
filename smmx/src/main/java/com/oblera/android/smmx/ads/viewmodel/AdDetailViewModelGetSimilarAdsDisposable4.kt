/*
 * Error callback that writes the error's string form to Timber at debug level, tagged as an API
 * error.
 */
package com.oblera.android.smmx.ads.viewmodel

import timber.log.Timber

internal object AdDetailViewModelGetSimilarAdsDisposable4 : ((Throwable) -> Unit) {
    override fun invoke(error: Throwable) {
        Timber.d("Similar Ads Api Error: $error")
    }
}
