package com.oblera.android.smmx.home.viewmodel

import logging.Logger

/**
 * Logs session failures at error level.
 */
internal object SessionErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.e(error)
    }
}
