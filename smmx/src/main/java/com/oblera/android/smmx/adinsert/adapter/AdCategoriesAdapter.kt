/*
 * Lists Category items under a single header row, so adapter positions are one ahead of item
 * indexes. Position 0 is always the header. Every other position binds item(position - 1) with a
 * background chosen by whether it is the first item, the last item, or in between. Tapping a row
 * passes its code and label to onCategoryListener.
 */
package com.oblera.android.smmx.adinsert.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.categories.domain.Category
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.AdCategoryHeaderItemBinding
import com.oblera.android.smmx.databinding.AdCategoryLevelOneItemBinding
import com.oblera.android.ui.framework.RecyclerAdapter

class AdCategoriesAdapter :
    RecyclerAdapter<Category, RecyclerView.ViewHolder>() {
    /**
     * Read at bind time. If it is still null when a row is bound, taps on that row do nothing.
     */
    var onCategoryListener: ((code: String, title: String) -> Unit)? = null

    private fun bindCategory(position: Int, viewHolder: AdCategoryLevelOneHolder) {
        // Subtracts one to skip the header. A null item leaves the holder as it was.
        item(position - 1)?.let {
            viewHolder.bind(getResBackground(position - 1), it, onCategoryListener)
        }
    }

    /**
     * Takes an item index, not an adapter position. With 3 items: index 0 is top, 2 is bottom, 1
     * is plain. With one item, index 0 gets top because that branch is checked first.
     */
    private fun getResBackground(position: Int) =
        when {
            position == 0 -> R.drawable.layer_category_item_top
            position == size() - 1 -> R.drawable.layer_category_item_bottom
            else -> R.drawable.layer_category_item
        }

    /**
     * The extra slot is the header row.
     */
    override fun getItemCount() = size() + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AdCategoryHeaderHolder -> holder.bind(R.string.ad_categories_header_text)
            is AdCategoryLevelOneHolder -> bindCategory(position, holder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) {
            AdCategoryHeaderHolder(
                AdCategoryHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            AdCategoryLevelOneHolder(
                AdCategoryLevelOneItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    /**
     * onCreateViewHolder checks only for 0, so any other value produces a category row.
     */
    override fun getItemViewType(position: Int) =
        if (position == 0) 0 else AD_CATEGORIES_VIEW_TYPE

    companion object {
        private const val AD_CATEGORIES_VIEW_TYPE = -1
    }
}
