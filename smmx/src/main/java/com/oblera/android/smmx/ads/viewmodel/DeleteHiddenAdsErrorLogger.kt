/*
 * Logs a failed hidden-ad deletion at debug level, recording only the error message.
 */
package com.oblera.android.smmx.ads.viewmodel

import timber.log.Timber

internal object DeleteHiddenAdsErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Timber.d("delete hidden ads in listing error: ${e.message}")
}
