/*
 * Fills a PremiumProductsItem widget from one upsell package. It sets the name, a label, an image
 * chosen by the package id, the credits, the active state, an optional badge and a click that
 * forwards the package. The price text depends on the price and the active flag. It shows either a
 * formatted price, a free label, or an unavailable label with a disabled image.
 */
package com.oblera.android.smmx.adinsert.adapter

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.payments.products.premium.domain.UpsellPackage
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.UpsellPackageItemBinding
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.widget.payments.PremiumProductsItem

class UpsellPackageHolder(
    private val binding: UpsellPackageItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(upsellPackage: UpsellPackage, onClick: ((UpsellPackage) -> Unit)?) {
        binding.premiumProductsItem.apply {
            setName(upsellPackage.name)
            // An empty label falls back to the description, for example label "" and description
            // "X" show "X".
            setLabel(if (upsellPackage.label.isEmpty()) upsellPackage.description else upsellPackage.label)
            setImage(upsellPackage.id)
            setCoins(upsellPackage.credits)
            setActive(upsellPackage.active)

            val tag = upsellPackage.tag
            if (tag != null) {
                setBadge(tag.slug, tag.name)
            }

            // Taps do nothing when onClick is null.
            setClickListener {
                onClick?.invoke(upsellPackage)
            }

            // A price of 0 means no price info. Price 0 and active shows the free label. Price 0
            // and inactive swaps in the disabled image and the unavailable label. Any nonzero
            // price is formatted with payments_price, even for an inactive package.
            val hasPriceInfo = upsellPackage.price != 0
            if (hasPriceInfo) {
                setPrice(getString(R.string.payments_price, upsellPackage.price))
            } else {
                // The currency label is hidden only when the price is zero.
                hideCurrencyLabel()
                if (upsellPackage.active) {
                    setPrice(getString(R.string.premium_products_free))
                } else {
                    setImageDrawable(R.drawable.ic_premium_free_disable)
                    setPrice(getString(R.string.premium_products_no_available))
                }
            }
        }
    }
}
