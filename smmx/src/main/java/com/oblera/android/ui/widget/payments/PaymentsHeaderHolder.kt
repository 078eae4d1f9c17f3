/*
 * Binds a header row in a RecyclerView by resolving a string resource through the row's root view
 * and showing it.
 */
package com.oblera.android.ui.widget.payments

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.ui.databinding.PaymentsHeaderItemBinding
import com.oblera.android.ui.extension.getString

class PaymentsHeaderHolder(private val binding: PaymentsHeaderItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(@StringRes stringRes: Int) {
        binding.headerTextView.text = binding.root.getString(stringRes)
    }
}
