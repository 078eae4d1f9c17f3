/*
 * Lists AdCategoryUi items under a header at position 0, with adapter positions one ahead of item
 * indexes. Items with level 2 render as label-only rows. All others render as clickable
 * level-three rows. A level-three row's background depends on its neighbours, so consecutive
 * level-three items are styled as one group bounded by level-two items or the list ends.
 */
package com.oblera.android.smmx.adinsert.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.smmx.R
import com.oblera.android.smmx.adinsert.model.AdCategoryUi
import com.oblera.android.smmx.databinding.AdCategoryLevelThreeItemBinding
import com.oblera.android.smmx.databinding.AdCategoryLevelTwoItemBinding
import com.oblera.android.smmx.databinding.AdSubcategoryHeaderItemBinding
import com.oblera.android.ui.framework.RecyclerAdapter

class AdSubcategoriesAdapter : RecyclerAdapter<AdCategoryUi, RecyclerView.ViewHolder>() {
    /**
     * Only level-three rows receive this listener. Level-two rows ignore taps.
     */
    var onCategoryListener: ((code: String, title: String) -> Unit)? = null
    /**
     * Position minus one skips the header. The background is computed from the item index.
     */
    private fun bindCategoryLevelThree(position: Int, viewHolder: AdCategoryLevelThreeHolder) {
        item(position - 1)?.let {
            viewHolder.bind(getLevelThreeBackground(position - 1), it, onCategoryListener)
        }
    }

    private fun bindCategoryLevelTwo(position: Int, viewHolder: AdCategoryLevelTwoHolder) {
        item(position - 1)?.let {
            viewHolder.bind(it)
        }
    }

    /**
     * Example with levels [2,3,3,3,2,3]: index 1 is top, 2 plain, 3 bottom. Index 5 follows a
     * level 2 and is last, so it is single.
     */
    private fun getLevelThreeBackground(position: Int) = when {
        isPreviousItemCategoryLevelTwo(position) && isNextItemCategoryLevelTwo(position) -> R.drawable.layer_category_item_single
        isPreviousItemCategoryLevelTwo(position) -> R.drawable.layer_category_item_top
        isNextItemCategoryLevelTwo(position) -> R.drawable.layer_category_item_bottom
        else -> R.drawable.layer_category_item
    }

    /**
     * The last index counts as followed by level two, which closes the group. A missing next item
     * does not count.
     */
    private fun isNextItemCategoryLevelTwo(position: Int) =
        position == (size() - 1)
                || item(position + 1)?.level == 2

    /**
     * Index 0 counts as preceded by level two.
     */
    private fun isPreviousItemCategoryLevelTwo(position: Int) =
        position == 0
                || item(position - 1)?.level == 2

    override fun getItemCount() = size() + 1

    /**
     * Header is 0, level 2 is -1, and anything else, including a missing item, is -2.
     */
    override fun getItemViewType(position: Int) =
        when {
            position == 0 -> 0
            item(position - 1)?.level == 2 -> AD_CATEGORIES_LEVEL_TWO_VIEW_TYPE
            else -> AD_CATEGORIES_LEVEL_THREE_VIEW_TYPE
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AdSubcategoryHeaderHolder -> holder.bind(R.string.ad_subcategories_header_text)
            is AdCategoryLevelTwoHolder -> bindCategoryLevelTwo(position, holder)
            is AdCategoryLevelThreeHolder -> bindCategoryLevelThree(position, holder)
        }
    }

    /**
     * Only -1 and 0 are matched, so every other view type gets a level-three holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            AD_CATEGORIES_LEVEL_TWO_VIEW_TYPE -> {
                AdCategoryLevelTwoHolder(
                    AdCategoryLevelTwoItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            0 -> {
                AdSubcategoryHeaderHolder(
                    AdSubcategoryHeaderItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                AdCategoryLevelThreeHolder(
                    AdCategoryLevelThreeItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

    companion object {
        private const val AD_CATEGORIES_LEVEL_TWO_VIEW_TYPE = -1
        private const val AD_CATEGORIES_LEVEL_THREE_VIEW_TYPE = -2
    }
}
