/*
 * Recovers from any error by passing an empty session to the supplied callback instead.
 */
package com.oblera.android.smmx.ads.viewmodel

import com.oblera.android.user.model.Session

internal class EmptySessionFallback(private val callback: (Session) -> Unit) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = callback(Session.empty())
}
