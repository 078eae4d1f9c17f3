/*
 * Supplies `RecyclerView` rows for a list of units, binding each one through a holder. Every
 * holder gets the same presenter, so a row's clicks reach that presenter.
 */
package com.oblera.scm.nextgenapp.bricks.ui

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.oblera.scm.nextgenapp.R
import com.oblera.scm.nextgenapp.bricks.domain.model.BricksUnit
import com.oblera.scm.nextgenapp.bricks.ext.inflate

class BricksUnitsBottomSheetAdapter(
    private val bricksUnitsBottomSheetPresenter: BricksUnitsBottomSheetPresenter
) : RecyclerView.Adapter<BricksUnitsBottomSheetHolder>() {

    /**
     * Starts empty, so the list shows zero rows until `setUnitList` is called.
     */
    private var bricksUnitList: List<BricksUnit> = emptyList()

    /**
     * Each row is inflated from `units_bricks_item` without attaching it, leaving that to the
     * `RecyclerView`.
     */
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): BricksUnitsBottomSheetHolder {
        return BricksUnitsBottomSheetHolder(
            parent?.inflate(R.layout.units_bricks_item), bricksUnitsBottomSheetPresenter
        )
    }

    override fun onBindViewHolder(holderBricksBottomSheet: BricksUnitsBottomSheetHolder?, position: Int) {
        val bricksUnit = bricksUnitList[position]
        holderBricksBottomSheet?.render(bricksUnit)
    }

    override fun getItemCount() = bricksUnitList.size

    fun setUnitList(bricksUnit: List<BricksUnit>) {
        this.bricksUnitList = bricksUnit
        // The whole list is replaced without diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

}
