/*
 * Hosts the addresses screen by giving its base activity a binding inflater, a container id and a
 * MyAddressesFragment. onCreate sets the toolbar as the action bar with a white back arrow, and
 * the home item goes back.
 */
package com.oblera.android.smmx.paymentanddelivery.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.ActivityMyAddressesBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.smmx.paymentanddelivery.fragment.MyAddressesFragment
import com.oblera.android.ui.extension.displayHomeIcon

class MyAddressesActivity :
    DaggerCompatViewBindingActivity<ActivityMyAddressesBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityMyAddressesBinding =
        ActivityMyAddressesBinding::inflate
    override fun containerId(): Int {
        return R.id.my_addresses_activity_container
    }

    /**
     * A new fragment instance is created on each call.
     */
    override fun fragment(): MyAddressesFragment {
        return MyAddressesFragment.newInstance()
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.displayHomeIcon(
            R.drawable.ic_arrow_white,
            true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSupportActionBar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        // Returns false even when home was handled, so the selection is not reported as consumed.
        return false
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, MyAddressesActivity::class.java)
        }

        fun newIntentWithNewAndTopActivityFlags(context: Context): Intent {
            return Intent(context, MyAddressesActivity::class.java).apply {
                // NEW_TASK allows starting from a non-activity context; CLEAR_TOP removes
                // activities above an existing instance of this screen.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }
    }
}
