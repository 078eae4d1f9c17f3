/*
 * Hosts one of three ad detail fragments in ad_detail_container and picks it from a type number in
 * a nested bundle on the launching intent. The companion's newIntent overloads build that bundle,
 * and the private readers unpack it. The bundle's deep-link flag changes what Back does.
 */
package com.oblera.android.smmx.ads.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.oblera.android.core.extension.orDefault
import com.oblera.android.smmx.R
import com.oblera.android.smmx.ads.fragment.AdDetailFragment
import com.oblera.android.smmx.ads.fragment.AdUnitDetailFragment
import com.oblera.android.smmx.ads.fragment.DevelopmentsAdDetailFragment
import com.oblera.android.smmx.databinding.ActivityAdDetailBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.smmx.navigation.activity.NavigationActivity

class AdDetailActivity : DaggerCompatViewBindingActivity<ActivityAdDetailBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityAdDetailBinding = ActivityAdDetailBinding::inflate
    /**
     * Unknown type values reach the else branch, so any number other than 1 or 2 opens
     * AdDetailFragment.
     */
    private fun getAdDetailFragment(@AdDetailType type: Int): Fragment = when (type) {
        AD_DETAIL -> AdDetailFragment.newInstance()
        AD_DEVELOPMENTS_DETAIL -> DevelopmentsAdDetailFragment.newInstance()
		AD_UNIT_DETAIL -> AdUnitDetailFragment.newInstance()
        else -> AdDetailFragment.newInstance()
    }
    /**
     * The ?: default covers only a missing intent or bundle; a bundle without the key gives
     * getInt's 0, which is also AD_DETAIL.
     */
    @AdDetailType
    private fun getAdDetailType(): Int = intent?.getBundleExtra(AD_BUNDLE)?.getInt(AD_DETAIL_TYPE) ?: AD_DETAIL
    private fun isFromDeepLink(): Boolean = (intent?.getBundleExtra(AD_BUNDLE)?.getBoolean(AD_FROM_DEEP_LINK, false)).orDefault()

    override fun containerId() = R.id.ad_detail_container

    override fun fragment(): Fragment = getAdDetailFragment(getAdDetailType())

    override fun onBackPressed() {
        // When the activity was opened from a deep link, Back starts NavigationActivity on the ads
        // tab instead of calling super, and this activity is not finished here.
        if (!isFromDeepLink()) {
            super.onBackPressed()
        } else {
            startActivity(NavigationActivity.newIntent(this, NavigationActivity.BOTTOM_TAB_ADS, false, false))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up button opens NavigationActivity with its top-activity flags; the method returns
        // false for every item.
        if (item.itemId == android.R.id.home) {
            startActivity(NavigationActivity.newIntentWithTopActivityFlags(this))
        }
        return false
    }

    companion object {
        const val AD_LIST_ID = "ad_list_id"
        const val AD_UNIT_ID = "ad_unit_id"
        const val AD_UNITS_SIZE = "ad_units_size"
        const val AD_ROOM_SIZE = "ad_room_size"
        /**
         * Key of the nested bundle that carries all detail arguments; the readers look only inside
         * it, so keys put straight on the intent are not seen.
         */
        const val AD_BUNDLE = "ad_kit_bundle"
        const val AD_FROM_SHOPS = "from_shops"
        const val AD_REPLY_EVENT_LABEL = "ad_reply_event_label"
		const val AD_DETAIL_TYPE = "ad_detail_type"
		const val AD_FROM_DEEP_LINK = "from_deep_link"

        private const val AD_CATEGORY_INVALID = 0
        const val AD_DETAIL = 0
        const val AD_DEVELOPMENTS_DETAIL = 1
		const val AD_UNIT_DETAIL = 2

        /**
         * Marker for detail type values that exists only in source; nothing checks them at
         * runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        @Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
        annotation class AdDetailType

        /**
         * Passes a bundle built by the caller unchanged; of the two overloads, only this one can
         * select AD_UNIT_DETAIL.
         */
        fun newIntent(context: Context, bundle: Bundle) = Intent(context, AdDetailActivity::class.java)
            .putExtra(AD_BUNDLE, bundle)

        fun newIntent(context: Context, listId: String, categoryCode: Int = AD_CATEGORY_INVALID, fromShops: Boolean = false, fromDeepLink: Boolean = false) = Intent(context, AdDetailActivity::class.java).putExtra(AD_BUNDLE, Bundle().apply {
            // Category code 1100 maps to AD_DEVELOPMENTS_DETAIL and every other code, including
            // the default, maps to AD_DETAIL; categoryCode 500 stores 0.
            putInt(AD_DETAIL_TYPE, if (1100 == categoryCode) AD_DEVELOPMENTS_DETAIL else AD_DETAIL)
            putString(AD_LIST_ID, listId)
            putBoolean(AD_FROM_SHOPS, fromShops)
            putBoolean(AD_FROM_DEEP_LINK, fromDeepLink)
        })
    }
}
