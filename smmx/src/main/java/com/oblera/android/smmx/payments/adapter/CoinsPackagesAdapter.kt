/*
 * Lists coins packages below a single header row in a RecyclerView. Row 0 gets view type 0 and a
 * PaymentsHeaderHolder with fixed header text. Every later row gets a CoinsPackagesHolder bound to
 * the package one index earlier in the list. A click on a row reaches onCoinsPackageListener
 * through the holder.
 */
package com.oblera.android.smmx.payments.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.oblera.android.payments.products.coins.domain.CoinsPackage
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.CoinsPackageItemBinding
import com.oblera.android.ui.databinding.PaymentsHeaderItemBinding
import com.oblera.android.ui.framework.RecyclerAdapter
import com.oblera.android.ui.widget.payments.PaymentsHeaderHolder

class CoinsPackagesAdapter : RecyclerAdapter<CoinsPackage, ViewHolder>() {

    companion object {
        /**
         * This value only needs to differ from the header's view type, 0.
         */
        private const val COINS_PACKAGE_VIEW_TYPE = -1
    }

    var onCoinsPackageListener: ((CoinsPackage) -> Unit)? = null

    /**
     * The count includes one extra row for the header, so three packages give four rows.
     */
    override fun getItemCount() = size() + 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = when (holder) {
        is PaymentsHeaderHolder -> holder.bind(R.string.coins_packages_header_text)
        is CoinsPackagesHolder -> bindCoinsPackageItem(position, holder)
        else -> Unit
    }

    private fun bindCoinsPackageItem(position: Int, holder: CoinsPackagesHolder) {
        // The header occupies position 0, so position 1 maps to item 0. If item() yields null, the
        // row stays unbound.
        item(position - 1)?.let { coinsPackageItem ->
            holder.bind(coinsPackageItem, onCoinsPackageListener)
        }
    }

    /**
     * Only view type 0 builds a header. Every other type, which getItemViewType only ever gives as
     * -1, builds a package row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            0 -> with(LayoutInflater.from(parent.context)) {
                val binding = PaymentsHeaderItemBinding.inflate(this, parent, false)
                PaymentsHeaderHolder(binding)
            }
            else -> with(LayoutInflater.from(parent.context)) {
                val binding = CoinsPackageItemBinding.inflate(this, parent, false)
                CoinsPackagesHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The first row is the header.
        return when (position) {
            0 -> 0
            else -> COINS_PACKAGE_VIEW_TYPE
        }
    }
}
