/*
 * Fills one list row with a unit's price, bathrooms and build size. Taps on the row and on its
 * inner linear layout both go to the presenter with that unit.
 */
package com.oblera.scm.nextgenapp.bricks.ui

import android.support.v7.widget.RecyclerView
import android.view.View

import com.oblera.scm.nextgenapp.R
import com.oblera.scm.nextgenapp.bricks.domain.model.BricksUnit
import com.oblera.scm.nextgenapp.bricks.ext.getString

import kotlinx.android.synthetic.main.units_bricks_item.view.*

class BricksUnitsBottomSheetHolder(
    itemView: View?,
    private val bricksUnitsBottomSheetPresenter: BricksUnitsBottomSheetPresenter
) : RecyclerView.ViewHolder(itemView) {

    fun render(bricksUnit: BricksUnit) {
        itemView.apply {
            // The price is placed into the `mxn_price` format string through the `View.getString`
            // extension.
            text_unit_price.text = getString(R.string.mxn_price, bricksUnit.price)
            text_unit_bathroom.text = bricksUnit.bathrooms
            text_unit_size.text = bricksUnit.buildSize
            // Listeners are reset at every bind, so a recycled row reports the unit currently
            // bound to it, not one shown earlier.
            setOnClickListener { bricksUnitsBottomSheetPresenter.onBricksUnitClicked(bricksUnit) }
            linear_units_bricks.setOnClickListener {
                bricksUnitsBottomSheetPresenter.onBricksUnitClicked(
                    bricksUnit
                )
            }
        }
    }
}
