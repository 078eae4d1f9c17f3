package com.oblera.android.smmx.ads.viewmodel

import pn.a_2

/**
 * Error callback; the throwable is passed to a_2.a.e without being rethrown.
 */
internal object AdDetailViewModelIsFavoriteAdDisposable2 : ((Throwable) -> Unit) {
    override fun invoke(error: Throwable) {
        a_2.a.e(error)
    }
}
