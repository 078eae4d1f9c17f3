/*
 * Shows the wallet as two swipeable tabs in a ViewPager2, with titles from two string resources,
 * backed by a WalletViewModel. onCreate reads the deep-link flag and builds the view model from
 * the injected factory. It then sets up the toolbar and wires the pager: the adapter, a page
 * callback that tells the view model which tab is shown, and a TabLayoutMediator that uses this
 * activity to title each tab. The toolbar Up item opens NavigationActivity on the ads tab for
 * deep-link launches and goes back otherwise.
 */
package com.oblera.android.smmx.account.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.oblera.android.core.extension.orDefault
import com.oblera.android.smmx.R
import com.oblera.android.smmx.account.adapter.WalletPagerAdapter
import com.oblera.android.smmx.account.viewmodel.WalletViewModel
import com.oblera.android.smmx.databinding.ActivityWalletBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingSimpleActivity
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.ui.extension.displayHomeIcon
import javax.inject.Inject

class WalletActivity : DaggerCompatViewBindingSimpleActivity<ActivityWalletBinding>(),
    TabLayoutMediator.TabConfigurationStrategy {

    private var fromDeepLink = false

    companion object {

        const val TOTAL_ADS = "total_ads"
        const val FROM_DEEP_LINK_WALLET = "from_deep_link_wallet"

        fun newIntent(context: Context, totalAds: Int): Intent =
            Intent(context, WalletActivity::class.java).apply {
                putExtra(TOTAL_ADS, totalAds)
            }

        /**
         * Built directly rather than through newIntent, so this intent carries no TOTAL_ADS extra.
         */
        fun newIntentFromDeepLink(context: Context): Intent =
            Intent(context, WalletActivity::class.java).apply {
                putExtra(FROM_DEEP_LINK_WALLET, true)
            }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityWalletBinding =
        ActivityWalletBinding::inflate

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in initViewModel. The page callback reads it, so it must be set before the pager is
     * wired.
     */
    lateinit var walletViewModel: WalletViewModel

    private fun createTabsTitleList() =
        listOf(
            getString(R.string.wallet_tab_title_1),
            getString(R.string.wallet_tab_title_2)
        )

    private fun initPagerAdapter() {
        binding.walletViewPager.adapter =
            WalletPagerAdapter(this, createTabsTitleList())
        // Position 0 calls navigateToMyCoins and position 1 calls navigateToTokens. Any other
        // position does nothing.
        binding.walletViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> walletViewModel.navigateToMyCoins()
                    1 -> walletViewModel.navigateToTokens()
                }
            }
        })
        TabLayoutMediator(
            binding.walletTabs, binding.walletViewPager, this
        ).attach()
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            displayHomeIcon(R.drawable.ic_arrow_white, true)
        }
    }

    private fun initViewModel() {
        walletViewModel =
            ViewModelProvider(this, viewModelFactory)
                .get(WalletViewModel::class.java)
    }

    /**
     * Called by the mediator for each tab. It builds a fresh two-title list on every call, so
     * position must be 0 or 1.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = createTabsTitleList()[position]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fromDeepLink = intent?.extras?.containsKey(FROM_DEEP_LINK_WALLET).orDefault()
        // Order matters here: viewModelFactory must already be injected, and walletViewModel must
        // exist before initPagerAdapter registers the callback that uses it.
        initViewModel()
        initToolbar()
        initPagerAdapter()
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
}
