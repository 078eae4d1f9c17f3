/*
 * Adapts the fragment's handleAdDetailsEvent into an (Ad) -> Unit callback, forwarding each ad
 * unchanged.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.search.listing.ads.domain.models.Ad

internal class HandleAdDetailsEventCallback(private val fragment: AdsFragment) : (Ad) -> Unit {

    override fun invoke(ad: Ad) {
        fragment.handleAdDetailsEvent(ad)
    }

}
