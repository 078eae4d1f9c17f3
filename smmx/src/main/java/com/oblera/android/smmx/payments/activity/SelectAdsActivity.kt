/*
 * Shows the ad-selection screen by supplying the view-binding inflater, the SelectAdsFragment to
 * host and the container view id through overrides that its base activity calls.
 */
package com.oblera.android.smmx.payments.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.ActivitySelectAdsBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.smmx.payments.fragment.SelectAdsFragment

class SelectAdsActivity : DaggerCompatViewBindingActivity<ActivitySelectAdsBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivitySelectAdsBinding = ActivitySelectAdsBinding::inflate

    companion object {

        fun newIntent(context: Context) = Intent(context, SelectAdsActivity::class.java)
    }

    /**
     * Pressing the toolbar home button runs the superclass back handling. The method returns false
     * for every item, home included, so the event is still reported as not consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return false
    }

    override fun fragment() = SelectAdsFragment.newInstance()

    override fun containerId() = R.id.select_ads_container
}
