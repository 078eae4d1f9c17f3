/*
 * Hosts the ad category picker. onCreate sets the toolbar as the action bar with a white back
 * arrow. The fragment() and containerId() hooks give the base activity a new AdCategoriesFragment
 * and the container it goes into. Parameters arriving under "AdInsertExtraParams" inside the
 * "bundle" extra are copied into that fragment's arguments under the same key.
 */
package com.oblera.android.smmx.adinsert.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import com.oblera.android.smmx.R
import com.oblera.android.smmx.adinsert.fragment.AdCategoriesFragment
import com.oblera.android.smmx.databinding.ActivityAdCategoriesBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.ui.extension.displayHomeIcon

class AdCategoriesActivity : DaggerCompatViewBindingActivity<ActivityAdCategoriesBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityAdCategoriesBinding =
        ActivityAdCategoriesBinding::inflate

    companion object {
        fun newIntent(context: Context?): Intent {
            return Intent(context, AdCategoriesActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSupportActionBar()
    }

    /**
     * A missing intent, bundle or key gives an empty map. Any value present is cast straight to
     * HashMap<String, String>, and the suppressed warning covers that cast.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getFormExtraParams(): HashMap<String, String> {
        val param = intent?.getBundleExtra("bundle")?.getSerializable("AdInsertExtraParams")
        return if (param == null) HashMap() else param as HashMap<String, String>
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.displayHomeIcon(R.drawable.ic_arrow_white, true)
        }
    }

    /**
     * The home arrow acts as back, yet false is returned for every item, home included.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> super.onBackPressed()
        }
        return false
    }

    override fun fragment(): AdCategoriesFragment {
        return AdCategoriesFragment.newInstance().apply {
            arguments = Bundle().apply {
                putSerializable("AdInsertExtraParams", getFormExtraParams())
            }
        }
    }

    override fun containerId() = R.id.ad_categories_container
}
