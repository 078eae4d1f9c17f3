package com.oblera.android.smmx.home.viewmodel

import logging.Logger

/**
 * Logs category click failures at error level.
 */
internal object HomePageCategoryClickErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.e(error)
    }
}
