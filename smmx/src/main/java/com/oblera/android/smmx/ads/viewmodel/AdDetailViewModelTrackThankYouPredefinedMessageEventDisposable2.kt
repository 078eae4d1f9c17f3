/*
 * Error callback that only prints the throwable's stack trace to standard error, bypassing Timber
 * entirely.
 */
package com.oblera.android.smmx.ads.viewmodel

internal object AdDetailViewModelTrackThankYouPredefinedMessageEventDisposable2 : ((Throwable) -> Unit) {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
