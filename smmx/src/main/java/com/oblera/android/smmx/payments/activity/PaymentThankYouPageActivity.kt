/*
 * Hosts the payment thank-you screen and hands the caller's Bundle from the Intent on to the
 * fragment. Back and the up arrow both open another screen chosen by the product type in that
 * Bundle: MyAdsActivity for a premium product, otherwise NavigationActivity on the account tab.
 */
package com.oblera.android.smmx.payments.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem

import com.oblera.android.payments.shopping.cart.domain.ProductType
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.ActivityPaymentThankYouPageBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.smmx.myads.activity.MyAdsActivity
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.smmx.payments.fragment.PaymentThankYouPageFragment

class PaymentThankYouPageActivity : DaggerCompatViewBindingActivity<ActivityPaymentThankYouPageBinding>() {

    companion object {
        /**
         * Intent extra that holds the whole Bundle; the other keys name entries inside that
         * Bundle, not extras on the Intent.
         */
        const val PAYMENT_THANK_YOU_PAGE_BUNDLE = "payment_thank_you_page_bundle"
        const val PAYMENT_THANK_YOU_PAGE_PAY_METHOD = "payment_thank_you_page_pay_method"
        const val PAYMENT_THANK_YOU_PAGE_STATUS = "payment_thank_you_page_status"
        const val PAYMENT_THANK_YOU_PAGE_BARCODE = "payment_thank_you_page_barcode"
        const val PAYMENT_THANK_YOU_PAGE_PRODUCT_TYPE = "payment_thank_you_page_product_type"

        fun newIntent(context: Context?, bundle: Bundle): Intent {
            return Intent(context, PaymentThankYouPageActivity::class.java)
                    .putExtra(PAYMENT_THANK_YOU_PAGE_BUNDLE, bundle)
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityPaymentThankYouPageBinding = ActivityPaymentThankYouPageBinding::inflate

    /**
     * Read again from the Intent on every call; null when the extra is missing.
     */
    private fun getPaymentThankYouPageBundle(): Bundle? {
        return intent.getBundleExtra(PAYMENT_THANK_YOU_PAGE_BUNDLE)
    }

    private fun isPremiumProduct(): Boolean {
        // The type is stored as a String and compared with the enum name, so "PREMIUM_PRODUCT"
        // matches; a missing Bundle or key gives null, which is false.
        return getPaymentThankYouPageBundle()?.getString(PAYMENT_THANK_YOU_PAGE_PRODUCT_TYPE) == ProductType.PREMIUM_PRODUCT.name
    }

    /**
     * Each branch starts a new screen, and the default back handling is never run.
     */
    override fun onBackPressed() {
        if (isPremiumProduct()) {
            startActivity(MyAdsActivity.newIntentWithFlagClearTask(this, true))
        } else {
            // the third parameter keeps its default value
            startActivity(NavigationActivity.newIntent(this, NavigationActivity.BOTTOM_TAB_ACCOUNT, clearFilters = false))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Calls this class's onBackPressed, not super, so the up arrow follows the same
            // routing as Back.
            onBackPressed()
        }
        return false
    }

    /**
     * The Bundle passed here is null if the Intent lacked the extra.
     */
    override fun fragment(): PaymentThankYouPageFragment = PaymentThankYouPageFragment.newInstance(getPaymentThankYouPageBundle())

    override fun containerId(): Int = R.id.payment_thank_you_page_container

}
