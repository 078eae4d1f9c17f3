/*
 * Hosts the billing agreement screen: newIntent puts the URL to load into the launching Intent,
 * and the overrides give the base class a binding inflater, the fragment to show and the container
 * id to place it in.
 */
package com.oblera.android.smmx.payments.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem

import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.ActivityBillingAgreementBinding
import com.oblera.android.smmx.framework.CompatViewBindingActivity
import com.oblera.android.smmx.payments.fragment.BillingAgreementFragment

class BillingAgreementActivity : CompatViewBindingActivity<ActivityBillingAgreementBinding>() {

    companion object {
        /**
         * Extra key under which newIntent stores the URL, so any reader of that URL must look it
         * up with this same key.
         */
        const val BA_LOAD_URL = "ba_open_url"
        const val RETURN_URL_PAYPAL = "mi-cuenta/resumen"
        const val BA_ACCEPTED = "paypal=accepted"
        const val BA_CANCELLED = "paypal=cancelled"

        fun newIntent(context: Context?, url: String): Intent {
            return Intent(context, BillingAgreementActivity::class.java)
                .putExtra(BA_LOAD_URL, url)
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityBillingAgreementBinding = ActivityBillingAgreementBinding::inflate

    /**
     * The home (up) arrow runs the superclass back handling; false is returned for every item, so
     * no selection is reported as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return false
    }

    override fun fragment(): BillingAgreementFragment = BillingAgreementFragment.newInstance()

    override fun containerId(): Int = R.id.billing_agreement_container
}
