/*
 * Reports the given throwable through Timber at error level.
 */
package com.oblera.android.smmx.home.viewmodel

import timber.log.Timber

internal object SessionErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
