/*
 * Shows a unit's built size, room count and bathroom count in an inflated layout. Each setter
 * writes its own text view and returns nothing useful.
 */
package com.oblera.android.ui.widget.ads.developments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.DevelopmentsUnitServiceViewBinding
import com.oblera.android.ui.extension.getString

class UnitServiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
): FrameLayout(context, attrs, defStyle) {

    private val binding = DevelopmentsUnitServiceViewBinding.inflate(
        LayoutInflater.from(context), this, true)

    /**
     * The float is formatted through the units_label_built_size_value string resource.
     */
    fun setBuiltSize(builtSize: Float) = binding.run {
        builtSizeTextView.text = getString(
            R.string.units_label_built_size_value, builtSize)
    }

    /**
     * Rooms and bathrooms are shown as plain decimal numbers.
     */
    fun setRooms(rooms: Int) = binding.run {
        roomsTextView.text = rooms.toString()
    }

    fun setBathrooms(bathrooms: Int) = binding.run {
        bathroomTextView.text = bathrooms.toString()
    }
}
