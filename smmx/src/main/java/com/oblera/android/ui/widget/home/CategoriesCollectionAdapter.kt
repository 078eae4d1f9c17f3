/*
 * Feeds category labels to a RecyclerView from RecyclerAdapter's stored list and uses one holder
 * type for every row.
 */
package com.oblera.android.ui.widget.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.oblera.android.ui.databinding.LayoutCategoriesHomeCarouselItemBinding
import com.oblera.android.ui.framework.RecyclerAdapter
import com.oblera.android.ui.widget.home.models.AdCategoryUi

internal class CategoriesCollectionAdapter :
    RecyclerAdapter<AdCategoryUi, CategoriesViewHolder>() {
    /**
     * Each holder receives this when it is bound, so rows bound before a change keep the old
     * callback until they are bound again.
     */
    var onItemListener : ((AdCategoryUi) -> Unit)? = null

    override fun getItemCount(): Int = size()

    override fun onBindViewHolder(categoriesViewHolder: CategoriesViewHolder, position: Int) {
        // Rows whose item(position) is null are not bound.
        item(position)?.let { categoriesViewHolder.bind(it, onItemListener) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        return CategoriesViewHolder(
            LayoutCategoriesHomeCarouselItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
