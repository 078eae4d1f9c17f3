/*
 * Binds one category row by showing its label and sending taps anywhere on the row to the callback
 * given at bind time. When that callback is null, a tap does nothing.
 */
package com.oblera.android.ui.widget.home

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.ui.databinding.LayoutCategoriesHomeCarouselItemBinding
import com.oblera.android.ui.widget.home.models.AdCategoryUi

class CategoriesViewHolder(private val binding: LayoutCategoriesHomeCarouselItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AdCategoryUi, onItemClickListener: ((AdCategoryUi) -> Unit)?) {
        with(binding) {
            adCarouselItemTitle.text = item.label
            root.setOnClickListener {
                onItemClickListener?.invoke(item)
            }
        }
    }
}
