/*
 * Binds one Category row: background resource, icon URL, label and click. A tap passes the
 * category's code and label to the optional listener.
 */
package com.oblera.android.smmx.adinsert.adapter

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.categories.domain.Category
import com.oblera.android.smmx.databinding.AdCategoryLevelOneItemBinding
import com.oblera.android.ui.extension.setUrl

class AdCategoryLevelOneHolder(private val binding: AdCategoryLevelOneItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        background: Int,
        category: Category,
        listener: ((code: String, title: String) -> Unit)?
    ) =
        with(binding) {
            root.setBackgroundResource(background)
            adCategoryIcon.setUrl(category.icon)
            adCategoryLabelTextView.text = category.label
            // The listener is captured at bind time. If it is null, the tap is ignored.
            root.setOnClickListener { listener?.invoke(category.code, category.label) }
        }
}
