/*
 * Opens the ad statistics screen. The activity supplies its view binding inflater, the container
 * id and a new AdStatisticsFragment to the base activity. newIntent builds the launch intent that
 * carries one MyAd, stored as a Parcelable inside a nested Bundle, so a reader gets the Bundle
 * under AD_BUNDLE first and then the ad under MY_AD.
 */
package com.oblera.android.smmx.myads.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import com.oblera.android.search.listing.ads.domain.models.MyAd
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.ActivityAdStatisticsBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.smmx.myads.fragment.AdStatisticsFragment

class AdStatisticsActivity : DaggerCompatViewBindingActivity<ActivityAdStatisticsBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityAdStatisticsBinding
        get() = ActivityAdStatisticsBinding::inflate

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home (up) button acts like the back key, and every other item is left
            // unhandled.
            android.R.id.home -> {
                super.onBackPressed()
            }
        }
        // False is returned for every item, including home after back navigation has run.
        return false
    }

    override fun containerId(): Int {
        return R.id.ad_statistics_container
    }

    override fun fragment(): AdStatisticsFragment {
        return AdStatisticsFragment.newInstance()
    }

    companion object {
        const val AD_BUNDLE = "ad_bundle"
        const val MY_AD = "my_ad"

        fun newIntent(context: Context?, myAd: MyAd): Intent {
            return Intent(context, AdStatisticsActivity::class.java).putExtra(AD_BUNDLE, Bundle().apply {
                putParcelable(MY_AD, myAd)
            })
        }
    }
}
