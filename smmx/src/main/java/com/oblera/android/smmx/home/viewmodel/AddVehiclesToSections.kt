/*
 * Appends a section item to the caller's mutable list in place and keeps no other state.
 */
package com.oblera.android.smmx.home.viewmodel

import com.oblera.android.ui.widget.home.sections.model.HomeSectionsItem

internal class AddVehiclesToSections(private val homeSectionList: MutableList<HomeSectionsItem>) :
    Function1<HomeSectionsItem, Unit> {
    override fun invoke(vehicles: HomeSectionsItem) {
        homeSectionList.add(vehicles)
    }
}
