/*
 * Predicate on an Account that returns true only when both userName and email are non-empty.
 */
package com.oblera.android.smmx.ads.viewmodel

import com.oblera.android.user.model.Account

internal object AdDetailViewModelSendViewPhoneLeadDisposable1 : ((Account) -> Boolean) {
    override fun invoke(p1: Account): Boolean = (p1.userName.isNotEmpty() && p1.email.isNotEmpty())
}
