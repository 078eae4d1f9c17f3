package com.oblera.android.smmx.ads.viewmodel

import pn.a_2

/**
 * Error callback; only the message with the error's string form goes to a_2.a.d.
 */
internal object AdDetailViewModelDeleteViewedAdDisposable2 : ((Throwable) -> Unit) {
    override fun invoke(ex: Throwable) {
        a_2.a.d("Error deleting viewedAd: $ex")
    }
}
