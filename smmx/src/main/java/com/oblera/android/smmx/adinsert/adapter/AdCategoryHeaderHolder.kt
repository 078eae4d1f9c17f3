/*
 * Holds the header row and sets its text from a string resource id, which is resolved through the
 * row's own context.
 */
package com.oblera.android.smmx.adinsert.adapter

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.smmx.databinding.AdCategoryHeaderItemBinding

class AdCategoryHeaderHolder(private val binding: AdCategoryHeaderItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(titleRes: Int) =
        with(binding) {
            headerTextView.text = root.context.getString(titleRes)
        }
}
