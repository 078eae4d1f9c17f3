/*
 * Hosts the viewed-ads screen. It fills in the view binding inflater, the ViewedAdsFragment
 * instance and the container id that its base class asks for, and it gives callers a plain launch
 * intent.
 */
package com.oblera.android.smmx.viewedads.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.ActivityViewedAdsBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.smmx.viewedads.fragment.ViewedAdsFragment

class ViewedAdsActivity : DaggerCompatViewBindingActivity<ActivityViewedAdsBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityViewedAdsBinding =
        ActivityViewedAdsBinding::inflate

    override fun fragment() = ViewedAdsFragment.newInstance()

    override fun containerId() = R.id.viewed_ads_container

    /**
     * Only the up button (android.R.id.home) is acted on, and it takes the same path as the system
     * back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return false
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, ViewedAdsActivity::class.java)
    }
}
