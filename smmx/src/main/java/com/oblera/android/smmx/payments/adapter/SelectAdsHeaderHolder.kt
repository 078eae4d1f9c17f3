/*
 * Holder for the header row of the ad selection list. bind takes no data and always sets the same
 * string resource as the heading.
 */
package com.oblera.android.smmx.payments.adapter

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.SelectAdsHeaderItemBinding
import com.oblera.android.ui.extension.getString

class SelectAdsHeaderHolder(private val binding: SelectAdsHeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        binding.headerTextView.text = binding.root.getString(R.string.select_ads)
    }
}
