/*
 * Binds one highlight ad card: price, thumbnail, a click that passes the item back, and a short
 * details line. The details depend on the category code. Vehicles get mileage and gearbox, real
 * estate gets size and rooms, and other categories get nothing, which hides the details view.
 */
package com.oblera.android.ui.widget.ads

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.core.categories.Ranges
import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.AdHighlightItemBinding
import com.oblera.android.ui.extension.setUrlAd
import com.oblera.android.ui.extension.setVisible
import com.oblera.android.ui.widget.ads.models.AdsHighlightUiItem

class AdsHighlightHolder(
    private val binding: AdHighlightItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    private fun showAdParameters(item: AdsHighlightUiItem, context: Context) {
        // Branches are checked in order, so a code found in both ranges takes the vehicle branch;
        // 1100 is listed on its own and gets real estate details.
        val parameters = when (item.categoryCode) {
            in Ranges.VEHICLE_CATEGORIES -> {
                createVehicleParameters(item, context)
            }
            in Ranges.REAL_ESTATE_CATEGORIES -> {
                createRealEstateParameters(item, context)
            }
            1100 -> {
                createRealEstateParameters(item, context)
            }
            else -> {
                StringBuilder()
            }
        }

        // Hidden when nothing was appended, so an item with all fields empty leaves no blank line.
        binding.adDetails.setVisible(parameters.isNotEmpty())
        binding.adDetails.text = parameters
    }

    private fun createVehicleParameters(item: AdsHighlightUiItem, context: Context) =
        StringBuilder().apply {
            if (item.mileage.isNotEmpty()) {
                append(context.getString(R.string.ads_highlight_vehicle_mileage_value, item.mileage))
            }
            if (item.gearbox.isNotEmpty()) {
                // The separator is added only between two parts, never before the first one.
                if (this.isNotEmpty()) {
                    append(context.getString(R.string.ads_highlight_param_separator))
                }
                // Long gearbox text is cut only when mileage is also shown. With mileage present,
                // a 9-character gearbox such as Automatic becomes Auto; a value of 7 characters or
                // fewer, or any value without mileage, stays whole.
                if (item.gearbox.length > GEARBOX_VEHICLE_MAX_LENGTH_SIZE && item.mileage.isNotEmpty()) {
                    append(item.gearbox.take(GEARBOX_VEHICLE_TAKE_LETTERS))
                } else {
                    append(item.gearbox)
                }
            }
        }

    private fun createRealEstateParameters(item: AdsHighlightUiItem, context: Context): StringBuilder {
        return StringBuilder().apply {
            if (item.size.isNotEmpty()) {
                append(item.size)
            }
            if (item.rooms.isNotEmpty()) {
                if (isNotEmpty()) {
                    append(context.getString(R.string.ads_highlight_param_separator))
                }
                append(context.getString(R.string.ads_highlight_param_rooms, item.rooms))
            }
        }
    }

    fun bind(adsHighlightUiItem: AdsHighlightUiItem, onClickItem: ((AdsHighlightUiItem) -> Unit)?) {
        binding.adPrice.text = adsHighlightUiItem.price
        binding.adImage.setUrlAd(adsHighlightUiItem.thumbnail, adsHighlightUiItem.categoryCode)
        showAdParameters(adsHighlightUiItem, binding.root.context)
        // Set again on every bind so a recycled row reports its current item, not the one it
        // showed before.
        binding.root.setOnClickListener {
            onClickItem?.invoke(adsHighlightUiItem)
        }
    }

    companion object {
        private const val GEARBOX_VEHICLE_TAKE_LETTERS = 4
        private const val GEARBOX_VEHICLE_MAX_LENGTH_SIZE = 7
    }
}
