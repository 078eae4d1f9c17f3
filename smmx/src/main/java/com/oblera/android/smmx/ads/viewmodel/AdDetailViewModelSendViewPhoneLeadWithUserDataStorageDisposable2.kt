/*
 * Error callback that logs one fixed error-level message through Timber, whatever throwable it
 * receives.
 */
package com.oblera.android.smmx.ads.viewmodel

import timber.log.Timber

internal object AdDetailViewModelSendViewPhoneLeadWithUserDataStorageDisposable2 : ((Throwable) -> Unit) {
    override fun invoke(p1: Throwable) {
        Timber.e("Error send lead")
    }
}
