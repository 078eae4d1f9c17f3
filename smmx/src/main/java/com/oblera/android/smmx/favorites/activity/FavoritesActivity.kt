/*
 * Hosts FavoriteAdsFragment in favorites_container under a toolbar with a back arrow, handing the
 * fragment and container to DaggerCompatViewBindingActivity. The companion builds both launch
 * intents. The deep-link intent adds a flag that onCreate reads, so the toolbar's up button opens
 * NavigationActivity on its ads tab instead of going back.
 */
package com.oblera.android.smmx.favorites.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem

import com.oblera.android.core.extension.orDefault
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.ActivityFavoritesBinding
import com.oblera.android.smmx.favorites.fragment.FavoriteAdsFragment
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.ui.extension.displayHomeIcon

class FavoritesActivity : DaggerCompatViewBindingActivity<ActivityFavoritesBinding>() {

    /**
     * Set once in onCreate. It stays false when the activity was started with newIntent.
     */
    private var fromDeepLink = false

    override val bindingInflater: (LayoutInflater) -> ActivityFavoritesBinding =
        ActivityFavoritesBinding::inflate

    override fun fragment() = FavoriteAdsFragment()

    override fun containerId() = R.id.favorites_container

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            displayHomeIcon(R.drawable.ic_arrow_white, true)
        }
    }

    private fun navigateToHomeActivityWithAdsFragment() {
        startActivity(NavigationActivity.newIntent(this, NavigationActivity.BOTTOM_TAB_ADS))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSupportActionBar()
        // Only the key's presence is checked, not its value, so an extra of false under this key
        // still counts as a deep link. A missing intent or missing extras makes the chain null,
        // which orDefault() turns into a Boolean.
        fromDeepLink = intent?.extras?.containsKey(FROM_DEEP_LINK_FAVORITES).orDefault()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (fromDeepLink) {
                    navigateToHomeActivityWithAdsFragment()
                } else {
                    super.onBackPressed()
                }
            }
        }
        // Returns false for every item, including home, so the selection is reported as not
        // consumed.
        return false
    }

    companion object {

        const val FROM_DEEP_LINK_FAVORITES = "from_deep_link_favorites"

        fun newIntent(context: Context): Intent = Intent(context, FavoritesActivity::class.java)

        fun newIntentFromDeepLink(context: Context): Intent =
            Intent(context, FavoritesActivity::class.java).putExtra(FROM_DEEP_LINK_FAVORITES, true)
    }
}
