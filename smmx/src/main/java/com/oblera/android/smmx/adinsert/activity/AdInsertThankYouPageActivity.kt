/*
 * Shows the thank-you page after an ad insertion: bindingInflater supplies the layout binding, and
 * fragment() places an AdInsertThankYouPageFragment in the ad_insert_thank_you_page_container
 * view. Back and the toolbar home item both go to NavigationActivity.
 */
package com.oblera.android.smmx.adinsert.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import com.oblera.android.smmx.R
import com.oblera.android.smmx.adinsert.fragment.AdInsertThankYouPageFragment
import com.oblera.android.smmx.databinding.ActivityAdInsertThankYouPageBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.smmx.navigation.activity.NavigationActivity

class AdInsertThankYouPageActivity : DaggerCompatViewBindingActivity<ActivityAdInsertThankYouPageBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityAdInsertThankYouPageBinding
        get() = ActivityAdInsertThankYouPageBinding::inflate

    companion object {
        fun newIntent(context: Context?) = Intent(context, AdInsertThankYouPageActivity::class.java)
    }

    /**
     * Without a super call, back never finishes this activity directly; it only starts
     * NavigationActivity on top.
     */
    override fun onBackPressed() {
        startActivity(NavigationActivity.newIntent(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item goes through onBackPressed so it behaves like back; false is returned
        // regardless of the item.
        if (item.itemId == android.R.id.home) onBackPressed()
        return false
    }

    override fun fragment(): AdInsertThankYouPageFragment = AdInsertThankYouPageFragment.newInstance()

    override fun containerId() = R.id.ad_insert_thank_you_page_container
}
