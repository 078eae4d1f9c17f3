/*
 * Shows AdUnit rows, each inflated from AdUnitsItemBinding and filled by AdUnitsHolder.bind
 * together with the click listener.
 */
package com.oblera.android.smmx.ads.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.oblera.android.search.listing.developments.domain.model.AdUnit
import com.oblera.android.smmx.databinding.AdUnitsItemBinding
import com.oblera.android.ui.framework.RecyclerAdapter

typealias OnAdUnitsItemClick = ((AdUnit) -> Unit)

class AdUnitsAdapter : RecyclerAdapter<AdUnit, AdUnitsHolder>() {

    var onAdUnitClickListener: OnAdUnitsItemClick? = null

    override fun getItemCount() = size()

    override fun onBindViewHolder(adUnitsHolder: AdUnitsHolder, position: Int) {
        // The listener is read at bind time, so assigning it later reaches only rows bound
        // afterwards; a null item leaves the recycled row as it was.
        item(position)?.let { adUnit ->
            adUnitsHolder.bind(adUnit, onAdUnitClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdUnitsHolder =
        AdUnitsHolder(AdUnitsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
