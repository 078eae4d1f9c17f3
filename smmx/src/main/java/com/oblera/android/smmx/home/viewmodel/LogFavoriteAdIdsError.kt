/*
 * Logs each received error at error level through Timber's planted trees.
 */
package com.oblera.android.smmx.home.viewmodel

import timber.log.Timber

internal object LogFavoriteAdIdsError : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Timber.e(e)
    }
}
