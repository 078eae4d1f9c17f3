package com.oblera.android.smmx.ads.viewmodel

import pn.a_2

/**
 * Error callback that hands the throwable to the injected logTree's e method.
 */
internal class AdDetailViewModelGetAndObserveHiddenAdListIdsDisposable3 (private val logTree: a_2.a_3) : ((Throwable) -> Unit) {
    override fun invoke(p1: Throwable) {
        logTree.e(p1)
    }
}
