/*
 * Hosts the payment methods screen: newIntent wraps the ProductType in a Bundle that travels as
 * one extra, and the overrides supply the binding inflater, the fragment and the container id to
 * the base class.
 */
package com.oblera.android.smmx.payments.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem

import com.oblera.android.payments.shopping.cart.domain.ProductType
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.ActivityPaymentMethodsBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.smmx.payments.fragment.PaymentMethodsFragment

class PaymentMethodsActivity : DaggerCompatViewBindingActivity<ActivityPaymentMethodsBinding>() {

    companion object {
        /**
         * Key of the ProductType inside the nested Bundle, not on the Intent itself.
         */
        const val PRODUCT_TYPE = "product_type"

        /**
         * Extra key for the Bundle, so reading the ProductType takes two lookups: first the Bundle
         * under this key, then the serializable under PRODUCT_TYPE.
         */
        const val PRODUCT_TYPE_BUNDLE = "product_type_bundle"

        fun newIntent(context: Context?, productType: ProductType): Intent {

            // putSerializable needs ProductType to be Serializable.
            val bundle = Bundle().apply { putSerializable(PRODUCT_TYPE, productType) }

            return Intent(context, PaymentMethodsActivity::class.java)
                .putExtra(PRODUCT_TYPE_BUNDLE, bundle)
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityPaymentMethodsBinding = ActivityPaymentMethodsBinding::inflate

    /**
     * Home (up) runs the superclass back handling; false is returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return false
    }

    override fun fragment(): PaymentMethodsFragment = PaymentMethodsFragment.newInstance()

    override fun containerId(): Int = R.id.payment_methods_container
}
