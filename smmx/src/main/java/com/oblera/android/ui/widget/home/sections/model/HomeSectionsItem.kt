/*
 * Models the home screen sections as a closed set of variants, each with its own data, and shares
 * one mutable id field.
 */
package com.oblera.android.ui.widget.home.sections.model

import com.oblera.android.ui.widget.ads.models.SimilarAdUiItem
import com.oblera.android.ui.widget.ads.models.ViewedAdUiItem
import com.oblera.android.ui.widget.home.models.AdCategoryUi

sealed class HomeSectionsItem {
    @HomeSectionIds
    var id = 0

    data class CategoriesListHomeUi(val categoriesHomeList: List<AdCategoryUi>) : HomeSectionsItem()

    data class ViewedAdListHomeUi(var cardTitle: String, var viewedAdUiItem: ViewedAdUiItem)
        : HomeSectionsItem()

    data class AdsListHomeUi(
        var cardTitle: String,
        var similarAds: List<SimilarAdUiItem>,
        val isVerticalLayout: Boolean
    ) :
        HomeSectionsItem()

    data class AdHomeCardViewUi(var cardTitle: String, val image: Int) : HomeSectionsItem()

    /**
     * As a single object, its id is one value that every use of it shares.
     */
    object LoginCardViewHomeUi : HomeSectionsItem()
}
