package com.oblera.android.smmx.home.viewmodel

import logging.Logger

/**
 * Logs category listing event failures at error level.
 */
internal object ListingCategoryEventErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.e(error)
    }
}
