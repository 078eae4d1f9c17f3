/*
 * Sends the given throwable to Timber at error level.
 */
package com.oblera.android.smmx.home.viewmodel

import timber.log.Timber

internal object ListingCategoryEventErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
