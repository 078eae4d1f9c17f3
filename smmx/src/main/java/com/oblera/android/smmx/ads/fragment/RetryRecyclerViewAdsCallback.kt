/*
 * No-argument callback that calls the fragment's retryRecyclerViewAdsData.
 */
package com.oblera.android.smmx.ads.fragment

internal class RetryRecyclerViewAdsCallback(private val fragment: AdsFragment) :
    () -> Unit {

    override fun invoke() {
        fragment.retryRecyclerViewAdsData()
    }

}
