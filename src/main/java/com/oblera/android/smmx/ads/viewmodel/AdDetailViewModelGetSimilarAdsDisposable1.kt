package com.oblera.android.smmx.ads.viewmodel

import pn.a_2

/**
 * Error callback; its message labels the failure as a local session error.
 */
internal object AdDetailViewModelGetSimilarAdsDisposable1 : ((Throwable) -> Unit) {
    override fun invoke(error: Throwable) {
        a_2.a.a("Session Local Error: $error")
    }
}
