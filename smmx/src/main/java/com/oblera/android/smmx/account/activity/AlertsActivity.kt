/*
 * Hosts an AlertsFragment in alerts_container and remembers whether the screen was opened from a
 * deep link. onCreate sets fromDeepLink from the launching intent. The back key and the toolbar Up
 * item both read that flag: a deep-link launch opens NavigationActivity on the ads tab, and any
 * other launch goes back.
 */
package com.oblera.android.smmx.account.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import com.oblera.android.core.extension.orDefault
import com.oblera.android.smmx.R
import com.oblera.android.smmx.account.fragment.AlertsFragment
import com.oblera.android.smmx.databinding.ActivityAlertsBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.smmx.navigation.activity.NavigationActivity

class AlertsActivity : DaggerCompatViewBindingActivity<ActivityAlertsBinding>() {

    /**
     * Set once in onCreate, and true only when the intent extras hold the FROM_DEEPLINK_ALERTS
     * key.
     */
    private var fromDeepLink = false

    companion object {

        const val FROM_DEEPLINK_ALERTS = "from_deep_link_alerts"

        fun newIntent(context: Context): Intent =
            Intent(context, AlertsActivity::class.java)

        /**
         * Only the presence of the key matters, because onCreate uses containsKey and never reads
         * the stored value.
         */
        fun newIntentFromDeepLink(context: Context): Intent =
            newIntent(context).putExtra(FROM_DEEPLINK_ALERTS, true)
    }

    override val bindingInflater: (LayoutInflater) -> ActivityAlertsBinding =
        ActivityAlertsBinding::inflate

    override fun onBackPressed() {
        if (fromDeepLink) {
            startActivity(NavigationActivity.newIntent(this, NavigationActivity.BOTTOM_TAB_ADS))
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromDeepLink = intent?.extras?.containsKey(FROM_DEEPLINK_ALERTS).orDefault()
    }

    /**
     * Up repeats the deep-link check from onBackPressed instead of calling it, and the method
     * returns false for every item.
     */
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

    override fun fragment() = AlertsFragment.newInstance()
    override fun containerId() = R.id.alerts_container
}
