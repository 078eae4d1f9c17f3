/*
 * Predicate on a Session that returns true only when its user is authenticated.
 */
package com.oblera.android.smmx.ads.viewmodel

import com.oblera.android.user.model.Session

internal object AdDetailViewModelHideAdDisposable1 : ((Session) -> Boolean) {
    override fun invoke(p1: Session): Boolean = p1.isUserAuthenticated
}
