package com.oblera.android.smmx.ads.viewmodel

import logging.Logger

internal object AdsViewModelUpdateFavoritesErrorHandler : (Throwable) -> Unit {

    /**
     * The stack trace goes to standard error, separately from the logger line below.
     */
    override fun invoke(e: Throwable) {
        e.printStackTrace()
        Logger.logError("update favorites error :" + Unit)
    }
}
