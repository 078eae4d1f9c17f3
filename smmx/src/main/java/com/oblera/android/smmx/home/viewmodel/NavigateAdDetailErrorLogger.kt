package com.oblera.android.smmx.home.viewmodel

import logging.Logger

/**
 * Logs a failure to open ad detail at error level.
 */
internal object NavigateAdDetailErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.e(error)
    }
}
