/*
 * Writes a fixed debug message through Timber when account fetching fails.
 */
package com.oblera.android.smmx.home.viewmodel

import timber.log.Timber

internal object CategoryAccountErrorLogger : (Throwable) -> Unit {
    override fun invoke(errorGetAccount: Throwable) {
        Timber.d("Error getting account")
    }
}
