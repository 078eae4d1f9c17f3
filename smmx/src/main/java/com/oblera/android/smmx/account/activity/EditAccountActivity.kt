/*
 * Hosts an EditAccountFragment in edit_account_container and records in onCreate whether the
 * intent came from a deep link. Only the toolbar Up item reads that flag: a deep-link launch opens
 * NavigationActivity on the ads tab, and any other launch goes back. The back key is not
 * overridden in this class.
 */
package com.oblera.android.smmx.account.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import com.oblera.android.core.extension.orDefault
import com.oblera.android.smmx.R
import com.oblera.android.smmx.account.fragment.EditAccountFragment
import com.oblera.android.smmx.databinding.ActivityEditAccountBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.smmx.navigation.activity.NavigationActivity

class EditAccountActivity : DaggerCompatViewBindingActivity<ActivityEditAccountBinding>() {

    /**
     * Stays false unless onCreate finds the FROM_DEEP_LINK_DATA key in the intent extras.
     */
    private var fromDeepLink = false

    companion object {

        const val FROM_DEEP_LINK_DATA = "from_deep_link_data"

        fun newIntent(context: Context): Intent =
            Intent(context, EditAccountActivity::class.java)

        /**
         * The extra's value is never read, since only containsKey is checked. An intent carrying
         * this key with the value false would still count as a deep link.
         */
        fun newIntentFromDeepLink(context: Context): Intent =
            newIntent(context).putExtra(FROM_DEEP_LINK_DATA, true)
    }

    override val bindingInflater: (LayoutInflater) -> ActivityEditAccountBinding =
        ActivityEditAccountBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromDeepLink = intent?.extras?.containsKey(FROM_DEEP_LINK_DATA).orDefault()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (fromDeepLink) {
                startActivity(NavigationActivity.newIntent(this, NavigationActivity.BOTTOM_TAB_ADS))
            } else {
                super.onBackPressed()
            }
        }
        return false
    }

    override fun fragment() = EditAccountFragment.newInstance()
    override fun containerId() = R.id.edit_account_container
}
