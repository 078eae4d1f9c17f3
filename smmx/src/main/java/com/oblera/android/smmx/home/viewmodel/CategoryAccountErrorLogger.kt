package com.oblera.android.smmx.home.viewmodel

import logging.Logger

/**
 * Logs at debug level and drops the throwable's details.
 */
internal object CategoryAccountErrorLogger : (Throwable) -> Unit {
    override fun invoke(errorGetAccount: Throwable) {
        Logger.d("Error getting account")
    }
}
