/*
 * Shows the About screen, with a toolbar that carries a white back arrow as the action bar. The
 * base class hooks at the end supply an AboutFragment and the about_container id. Choosing the Up
 * item goes back.
 */
package com.oblera.android.smmx.account.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import com.oblera.android.smmx.R
import com.oblera.android.smmx.account.fragment.AboutFragment
import com.oblera.android.smmx.databinding.ActivityAboutBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.ui.extension.displayHomeIcon

class AboutActivity : DaggerCompatViewBindingActivity<ActivityAboutBinding>() {

    companion object {
        fun newIntent(context: Context) =
            Intent(context, AboutActivity::class.java)
    }

    override val bindingInflater: (LayoutInflater) -> ActivityAboutBinding =
        ActivityAboutBinding::inflate

    /**
     * Called from onCreate after super.onCreate, because it reads binding.toolbar.
     */
    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            displayHomeIcon(R.drawable.ic_arrow_white, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSupportActionBar()
    }

    /**
     * Up calls super.onBackPressed directly. Every item, Up included, returns false, so a
     * selection is never reported as handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return false
    }

    /**
     * Each call builds a new AboutFragment instance.
     */
    override fun fragment() = AboutFragment()
    override fun containerId() = R.id.about_container
}
