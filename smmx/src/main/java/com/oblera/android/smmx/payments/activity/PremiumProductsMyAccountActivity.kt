/*
 * Hosts the my-account premium products screen with the shared pattern: binding inflater, fragment
 * and container id go to the base activity, and the home button triggers back navigation.
 * newIntent carries the selected ad as one extra.
 */
package com.oblera.android.smmx.payments.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import com.oblera.android.payments.shopping.cart.domain.SelectAd
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.ActivityPremiumProductsMyAccountBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.smmx.payments.fragment.PremiumProductsMyAccountFragment

class PremiumProductsMyAccountActivity :
    DaggerCompatViewBindingActivity<ActivityPremiumProductsMyAccountBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityPremiumProductsMyAccountBinding =
        ActivityPremiumProductsMyAccountBinding::inflate

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return false
    }

    override fun fragment(): PremiumProductsMyAccountFragment =
        PremiumProductsMyAccountFragment.newInstance()

    override fun containerId(): Int =
        R.id.premium_products_my_account_container

    companion object {
        /**
         * Private here, so other code cannot name it, but its value equals the public
         * PREMIUM_PRODUCTS_AD in the edit-ad and unpaid-ad activities, so reading with either of
         * those finds this extra.
         */
        private const val PREMIUM_PRODUCTS_AD = "select_ad"

        fun newIntent(context: Context?, selectAd: SelectAd): Intent =
            Intent(context, PremiumProductsMyAccountActivity::class.java)
                .putExtra(PREMIUM_PRODUCTS_AD, selectAd)
    }
}
