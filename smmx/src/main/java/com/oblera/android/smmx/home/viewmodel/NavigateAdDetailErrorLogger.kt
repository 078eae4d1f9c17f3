/*
 * Logs the supplied throwable at error level using Timber.
 */
package com.oblera.android.smmx.home.viewmodel

import timber.log.Timber

internal object NavigateAdDetailErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
