/*
 * Shows the units of a bricks group in a bottom sheet and opens the detail of a unit when it is
 * clicked. Both actions read the composed data from the shared BricksComposeHolder, so its
 * bricksUnitsCompose must be filled before either is called. A click builds a BricksUnitsDetail
 * from the group values and the clicked unit, stores it in the shared BricksDetailHolder, and then
 * hands that holder to the view. Every view call uses a safe call, so it is skipped while no view
 * is attached.
 */
package com.oblera.scm.nextgenapp.bricks.ui

import com.oblera.scm.nextgenapp.bricks.domain.model.BricksUnit
import com.oblera.scm.nextgenapp.bricks.ui.model.BricksComposeHolder
import com.oblera.scm.nextgenapp.bricks.ui.model.BricksDetailHolder
import com.oblera.scm.nextgenapp.bricks.ui.model.BricksUnitsDetail
import com.oblera.scm.nextgenapp.bricks.ui.model.BricksUnitsGroup

import javax.inject.Inject

import mx.dorlenor.core_library.view.BasePresenter

class BricksUnitsBottomSheetPresenter @Inject constructor(
    private val bricksDetailHolder: BricksDetailHolder,
    private val bricksComposeHolder: BricksComposeHolder
) : BasePresenter<BricksUnitsBottomSheetPresenter.View>() {

    interface View : BasePresenter.View {
        fun showBricksUnit(
            bricksUnit: BricksUnit,
            bricksDetailHolder: BricksDetailHolder
        )

        fun showBricksUnitGroup(bricksUnitsGroup: BricksUnitsGroup)
    }

    fun loadUnitsGroup() {
        view?.showBricksUnitGroup(bricksComposeHolder.bricksUnitsCompose.bricksUnitsGroup)
    }

    fun onBricksUnitClicked(bricksUnit: BricksUnit) {
        // The detail is stored before the view is called, so the holder the view receives already
        // carries the detail of this unit.
        bricksDetailHolder.bricksUnitsDetail = getBricksUnitsDetail(bricksUnit)
        view?.showBricksUnit(bricksUnit, bricksDetailHolder)
    }

    override fun terminate() {
        super.terminate()
        // Clearing the view makes any later load or click call do nothing instead of updating a
        // detached screen.
        view = null
    }

    /**
     * Combines the group-wide values (ad details, rooms, minimum price, list size) with the single
     * clicked unit.
     */
    private fun getBricksUnitsDetail(bricksUnit: BricksUnit): BricksUnitsDetail {
        val bricksUnitsCompose = bricksComposeHolder.bricksUnitsCompose
        return BricksUnitsDetail(
            bricksUnitsCompose.adDetailsApiModel,
            bricksUnitsCompose.bricksUnitsGroup.roomsQuantity,
            bricksUnitsCompose.bricksUnitsGroup.minPrice,
            bricksUnitsCompose.bricksUnitsGroup.bricksUnitListSize,
            bricksUnit
        )
    }

}
