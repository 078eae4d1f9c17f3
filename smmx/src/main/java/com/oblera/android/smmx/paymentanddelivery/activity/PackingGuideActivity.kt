/*
 * Shows the packing guide layout under a toolbar whose Up arrow goes back. The activity has no
 * other logic and reads nothing from its intent.
 */
package com.oblera.android.smmx.paymentanddelivery.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.ActivityPackingGuideBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingSimpleActivity
import com.oblera.android.ui.extension.displayHomeIcon

class PackingGuideActivity : DaggerCompatViewBindingSimpleActivity<ActivityPackingGuideBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityPackingGuideBinding = ActivityPackingGuideBinding::inflate

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.displayHomeIcon(R.drawable.ic_arrow_white, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSupportActionBar()
    }

    /**
     * Up calls onBackPressed, and false is returned for every item, home included.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return false
    }

    companion object {
        /**
         * Builds a plain intent with no extras and no flags.
         */
        fun newIntent(context: Context?) = Intent(context, PackingGuideActivity::class.java)
    }
}
