/*
 * Hosts the purchase order screen and defines how its launch data is packed. Both newIntent
 * overloads build a Bundle with the product type and payment method type, the second also a
 * Conekta token, and nest it in the intent under PURCHASE_ORDER_BUNDLE rather than as top-level
 * extras, so readers must fetch that bundle first and then the inner keys.
 */
package com.oblera.android.smmx.payments.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import com.oblera.android.payments.shopping.cart.domain.ProductType
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.ActivityPurchaseOrderBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.smmx.payments.fragment.PurchaseOrderFragment

class PurchaseOrderActivity : DaggerCompatViewBindingActivity<ActivityPurchaseOrderBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityPurchaseOrderBinding = ActivityPurchaseOrderBinding::inflate

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return false
    }

    override fun fragment(): PurchaseOrderFragment = PurchaseOrderFragment.newInstance()

    override fun containerId(): Int = R.id.purchase_order_container

    companion object {
        /**
         * Outer key for the nested bundle; the other three constants are keys inside it, not on
         * the intent itself.
         */
        const val PURCHASE_ORDER_BUNDLE = "purchase_order_bundle"
        const val PRODUCT_TYPE = "product_type"
        const val PAYMENT_METHOD_TYPE = "payment_method_type"
        const val CONEKTA_TOKEN = "conekta_token"

        fun newIntent(context: Context?, productType: ProductType, paymentMethodType: String): Intent =
            Intent(context, PurchaseOrderActivity::class.java).apply {
                val bundle = Bundle()
                // putSerializable compiles only if ProductType is Serializable.
                bundle.putSerializable(PRODUCT_TYPE, productType)
                bundle.putString(PAYMENT_METHOD_TYPE, paymentMethodType)
                putExtra(PURCHASE_ORDER_BUNDLE, bundle)
            }

        /**
         * Same as the first overload plus the token; with the first overload CONEKTA_TOKEN is
         * absent and getString on the bundle yields null.
         */
        fun newIntent(context: Context?, productType: ProductType, paymentMethodType: String, conektaToken: String): Intent =
            Intent(context, PurchaseOrderActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putSerializable(PRODUCT_TYPE, productType)
                bundle.putString(PAYMENT_METHOD_TYPE, paymentMethodType)
                bundle.putString(CONEKTA_TOKEN, conektaToken)
                putExtra(PURCHASE_ORDER_BUNDLE, bundle)
            }
    }
}
