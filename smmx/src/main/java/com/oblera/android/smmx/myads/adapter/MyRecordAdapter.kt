/*
 * Shows a header row above a list of InstanceStats records: position 0 is always the header and
 * each later position n shows the record at n - 1, so an empty list still shows the header alone.
 */
package com.oblera.android.smmx.myads.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.payments.products.premium.domain.InstanceStats
import com.oblera.android.smmx.databinding.PremiumProductRecordHeaderItemBinding
import com.oblera.android.smmx.databinding.PremiumProductRecordItemBinding
import com.oblera.android.ui.framework.RecyclerAdapter

class MyRecordAdapter : RecyclerAdapter<InstanceStats, RecyclerView.ViewHolder>() {

    companion object {
        private const val RECORDS_VIEW_TYPE = -1
    }

    // One extra row for the header
    override fun getItemCount() = size() + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header rows carry no data and are left unbound.
        if(holder is MyRecordHolder) {
            bindRecordItems(position, holder)
        }
    }

    /**
     * Example: position 3 binds item(2); a null item leaves the row unbound.
     */
    private fun bindRecordItems(position: Int, holder: MyRecordHolder) = item(position-1)?.let { adBean ->
        holder.bind(adBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 from getItemViewType selects the header; RECORDS_VIEW_TYPE (-1) and any other
        // value build a record holder.
        return when (viewType) {
            0 -> MyRecordHeaderHolder(
                PremiumProductRecordHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false)
            )
            else -> MyRecordHolder(
                PremiumProductRecordItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false)
            )
        }
    }

    /**
     * Only position 0 returns 0, matching the header branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when(position) {
            0 -> 0
            else -> RECORDS_VIEW_TYPE
        }
    }
}
