/*
 * Callback that hands paging data of ad list entries unchanged to the fragment's
 * submitPagingAdsData; a null value is passed through, not filtered.
 */
package com.oblera.android.smmx.ads.fragment

import androidx.paging.PagingData

import com.oblera.android.search.listing.ads.domain.models.PagingAdListData

internal class SubmitPagingAdsDataCallback(private val fragment: AdsFragment) :
    (PagingData<PagingAdListData>?) -> Unit {

    override fun invoke(pagingData: PagingData<PagingAdListData>?) {
        fragment.submitPagingAdsData(pagingData)
    }

}
