/*
 * Hosts the purchase order details screen through the shared base-activity pattern: binding
 * inflater, fragment and container id, with home mapped to back navigation. newIntent passes the
 * product type as a plain string extra.
 */
package com.oblera.android.smmx.payments.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.ActivityPurchaseOrderDetailsBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.smmx.payments.fragment.PurchaseOrderDetailsFragment

class PurchaseOrderDetailsActivity: DaggerCompatViewBindingActivity<ActivityPurchaseOrderDetailsBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityPurchaseOrderDetailsBinding = ActivityPurchaseOrderDetailsBinding::inflate

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return false
    }

    override fun fragment(): PurchaseOrderDetailsFragment =
        PurchaseOrderDetailsFragment.newInstance()

    override fun containerId(): Int =
        R.id.more_ads_container

    companion object {
        /**
         * Same "product_type" string as PurchaseOrderActivity's key, but here the value is a
         * String stored directly on the intent, not a serialized ProductType inside a nested
         * bundle.
         */
        const val PRODUCT_TYPE = "product_type"

        fun newIntent(context: Context?, productType: String): Intent =
            Intent(context, PurchaseOrderDetailsActivity::class.java)
                .putExtra(PRODUCT_TYPE, productType)
    }
}
