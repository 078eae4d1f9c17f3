package com.oblera.android.smmx.ads.viewmodel

import logging.Logger

internal object GetFiltersErrorLogger : (Throwable) -> Unit {
    /**
     * The error itself is dropped; only a fixed info message is logged.
     */
    override fun invoke(e: Throwable) = Logger.info("get filters error")
}
