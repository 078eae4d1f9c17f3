package com.oblera.android.smmx.ads.viewmodel

import pn.a_2

/**
 * Error callback; the throwable itself, not a message, goes to a_2.a.e.
 */
internal object AdDetailViewModelGetAndObserveSessionToUpdateFavoriteStatusDisposable2 : ((Throwable) -> Unit) {
    override fun invoke(p1: Throwable) {
        a_2.a.e(p1)
    }
}
