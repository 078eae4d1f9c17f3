/*
 * Lists bricks unit groups in a RecyclerView, one row per group, each bound by a
 * BricksUnitsGroupHolder. Every holder shares the same presenter, which receives the row clicks.
 * The list is replaced as a whole by setUnitsGroupUiList.
 */
package com.oblera.scm.nextgenapp.bricks.ui

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.oblera.scm.nextgenapp.R
import com.oblera.scm.nextgenapp.bricks.ext.inflate
import com.oblera.scm.nextgenapp.bricks.ui.model.BricksUnitsGroup

class BricksUnitsGroupAdapter(
    private val bricksUnitsGroupPresenter: BricksUnitsGroupPresenter
) : RecyclerView.Adapter<BricksUnitsGroupHolder>() {

    /**
     * Starts empty, so the count is zero and no row is bound until a list is set.
     */
    private var bricksUnitsGroupList = emptyList<BricksUnitsGroup>()

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): BricksUnitsGroupHolder {
        return BricksUnitsGroupHolder(
            parent?.inflate(R.layout.units_group_bricks_item),
            bricksUnitsGroupPresenter
        )
    }

    override fun onBindViewHolder(groupHolderBricks: BricksUnitsGroupHolder?, position: Int) {
        // Position indexes the list last given to setUnitsGroupUiList.
        val unitGroup = bricksUnitsGroupList[position]
        groupHolderBricks?.render(unitGroup)
    }

    override fun getItemCount(): Int {
        return bricksUnitsGroupList.size
    }

    fun setUnitsGroupUiList(bricksUnitsGroupList: List<BricksUnitsGroup>) {
        this.bricksUnitsGroupList = bricksUnitsGroupList
        // Redraws every row, because the new list is not compared with the old one.
        notifyDataSetChanged()
    }


}
