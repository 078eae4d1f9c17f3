/*
 * Logs a filter-loading failure at info level; the throwable itself is discarded.
 */
package com.oblera.android.smmx.ads.viewmodel

import timber.log.Timber

internal object GetFiltersErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Timber.i("get filters error")
}
