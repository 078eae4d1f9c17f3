/*
 * Binds an AdCategoryUi row with a background and a label. A tap passes the item's code and label
 * to the optional listener, which may be null.
 */
package com.oblera.android.smmx.adinsert.adapter

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.smmx.adinsert.model.AdCategoryUi
import com.oblera.android.smmx.databinding.AdCategoryLevelThreeItemBinding

class AdCategoryLevelThreeHolder(private val binding: AdCategoryLevelThreeItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        background: Int,
        adCategoryUi: AdCategoryUi,
        listener: ((code: String, title: String) -> Unit)?
    ) =
        with(binding) {
            root.setBackgroundResource(background)
            adCategoryLabelTextView.text = adCategoryUi.label
            root.setOnClickListener { listener?.invoke(adCategoryUi.code, adCategoryUi.label) }
        }
}
