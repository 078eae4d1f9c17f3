/*
 * Passes the hidden ad id list, as is, to the view model's success handling.
 */
package com.oblera.android.smmx.ads.viewmodel

internal class GetHiddenAdListIdsSuccessHandler(private val viewModel: AdsViewModel) : (List<String>) -> Unit {
    override fun invoke(ids: List<String>) = viewModel.getHiddenAdListIdsSuccess(ids)
}
