/*
 * Fills a PremiumProductsItem widget from one PremiumProductItem, including its price formatted
 * through a string resource and an optional badge. Tapping the widget hands the same item back to
 * the listener.
 */
package com.oblera.android.smmx.payments.adapter

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.payments.products.premium.domain.PremiumProductItem
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.SelectPremiumProductItemBinding
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.widget.payments.PremiumProductsItem

class SelectPremiumProductsHolder(
    private val binding: SelectPremiumProductItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        premiumProduct: PremiumProductItem,
        onPremiumProductListener: ((PremiumProductItem) -> Unit)?
    ) = with(binding.premiumProductsItem) {
        setName(premiumProduct.name)
        // When the label is empty, the description is shown instead; a non-empty label always
        // takes priority.
        setLabel(
            if (premiumProduct.label.isNotEmpty()) premiumProduct.label else premiumProduct.description
        )
        setImage(premiumProduct.id)
        setPrice(
            getString(R.string.payments_price, premiumProduct.price)
        )
        setCoins(premiumProduct.credits)
        setActive(premiumProduct.active)

        // setBadge is called only for a non-null tag; a null tag leaves the badge as the widget
        // already had it.
        premiumProduct.tag?.run {
            setBadge(slug, name)
        }

        // A null listener still installs a click listener, but the tap then does nothing.
        setClickListener {
            onPremiumProductListener?.invoke(premiumProduct)
        }
    }

}
