package com.oblera.android.smmx.ads.viewmodel

import logging.Logger.LogTree

/**
 * Fetch errors for hidden ad ids are logged and not rethrown, so the view model state stays as
 * before.
 */
internal class FetchHiddenAdListIdsErrorLogger(private val logTree: LogTree) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        logTree.error(e)
    }
}
