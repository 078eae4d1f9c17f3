/*
 * Function object that logs any Throwable's message at info level and swallows it.
 */
package com.oblera.android.smmx.ads.viewmodel

import timber.log.Timber

internal object AdsViewModelTrackEventErrorHandler : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Timber.i("%s tracked Error", e.message)
    }
}
