package com.oblera.android.smmx.home.viewmodel

import logging.Logger

/**
 * Logs viewed ads failures at error level.
 */
internal object ViewedAdsErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.e(error)
    }
}
