/*
 * Ignores the search argument and reports whether the shared section list holds any item at call
 * time.
 */
package com.oblera.android.smmx.home.viewmodel

import com.oblera.android.search.listing.ads.domain.models.Search
import com.oblera.android.ui.widget.home.sections.model.HomeSectionsItem

internal class HasNonEmptySections(private val homeSectionList: List<HomeSectionsItem>) : Function1<Search, Boolean> {
    override fun invoke(search: Search): Boolean = homeSectionList.isNotEmpty()
}
