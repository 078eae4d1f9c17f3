/*
 * Prints the Throwable's stack trace, then logs a fixed error line, without rethrowing.
 */
package com.oblera.android.smmx.ads.viewmodel

import timber.log.Timber

internal object AdsViewModelUpdateFavoritesErrorHandler : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.printStackTrace()
        Timber.e("update favorites error :" + Unit)
    }
}
