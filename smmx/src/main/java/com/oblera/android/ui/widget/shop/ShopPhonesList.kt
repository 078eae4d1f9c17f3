/*
 * Shows a list of phone strings as stacked rows inside shopPhonesContainer, one SimpleTextItem per
 * phone. setPhoneList is the only public entry point: it stores the list, empties the container
 * and then rebuilds the rows from the stored list.
 */
package com.oblera.android.ui.widget.shop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.oblera.android.ui.databinding.ShopPhonesListBinding

class ShopPhonesList @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ShopPhonesListBinding.inflate(LayoutInflater.from(context), this, true)

    private var phones: List<String> = emptyList()

    private fun addAdParamItem(phone: String) {
        binding.shopPhonesContainer.addView(SimpleTextItem(context).apply {
            setText(phone)
        })
    }

    private fun addShopPhonesList() {
        phones.forEach { phone ->
            addAdParamItem(phone)
        }
    }

    private fun clearShopPhonesContainer() {
        binding.shopPhonesContainer.removeAllViews()
    }

    fun setPhoneList(phones: List<String>) {
        this.phones = phones
        // Clearing first stops repeated calls from stacking rows, and an empty list leaves the
        // container empty.
        clearShopPhonesContainer()
        addShopPhonesList()
    }

}
