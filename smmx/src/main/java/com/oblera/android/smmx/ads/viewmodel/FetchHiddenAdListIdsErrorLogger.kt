/*
 * Reports an error, with its stack trace, to the injected Timber tree at error level.
 */
package com.oblera.android.smmx.ads.viewmodel

import timber.log.Timber

internal class FetchHiddenAdListIdsErrorLogger(private val logTree: Timber.Tree) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        logTree.e(e)
    }
}
