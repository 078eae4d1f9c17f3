/*
 * A reusable one-line text row that ShopPhonesList and ShopUspsList create once per entry, filled
 * through setText, which writes the string to labelTextView unchanged.
 */
package com.oblera.android.ui.widget.shop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.oblera.android.ui.databinding.SimpleTextItemBinding

class SimpleTextItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = SimpleTextItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(text: String) {
        binding.labelTextView.text = text
    }
}
