/*
 * Logs the given throwable at error level through Timber.
 */
package com.oblera.android.smmx.home.viewmodel

import timber.log.Timber

internal object HomePageCategoryClickErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
