/*
 * Shows a single row made of an icon and a title, and setData fills both, trimming the title so
 * leading and trailing spaces never reach the label.
 */
package com.oblera.android.ui.widget.shop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.oblera.android.ui.databinding.ShopSectionItemBinding

class ShopSectionItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ShopSectionItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * icon goes straight to setImageResource, so it must be a drawable resource id.
     */
    fun setData(title: String, icon: Int) {
        binding.shopSectionTextView.text = title.trim()
        binding.shopSectionImage.setImageResource(icon)
    }
}
