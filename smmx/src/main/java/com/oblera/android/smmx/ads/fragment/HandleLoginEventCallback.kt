/*
 * Wraps the fragment's handleLoginEvent as an (Int) -> Unit callback.
 */
package com.oblera.android.smmx.ads.fragment

internal class HandleLoginEventCallback(private val fragment: AdsFragment) : (Int) -> Unit {

    override fun invoke(loginEvent: Int) {
        fragment.handleLoginEvent(loginEvent)
    }

}
