package com.oblera.android.smmx.ads.viewmodel

import pn.a_2

/**
 * Error callback; the fixed message leaves out the throwable's details.
 */
internal object AdDetailViewModelSendViewPhoneLeadWithUserDataStorageDisposable2 : ((Throwable) -> Unit) {
    override fun invoke(p1: Throwable) {
        a_2.a.d("Error send lead")
    }
}
