/*
 * Appends each received section item to the caller's mutable list in place, so repeated calls add
 * duplicates rather than replacing.
 */
package com.oblera.android.smmx.home.viewmodel

import com.oblera.android.ui.widget.home.sections.model.HomeSectionsItem

internal class AddCategoriesToSections(
    private val homeSectionList: MutableList<HomeSectionsItem>,
) : Function1<HomeSectionsItem, Unit> {
    override fun invoke(categories: HomeSectionsItem) {
        homeSectionList.add(categories)
    }
}
