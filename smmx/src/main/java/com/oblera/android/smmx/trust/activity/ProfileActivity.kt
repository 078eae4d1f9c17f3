/*
 * Hosts the profile screen in a view-binding activity. Its base class is given the fragment to
 * show and the container to put it in. This class sets up the toolbar with a back arrow and
 * handles the home button. newIntent stores the profile user id under PROFILE_USER_ID for whoever
 * reads the intent.
 */
package com.oblera.android.smmx.trust.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.ActivityProfileBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.smmx.trust.fragment.ProfileFragment
import com.oblera.android.ui.extension.displayHomeIcon

class ProfileActivity : DaggerCompatViewBindingActivity<ActivityProfileBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityProfileBinding =
        ActivityProfileBinding::inflate

    private fun initSupportActionBar() {
        // The toolbar has to be set as the support action bar before supportActionBar can return
        // it for the home icon call.
        setSupportActionBar(binding.toolbarProfile)
        supportActionBar?.displayHomeIcon(R.drawable.ic_arrow_white, true)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSupportActionBar()
    }

    override fun fragment(): ProfileFragment {
        return ProfileFragment()
    }

    override fun containerId(): Int {
        return R.id.profile_container
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                super.onBackPressed()
            }
            else -> {
                // do nothing
            }
        }
        // Returns false for every item, including home after the back navigation has run.
        return false
    }

    companion object {
        const val PROFILE_USER_ID = "user_id"

        fun newIntent(context: Context?, userId: String): Intent {
            val intent = Intent(context, ProfileActivity::class.java)
            intent.putExtra(PROFILE_USER_ID, userId)
            return intent
        }
    }

}
