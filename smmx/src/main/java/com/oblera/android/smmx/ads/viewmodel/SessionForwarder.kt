/*
 * Passes each received session straight through to the wrapped callback, unchanged.
 */
package com.oblera.android.smmx.ads.viewmodel

import com.oblera.android.user.model.Session

internal class SessionForwarder(private val callback: (Session) -> Unit) : (Session) -> Unit {
    override fun invoke(session: Session) = callback(session)
}
