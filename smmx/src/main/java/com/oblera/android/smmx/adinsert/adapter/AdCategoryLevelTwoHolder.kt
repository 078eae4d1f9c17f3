/*
 * Shows only an AdCategoryUi label. It sets no background and no click listener, so these rows do
 * not react to taps.
 */
package com.oblera.android.smmx.adinsert.adapter

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.smmx.adinsert.model.AdCategoryUi
import com.oblera.android.smmx.databinding.AdCategoryLevelTwoItemBinding

class AdCategoryLevelTwoHolder(private val binding: AdCategoryLevelTwoItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(adCategoryUi: AdCategoryUi) {
        binding.adCategoryLabelTextView.text = adCategoryUi.label
    }
}
