package com.oblera.android.smmx.ads.viewmodel

import pn.a_2

/**
 * Error callback; its message labels the failure as a similar ads API error.
 */
internal object AdDetailViewModelGetSimilarAdsDisposable4 : ((Throwable) -> Unit) {
    override fun invoke(error: Throwable) {
        a_2.a.a("Similar Ads Api Error: $error")
    }
}
