/*
 * Appends a section item to the caller's mutable list; FetchSimilarAdsForIds hands an instance to
 * getSimilarAds as its callback.
 */
package com.oblera.android.smmx.home.viewmodel

import com.oblera.android.ui.widget.home.sections.model.HomeSectionsItem

internal class AddRecommendedToSections(private val homeSectionList: MutableList<HomeSectionsItem>) : Function1<HomeSectionsItem, Unit> {
    override fun invoke(recommended: HomeSectionsItem) {
        homeSectionList.add(recommended)
    }
}
