/*
 * Row showing one ad parameter as a label and a value text. With only a Context constructor it is
 * built in code, not inflated from XML.
 */
package com.oblera.android.ui.widget.ads

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.oblera.android.ui.databinding.AdParamCollapsibleItemBinding

class AdParamCollapsibleItem(context: Context) : LinearLayout(context) {

    private val binding = AdParamCollapsibleItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setLabel(label: String) {
        binding.labelTextView.text = label
    }

    fun setValue(value: String) {
        binding.valueTextView.text = value
    }
}
