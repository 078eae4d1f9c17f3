package com.oblera.android.smmx.home.viewmodel

import logging.Logger

/**
 * Logs a viewed-ads failure through the global logger; nothing is rethrown.
 */
internal object LogViewedAdsError : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Logger.e(e)
    }
}
