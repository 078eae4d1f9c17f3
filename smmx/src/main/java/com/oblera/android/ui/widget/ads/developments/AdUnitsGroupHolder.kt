/*
 * Fills one ad unit group row with pluralised room and unit counts and a locale-formatted minimum
 * price, and routes a row click back to the caller's listener.
 */
package com.oblera.android.ui.widget.ads.developments

import androidx.recyclerview.widget.RecyclerView

import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.AdUnitsGroupItemBinding
import com.oblera.android.ui.extension.getPluralString
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.widget.ads.developments.model.AdUnitGroupUi

import java.text.NumberFormat
import java.util.Locale

class AdUnitsGroupHolder(private val binding: AdUnitsGroupItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(adUnitGroupUi: AdUnitGroupUi, function: ((AdUnitGroupUi) -> Unit)?) {
        binding.apply {
            roomsTextView.text = root.getPluralString(R.plurals.room_size, adUnitGroupUi.roomSize)
            unitsTextView.text =
                root.getPluralString(R.plurals.units_size, adUnitGroupUi.unitListSize)
            // Digit grouping follows the default locale, so 1500000 reads as 1,500,000 in US
            // English.
            priceTextView.text = root.getString(
                R.string.min_price,
                NumberFormat.getNumberInstance(Locale.getDefault())
                    .format(adUnitGroupUi.minimumPrice)
            )
            // Rebinding replaces the listener; a null function still leaves a clickable row that
            // does nothing.
            root.setOnClickListener { function?.invoke(adUnitGroupUi) }
        }
    }
}
