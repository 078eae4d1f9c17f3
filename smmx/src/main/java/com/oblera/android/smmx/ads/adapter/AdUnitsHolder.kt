/*
 * Fills one ad unit row with its price, bathroom count and build size, and reports taps on the
 * row.
 */
package com.oblera.android.smmx.ads.adapter

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.core.extension.toCurrency
import com.oblera.android.search.listing.developments.domain.model.AdUnit
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.AdUnitsItemBinding

class AdUnitsHolder(private val binding: AdUnitsItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(adUnit: AdUnit, doOnClick: OnAdUnitsItemClick?) =
	    with(binding) {
		    // The price is formatted by toCurrency and then placed into the R.string.price
		    // template.
		    priceTextView.text = root.context.getString(R.string.price, adUnit.price.toCurrency())
			bathroomTextView.text = adUnit.bathrooms.toString()
		    sizeTextView.text = adUnit.buildSize.toString()
			// The listener is replaced on every bind, so a recycled row reports only the unit it
			// was last bound to.
			root.setOnClickListener { doOnClick?.invoke(adUnit) }
		}
}
