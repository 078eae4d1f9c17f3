/*
 * Supplies SpinnerPlaceModel names to a spinner and treats position 0 as a placeholder. Position 0
 * is disabled in the drop-down and given a grey color in the closed view. Both views take the
 * TextView built by ArrayAdapter from the resource layout and replace its text.
 */
package com.oblera.android.smmx.adinsert.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.oblera.android.smmx.R
import com.oblera.android.smmx.adinsert.model.SpinnerPlaceModel

class SpinnerPlaceAdapter(
    ctx: Context,
    resource: Int,
    private val values: ArrayList<SpinnerPlaceModel>
) : ArrayAdapter<SpinnerPlaceModel>(ctx, resource, values) {

    override fun getCount(): Int {
        return values.size
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Builds drop-down rows through super.getView, so they use the same layout as the closed
        // view. That layout's root must be a TextView or the cast fails.
        val label = super.getView(position, convertView, parent) as TextView
        label.text = getItem(position)?.name
        return label
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val label = super.getView(position, convertView, parent) as TextView
        label.text = values[position].name

        // Only the placeholder at index 0 gets the grey color.
        if (position == 0) {
            label.setTextColor(ContextCompat.getColor(context, R.color.grey_e0))
        }

        return label
    }

    override fun getItem(position: Int): SpinnerPlaceModel {
        return values[position]
    }

    /**
     * The position doubles as the id, so ids follow list order.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Disabling position 0 keeps the placeholder from being picked. Every other position stays
     * enabled.
     */
    override fun isEnabled(position: Int): Boolean {
        return when (position) {
            0 -> {
                false
            }
            else -> {
                true
            }
        }
    }
}
