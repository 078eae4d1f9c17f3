/*
 * Hosts the coins packages screen: newIntent adds no extras, so the screen gets no input from its
 * caller, and the overrides hand the base class the binding inflater, the fragment and the
 * container id.
 */
package com.oblera.android.smmx.payments.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem

import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.ActivityCoinsPackagesBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.smmx.payments.fragment.CoinsPackagesFragment

class CoinsPackagesActivity : DaggerCompatViewBindingActivity<ActivityCoinsPackagesBinding>() {

    companion object {
        fun newIntent(context: Context?): Intent {
            return Intent(context, CoinsPackagesActivity::class.java)
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityCoinsPackagesBinding = ActivityCoinsPackagesBinding::inflate

    /**
     * Only the home (up) item is acted on, by running the superclass back handling; the method
     * returns false for every item, home included.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return false
    }

    override fun fragment(): CoinsPackagesFragment = CoinsPackagesFragment.newInstance()

    override fun containerId(): Int = R.id.coins_packages_container
}
