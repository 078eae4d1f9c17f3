package com.oblera.android.smmx.ads.viewmodel

import pn.a_2

/**
 * Error callback; the message reports a session error while storing a viewed ad.
 */
internal object AdDetailViewModelStoreViewedAdDisposable3 : ((Throwable) -> Unit) {
    override fun invoke(ex: Throwable) {
        a_2.a.d("Error getting session: $ex")
    }
}
