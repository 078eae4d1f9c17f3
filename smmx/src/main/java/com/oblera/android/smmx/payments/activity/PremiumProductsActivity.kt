/*
 * Hosts the premium products screen by giving the base activity its binding inflater, fragment and
 * container id; newIntent starts it with no extras.
 */
package com.oblera.android.smmx.payments.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.ActivityPremiumProductsBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.smmx.payments.fragment.PremiumProductsFragment

class PremiumProductsActivity :
    DaggerCompatViewBindingActivity<ActivityPremiumProductsBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityPremiumProductsBinding =
        ActivityPremiumProductsBinding::inflate

    /**
     * The home button goes back; false is returned for every item, so the event counts as not
     * consumed and normal menu processing still runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return false
    }

    override fun fragment(): PremiumProductsFragment =
        PremiumProductsFragment.newInstance()

    override fun containerId(): Int =
        R.id.premium_products_container

    companion object {
        /**
         * Builds an explicit intent with no extras.
         */
        fun newIntent(context: Context?): Intent =
            Intent(context, PremiumProductsActivity::class.java)
    }
}
