/*
 * Hosts the unpaid-ad premium products screen: the base activity receives the binding inflater,
 * fragment and container id, home goes back, and newIntent passes the selected ad as a single
 * extra.
 */
package com.oblera.android.smmx.payments.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import com.oblera.android.payments.shopping.cart.domain.SelectAd
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.ActivityPremiumProductsUnpaidAdBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.smmx.payments.fragment.PremiumProductsUnpaidAdFragment

class PremiumProductsUnpaidAdActivity :
    DaggerCompatViewBindingActivity<ActivityPremiumProductsUnpaidAdBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityPremiumProductsUnpaidAdBinding =
        ActivityPremiumProductsUnpaidAdBinding::inflate

    /**
     * Every item returns false, including home after going back, so the selection is never marked
     * consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return false
    }

    override fun fragment(): PremiumProductsUnpaidAdFragment =
        PremiumProductsUnpaidAdFragment.newInstance()

    override fun containerId(): Int =
        R.id.premium_products_unpaid_ad_container

    companion object {
        /**
         * Public and equal to the edit-ad key, so the same lookup reads the ad in either screen;
         * no category id is sent here.
         */
        const val PREMIUM_PRODUCTS_AD = "select_ad"

        fun newIntent(context: Context?, selectAd: SelectAd): Intent =
            Intent(context, PremiumProductsUnpaidAdActivity::class.java)
                .putExtra(PREMIUM_PRODUCTS_AD, selectAd)
    }
}
