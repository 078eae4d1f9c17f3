/*
 * Delivers the fetched hidden ad ids unchanged to the view model's success handler.
 */
package com.oblera.android.smmx.ads.viewmodel

internal class FetchHiddenAdListIdsSuccessHandler(private val viewModel: AdsViewModel) : (List<String>) -> Unit {
    override fun invoke(ids: List<String>) = viewModel.getHiddenAdListIdsSuccess(ids)
}
