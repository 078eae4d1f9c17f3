/*
 * Hosts the screen for editing an ad's premium products: the base activity gets its binding
 * inflater, fragment and container id, and home goes back. newIntent attaches the chosen ad and
 * its category id as top-level extras.
 */
package com.oblera.android.smmx.payments.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import com.oblera.android.payments.shopping.cart.domain.SelectAd
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.ActivityPremiumProductsEditAdBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.smmx.payments.fragment.PremiumProductsEditAdFragment

class PremiumProductsEditAdActivity :
    DaggerCompatViewBindingActivity<ActivityPremiumProductsEditAdBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityPremiumProductsEditAdBinding =
        ActivityPremiumProductsEditAdBinding::inflate

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return false
    }

    override fun fragment(): PremiumProductsEditAdFragment =
        PremiumProductsEditAdFragment.newInstance()

    override fun containerId(): Int =
        R.id.premium_products_edit_ad_container

    companion object {
        /**
         * Public keys let the reader fetch each extra by the same string; "select_ad" matches the
         * key used by the sibling premium screens.
         */
        const val PREMIUM_PRODUCTS_AD = "select_ad"
        const val CATEGORY_ID = "category_id"

        /**
         * The putExtra overload for selectAd resolves at compile time, so SelectAd must be
         * Serializable or Parcelable to be stored.
         */
        fun newIntent(context: Context?, selectAd: SelectAd, categoryId: String): Intent =
            Intent(context, PremiumProductsEditAdActivity::class.java)
                .putExtra(PREMIUM_PRODUCTS_AD, selectAd)
                .putExtra(CATEGORY_ID, categoryId)
    }
}
