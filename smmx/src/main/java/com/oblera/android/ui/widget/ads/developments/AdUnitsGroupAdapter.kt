/*
 * Adapts AdUnitGroupUi items held by the inherited RecyclerAdapter into AdUnitsGroupHolder rows,
 * inflating one item binding per holder and handing the current click listener to each bind.
 */
package com.oblera.android.ui.widget.ads.developments

import android.view.LayoutInflater
import android.view.ViewGroup

import com.oblera.android.ui.databinding.AdUnitsGroupItemBinding
import com.oblera.android.ui.framework.RecyclerAdapter
import com.oblera.android.ui.widget.ads.developments.model.AdUnitGroupUi

class AdUnitsGroupAdapter : RecyclerAdapter<AdUnitGroupUi, AdUnitsGroupHolder>() {

    var onAdUnitUiGroupClickListener: ((AdUnitGroupUi) -> Unit)? = null

    override fun getItemCount() = size()

    override fun onBindViewHolder(holder: AdUnitsGroupHolder, position: Int) {
        // The listener is read on each bind, so a change reaches only rows bound afterwards; a
        // null item leaves the holder unchanged.
        item(position)?.let { holder.bind(it, onAdUnitUiGroupClickListener) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdUnitsGroupHolder {
        val inflater = LayoutInflater.from(parent.context)
        AdUnitsGroupItemBinding.inflate(inflater, parent, false).also {
            return AdUnitsGroupHolder(it)
        }
    }
}
