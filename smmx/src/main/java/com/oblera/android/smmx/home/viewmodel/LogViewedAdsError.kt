/*
 * Logs every received error through Timber at error level.
 */
package com.oblera.android.smmx.home.viewmodel

import timber.log.Timber

internal object LogViewedAdsError : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
