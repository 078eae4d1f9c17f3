package com.oblera.android.smmx.ads.viewmodel

import pn.a_2

/**
 * Error callback for storing a viewed ad; the message goes to a_2.a.d.
 */
internal object AdDetailViewModelHandleSessionViewedAdDisposable2 : ((Throwable) -> Unit) {
    override fun invoke(ex: Throwable) {
        a_2.a.d("Error storing viewedAd: $ex")
    }
}
