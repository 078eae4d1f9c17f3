package com.oblera.android.smmx.ads.viewmodel

import pn.a_2

/**
 * Error callback for the favorite observer; the throwable goes to a_2.a.e.
 */
internal object AdDetailViewModelIsFavoriteAdObserverDisposable3 : ((Throwable) -> Unit) {
    override fun invoke(p1: Throwable) {
        a_2.a.e(p1)
    }
}
