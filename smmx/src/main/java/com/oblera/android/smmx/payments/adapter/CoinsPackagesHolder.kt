/*
 * Fills one coins-package row from a CoinsPackage: name, point count, formatted price, a
 * pluralised savings text, an icon chosen by package id and a badge shown only for the most
 * popular package. A tap on the row passes the bound package to the listener given at bind time.
 */
package com.oblera.android.smmx.payments.adapter

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.payments.products.coins.domain.CoinsPackage
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.CoinsPackageItemBinding
import com.oblera.android.ui.extension.getPluralString
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.extension.setVisible

class CoinsPackagesHolder constructor(
    private val binding: CoinsPackageItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Returned as the icon resource when the package id matches none of the three known ids.
         */
        private const val NO_PACKAGE = 0
        private const val PACKAGE_1 = "serv_points_1"
        private const val PACKAGE_2 = "serv_points_2"
        private const val PACKAGE_3 = "serv_points_3"
    }

    @DrawableRes
    private fun getCoinsPackageIcon(id: String): Int {
        // The match is exact on the id string. Any other id, including a differently cased one,
        // falls to NO_PACKAGE.
        return when (id) {
            PACKAGE_1 -> R.drawable.ic_coins_package_one
            PACKAGE_2 -> R.drawable.ic_coins_package_two
            PACKAGE_3 -> R.drawable.ic_coins_package_three
            else -> NO_PACKAGE
        }
    }

    /**
     * Every bind replaces the click listener, so a recycled row reports its newly bound package.
     * If the listener is null, a tap does nothing. The badge visibility is set on each bind, so it
     * does not carry over from a previous package.
     */
    fun bind(coinsPackage: CoinsPackage, onCoinsPackageListener: ((CoinsPackage) -> Unit)?) = with(binding) {
        nameTextView.text = coinsPackage.name
        coinsTextView.text = coinsPackage.points.toString()
        priceTextView.text = root.getString(R.string.payments_price, coinsPackage.price)
        savingsTextView.text = root.getPluralString(R.plurals.coins_savings, coinsPackage.savings)
        root.setOnClickListener { onCoinsPackageListener?.invoke(coinsPackage) }
        iconImageView.setImageResource(getCoinsPackageIcon(coinsPackage.id))
        packageLabelBadge.setVisible(coinsPackage.mostPopular)
    }
}
