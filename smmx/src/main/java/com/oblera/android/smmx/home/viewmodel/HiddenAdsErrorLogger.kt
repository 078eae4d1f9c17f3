/*
 * Logs each received error at error level through the Timber tree passed in.
 */
package com.oblera.android.smmx.home.viewmodel

import timber.log.Timber

internal class HiddenAdsErrorLogger(private val tree: Timber.Tree) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        tree.e(e)
    }
}
