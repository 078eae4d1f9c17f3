/*
 * Feeds a list of ids into the view model's similar-ads lookup, with a callback that appends
 * recommended sections to the shared section list; the returned Single comes straight from
 * getSimilarAds.
 */
package com.oblera.android.smmx.home.viewmodel

import com.oblera.android.ui.widget.home.sections.model.HomeSectionsItem
import com.oblera.android.user.model.Session
import com.oblera.android.core.extension.Single

internal class FetchSimilarAdsForIds(private val viewModel: HomeViewModel, private val session: Session, private val homeSectionList: MutableList<HomeSectionsItem>) :
    Function1<List<String>, Single<out List<String>>> {
    override fun invoke(newList: List<String>): Single<out List<String>> =
        viewModel.getSimilarAds(session, newList, AddRecommendedToSections(homeSectionList))
}
