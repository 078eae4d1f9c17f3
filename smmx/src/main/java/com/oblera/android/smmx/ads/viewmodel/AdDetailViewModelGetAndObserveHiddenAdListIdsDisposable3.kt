/*
 * Error callback that logs the throwable at error level through the injected Timber.Forest rather
 * than static Timber.
 */
package com.oblera.android.smmx.ads.viewmodel

import timber.log.Timber

internal class AdDetailViewModelGetAndObserveHiddenAdListIdsDisposable3 (private val logTree: Timber.Forest) : ((Throwable) -> Unit) {
    override fun invoke(p1: Throwable) {
        logTree.e(p1)
    }
}
