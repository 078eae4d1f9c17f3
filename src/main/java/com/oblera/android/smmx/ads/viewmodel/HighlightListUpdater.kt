/*
 * Copies the highlight ids into a list on the view model and returns true only when at least one
 * id exists.
 */
package com.oblera.android.smmx.ads.viewmodel

import com.oblera.android.payments.products.premium.domain.HighlightData

internal class HighlightListUpdater(private val viewModel: AdsViewModel) : (HighlightData) -> Boolean {
    override fun invoke(data: HighlightData): Boolean {
        viewModel.setHighlightList(data.listIds.toList())
        return data.listIds.isNotEmpty()
    }
}
