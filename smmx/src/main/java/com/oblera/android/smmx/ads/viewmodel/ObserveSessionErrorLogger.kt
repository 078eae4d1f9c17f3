package com.oblera.android.smmx.ads.viewmodel

import logging.Logger.LogTree

/**
 * Session observe errors are only logged, so no fallback session is sent from here.
 */
internal class ObserveSessionErrorLogger(private val logTree: LogTree) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        logTree.error(e)
    }
}
