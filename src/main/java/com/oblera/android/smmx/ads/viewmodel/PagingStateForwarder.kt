/*
 * Hands each mapped paging snapshot to the view model's paging state observer by calling postValue
 * on it.
 */
package com.oblera.android.smmx.ads.viewmodel

import androidx.paging.PagingData
import com.oblera.android.search.listing.ads.domain.models.PagingAdListData

internal class PagingStateForwarder(private val viewModel: AdsViewModel) : (PagingData<PagingAdListData>) -> Unit {
    override fun invoke(data: PagingData<PagingAdListData>) = viewModel.mPagingStateObserver.postValue(data)
}
