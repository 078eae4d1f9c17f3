/*
 * Shows the shop's selling points as stacked rows in shopUspsContainer, one SimpleTextItem per
 * string in list order. setUspList stores the list, empties the container and rebuilds the rows
 * from what it stored.
 */
package com.oblera.android.ui.widget.shop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.oblera.android.ui.databinding.ShopUspsListBinding

class ShopUspsList @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ShopUspsListBinding.inflate(LayoutInflater.from(context), this, true)

    private var usps: List<String> = emptyList()

    private fun addUspItem(usp: String) {
        binding.shopUspsContainer.addView(SimpleTextItem(context).apply {
            setText(usp)
        })
    }

    private fun addUspList() {
        usps.forEach { usp ->
            addUspItem(usp)
        }
    }

    private fun clearShopUspsContainer() {
        binding.shopUspsContainer.removeAllViews()
    }

    fun setUspList(usps: List<String>) {
        this.usps = usps
        // Removing the old rows first makes a second call replace the list instead of appending to
        // it.
        clearShopUspsContainer()
        addUspList()
    }

}
