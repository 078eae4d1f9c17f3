/*
 * Error callback that prints the throwable's stack trace to standard error, not through Timber.
 */
package com.oblera.android.smmx.ads.viewmodel

internal object AdDetailViewModelTrackAdEventDisposable2 : ((Throwable) -> Unit) {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
