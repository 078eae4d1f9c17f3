/*
 * Error callback that logs the throwable's string form at error level through Timber.
 */
package com.oblera.android.smmx.ads.viewmodel

import timber.log.Timber

internal object AdDetailViewModelStoreViewedAdDisposable3 : ((Throwable) -> Unit) {
    override fun invoke(ex: Throwable) {
        Timber.e("Error getting session: $ex")
    }
}
