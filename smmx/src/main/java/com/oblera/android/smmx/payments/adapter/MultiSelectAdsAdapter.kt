/*
 * Lists ads that can be selected, below one header row. Each ad row toggles a checkbox that writes
 * back to the ad's isSelected flag and calls multiSelectAdsListener with no arguments.
 * getSelectAdListChecked later collects the ads whose flag is set.
 */
package com.oblera.android.smmx.payments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.oblera.android.payments.shopping.cart.domain.SelectAd
import com.oblera.android.smmx.databinding.MultipleSelectAdItemBinding
import com.oblera.android.smmx.databinding.SelectAdsHeaderItemBinding
import com.oblera.android.ui.framework.RecyclerAdapter

class MultiSelectAdsAdapter : RecyclerAdapter<SelectAd, ViewHolder>(), SelectAdsAdapter {

    companion object {

        /**
         * The number of header rows. It is added to the item count and subtracted from a position
         * to get the list index.
         */
        private const val HEADER = 1
        private const val HEADER_VIEW_TYPE = 0
        private const val MULTI_AD_SELECT_VIEW_TYPE = -1
    }

    /**
     * This callback carries no data, so a caller that needs the current selection reads it back
     * through getSelectAdListChecked.
     */
    var multiSelectAdsListener: (() -> Unit)? = null

    override fun getItemCount() = size() + HEADER

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = when (holder) {
        is SelectAdsHeaderHolder -> holder.bind()
        is MultiSelectAdsHolder -> bindMultiAdSelectItem(position, holder)
        else -> Unit
    }

    private fun bindMultiAdSelectItem(position: Int, holder: MultiSelectAdsHolder) {
        // Position 1 maps to item 0, because the header takes position 0.
        item(position - HEADER)?.let { selectAdItem -> holder.bind(selectAdItem, multiSelectAdsListener) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            HEADER_VIEW_TYPE -> with(LayoutInflater.from(parent.context)) {
                val binding = SelectAdsHeaderItemBinding.inflate(this, parent, false)
                SelectAdsHeaderHolder(binding)
            }

            else -> with(LayoutInflater.from(parent.context)) {
                val binding = MultipleSelectAdItemBinding.inflate(this, parent, false)
                MultiSelectAdsHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int) = when (position) {
        0 -> HEADER_VIEW_TYPE
        else -> MULTI_AD_SELECT_VIEW_TYPE
    }

    /**
     * Reads the backing list, not the visible rows, so the header is never included. The result
     * keeps list order, and an empty list means nothing is checked.
     */
    override fun getSelectAdListChecked(): List<SelectAd> {
        return itemList
            .filter(SelectAd::isSelected)
            .toList()
    }
}
