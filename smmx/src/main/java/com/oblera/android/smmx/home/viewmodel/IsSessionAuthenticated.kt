/*
 * Reports whether the given session belongs to an authenticated user.
 */
package com.oblera.android.smmx.home.viewmodel

import com.oblera.android.user.model.Session

internal object IsSessionAuthenticated : Function1<Session, Boolean> {
    override fun invoke(session: Session): Boolean = session.isUserAuthenticated
}
