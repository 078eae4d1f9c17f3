/*
 * Opens the ad deletion screen in the same way as the statistics screen, with its own binding,
 * container and a new DeleteAdFragment. newIntent packs the ad's id, title and category into one
 * nested Bundle.
 */
package com.oblera.android.smmx.myads.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.ActivityDeleteAdBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.smmx.myads.fragment.DeleteAdFragment

class DeleteAdActivity : DaggerCompatViewBindingActivity<ActivityDeleteAdBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityDeleteAdBinding
        get() = ActivityDeleteAdBinding::inflate

    override fun containerId(): Int {
        return R.id.delete_ad_container
    }

    override fun fragment(): DeleteAdFragment {
        return DeleteAdFragment.newInstance()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> super.onBackPressed()
        }
        return false
    }

    companion object {
        const val AD_ID = "ad_id"
        /**
         * The title is stored under the key string "ad_label", so readers must use this constant
         * and not a literal.
         */
        const val AD_TITLE = "ad_label"
        const val AD_CATEGORY_CODE = "category_code"
        const val AD_CATEGORY_LABEL = "category_label"
        /**
         * The four fields sit inside the Bundle stored under this key, not as top-level extras.
         */
        const val AD_BUNDLE = "ad_bundle"

        fun newIntent(
            context: Context?,
            adId: String,
            adTitle: String,
            categoryCode: Int,
            categoryLabel: String
        ): Intent {
            return Intent(context, DeleteAdActivity::class.java).putExtra(AD_BUNDLE, Bundle().apply {
                putString(AD_ID, adId)
                putString(AD_TITLE, adTitle)
                // categoryCode is the only Int, so it is read back with getInt, which returns 0
                // when the key is missing.
                putInt(AD_CATEGORY_CODE, categoryCode)
                putString(AD_CATEGORY_LABEL, categoryLabel)
            })
        }

    }

}
