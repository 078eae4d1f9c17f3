/*
 * Fills one row with a group's room count, unit count and starting price, and reports clicks on
 * the row to the presenter. Counts go through plural resources, so the wording follows the number.
 */
package com.oblera.scm.nextgenapp.bricks.ui

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.oblera.scm.nextgenapp.R
import com.oblera.scm.nextgenapp.bricks.ext.getPluralString
import com.oblera.scm.nextgenapp.bricks.ext.getString
import com.oblera.scm.nextgenapp.bricks.ui.model.BricksUnitsGroup

class BricksUnitsGroupHolder(
    itemView: View?,
    private val bricksUnitsGroupPresenter: BricksUnitsGroupPresenter
) :
    RecyclerView.ViewHolder(itemView) {

    fun render(bricksUnitsGroup: BricksUnitsGroup) {
        with(itemView) {
            // The plural lookup takes an Int count, hence the toInt conversion of roomsQuantity.
            findViewById<TextView>(R.id.text_rooms).text =
                itemView.getPluralString(R.plurals.quantity_rooms, bricksUnitsGroup.roomsQuantity.toInt())
            findViewById<TextView>(R.id.text_units).text =
                itemView.getPluralString(R.plurals.quantity_units, bricksUnitsGroup.bricksUnitList.size)
            findViewById<TextView>(R.id.text_price).text =
                itemView.getString(R.string.from_price, bricksUnitsGroup.minPrice)
            // The listener is set again on each bind, so a recycled row reports the group it
            // currently shows.
            setOnClickListener { bricksUnitsGroupPresenter.onBricksUnitGroupClicked(bricksUnitsGroup) }
        }
    }

}
