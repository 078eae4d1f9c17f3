/*
 * Hosts the invoice screen with no Intent extras; the overrides give the base class the binding
 * inflater, the fragment and the container id to place it in.
 */
package com.oblera.android.smmx.payments.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem

import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.ActivityInvoiceBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.smmx.payments.fragment.InvoiceFragment

class InvoiceActivity : DaggerCompatViewBindingActivity<ActivityInvoiceBinding>() {

    companion object {
        fun newIntent(context: Context?): Intent {
            return Intent(context, InvoiceActivity::class.java)
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityInvoiceBinding = ActivityInvoiceBinding::inflate

    /**
     * Home (up) runs the superclass back handling; returning false leaves every selection
     * unconsumed, so normal menu processing continues.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return false
    }

    override fun fragment(): InvoiceFragment = InvoiceFragment.newInstance()

    override fun containerId(): Int = R.id.invoice_container
}
