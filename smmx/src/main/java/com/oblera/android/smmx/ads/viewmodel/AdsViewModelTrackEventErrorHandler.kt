package com.oblera.android.smmx.ads.viewmodel

import logging.Logger

internal object AdsViewModelTrackEventErrorHandler : (Throwable) -> Unit {

    /**
     * Only the message is logged; a null message is formatted as is, and the stack trace is not
     * kept.
     */
    override fun invoke(e: Throwable) {
        Logger.logFormatted("%s tracked Error", e.message)
    }
}
