/*
 * Logs the received throwable with Timber at error level.
 */
package com.oblera.android.smmx.home.viewmodel

import timber.log.Timber

internal object ViewedAdsErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
