package com.oblera.android.smmx.ads.viewmodel

import pn.a_2

/**
 * Error callback; the message with the error's text goes to a_2.a.d.
 */
internal object AdDetailViewModelGetViewedAdsLimitDisposable2 : ((Throwable) -> Unit) {
    override fun invoke(ex: Throwable) {
        a_2.a.d("Error getting viewedAd: $ex")
    }
}
