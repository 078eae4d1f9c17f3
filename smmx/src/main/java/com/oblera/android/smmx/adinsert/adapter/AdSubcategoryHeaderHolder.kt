/*
 * Holds the subcategory header row. The bind argument is passed to getString as a string resource
 * id, and AdSubcategoriesAdapter supplies its header text that way.
 */
package com.oblera.android.smmx.adinsert.adapter

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.smmx.databinding.AdSubcategoryHeaderItemBinding

class AdSubcategoryHeaderHolder(private val binding: AdSubcategoryHeaderItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(position: Int) =
        with(binding) {
            headerTextView.text = root.context.getString(position)
        }
}
