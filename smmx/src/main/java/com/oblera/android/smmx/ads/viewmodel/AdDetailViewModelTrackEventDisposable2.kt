/*
 * Error callback that prints the stack trace to standard error rather than logging through Timber.
 */
package com.oblera.android.smmx.ads.viewmodel

internal object AdDetailViewModelTrackEventDisposable2 : ((Throwable) -> Unit) {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
