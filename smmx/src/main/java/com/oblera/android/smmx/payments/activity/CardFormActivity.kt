/*
 * Hosts the card form screen: newIntent carries the chosen ProductType as an extra, and the
 * overrides supply the binding inflater, the fragment and the container id to the base class.
 */
package com.oblera.android.smmx.payments.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem

import com.oblera.android.payments.shopping.cart.domain.ProductType
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.ActivityCardFormBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.smmx.payments.fragment.CardFormFragment

class CardFormActivity : DaggerCompatViewBindingActivity<ActivityCardFormBinding>() {

    companion object {
        /**
         * Key for the ProductType, which is stored directly on the Intent extras rather than
         * inside a nested Bundle.
         */
        const val PRODUCT_TYPE = "product_type"

        fun newIntent(context: Context?, productType: ProductType): Intent {
            return Intent(context, CardFormActivity::class.java)
                .putExtra(PRODUCT_TYPE, productType)
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityCardFormBinding = ActivityCardFormBinding::inflate

    /**
     * Only the home (up) arrow is acted on, by running the superclass back handling; false is
     * returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return false
    }

    override fun fragment(): CardFormFragment = CardFormFragment.newInstance()

    override fun containerId(): Int = R.id.card_form_container
}
