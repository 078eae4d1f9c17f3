/*
 * Calls changeLoadStateRetryAdapter with LoadStateRetry.Loading before calling retry() on the
 * fragment's mAdsPagingDataAdapter, so that state is applied ahead of the new attempt.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.smmx.ads.adapter.paging.LoadStateRetry

internal class PostLoadAdsRetryAction(private val fragment: AdsFragment) : () -> Unit {

    override operator fun invoke() {
        with(fragment) {
            changeLoadStateRetryAdapter(LoadStateRetry.Loading)
            mAdsPagingDataAdapter.retry()
        }
    }

}
