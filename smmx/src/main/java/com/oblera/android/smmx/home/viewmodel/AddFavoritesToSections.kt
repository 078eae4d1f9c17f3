/*
 * Appends a section item to a mutable list owned by the caller, changing that shared list in
 * place.
 */
package com.oblera.android.smmx.home.viewmodel

import com.oblera.android.ui.widget.home.sections.model.HomeSectionsItem

internal class AddFavoritesToSections(private val homeSectionList: MutableList<HomeSectionsItem>) :
    Function1<HomeSectionsItem, Unit> {
    override fun invoke(favorites: HomeSectionsItem) {
        homeSectionList.add(favorites)
    }
}
