/*
 * Shows the user's purchases in three tabs once the view model loads them, with a progress bar and
 * error views around the load. onCreate builds the view model in initObservers before anything
 * else uses it, wires the observers, toolbar and retry button, then requests the purchases. Load
 * states arrive through handleGetMyPurchasesState; an authentication error restarts the session,
 * while view-model events open login or the ads tab. Login runs through responseLauncher, whose
 * result either reloads the purchases or leaves for the ads tab, and a deep-link extra makes the
 * toolbar home button go to the ads tab instead of back.
 */
package com.oblera.android.smmx.paymentanddelivery.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.extension.orDefault
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.ActivityMyPurchasesBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingSimpleActivity
import com.oblera.android.smmx.login.activity.LoginActivity
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.smmx.paymentanddelivery.adapter.MyPurchasesPagerAdapter
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyPurchasesActivityViewModel
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.visible
import timber.log.Timber

class MyPurchasesActivity : DaggerCompatViewBindingSimpleActivity<ActivityMyPurchasesBinding>() {

    /**
     * Must be assigned before onCreate, since initObservers reads it to build the view model.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set in initObservers; the result callback, retry button and menu handler all use it, so it
     * must not be read before onCreate.
     */
    lateinit var myPurchasesActivityViewModel: MyPurchasesActivityViewModel

    override val bindingInflater: (LayoutInflater) -> ActivityMyPurchasesBinding =
        ActivityMyPurchasesBinding::inflate

    /**
     * True only when launched with the deep-link extra; decides where the home button leads.
     */
    private var fromDeepLink: Boolean = false

    private val pageLimit = 3

    /**
     * Registered as a field initializer so it exists before the activity starts. RESULT_OK after
     * login reloads the list; any other code, such as a cancelled login, sends the user to the ads
     * tab.
     */
    private val responseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK)
                myPurchasesActivityViewModel.getMyPurchases()
            else
                myPurchasesActivityViewModel.navigateToHomeActivityWithAdsFragment()
        }

    companion object {
        private const val FROM_DEEP_LINK_PURCHASES = "from_deep_link_purchases"

        fun newIntent(context: Context): Intent {
            return Intent(context, MyPurchasesActivity::class.java)
        }

        fun newIntentFromDeepLink(context: Context) =
            Intent(context, MyPurchasesActivity::class.java)
                .putExtra(FROM_DEEP_LINK_PURCHASES, true)
    }

    /**
     * Titles are looked up by tab position 0 to 2 in showMyAdsPager.
     */
    private fun createTabsTitleList() = listOf(
        getString(R.string.my_purchases_in_process),
        getString(R.string.my_purchases_returns),
        getString(R.string.my_purchases_closed)
    )

    /**
     * Authentication failures show no error view; they go to restartSession instead.
     */
    private fun handleGetMyPurchasesStateError(e: StateData.Error) {
        binding.myPurchasesProgressBar.gone()
        when (e.error) {
            is ApiHttpException.ConnectionNetwork -> binding.errorView.showNetworkError()
            is ApiHttpException.Authentication -> restartSession()
            else -> binding.errorView.showGeneralError()
        }
    }

    private fun handleGetMyPurchasesStateLoading() {
        binding.errorView.goneErrors()
        binding.myPurchasesProgressBar.visible()
    }

    /**
     * Success carries no data used here; the pager is built from the activity and the titles
     * alone.
     */
    private fun handleGetMyPurchasesState(holdAdsStateData: StateData) {
        when (holdAdsStateData) {
            is StateData.Loading -> handleGetMyPurchasesStateLoading()
            is StateData.Success -> showMyAdsPager()
            is StateData.Error -> handleGetMyPurchasesStateError(holdAdsStateData)
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleNavigateToAds() {
        startActivity(NavigationActivity.newIntent(this, NavigationActivity.BOTTOM_TAB_ADS))
    }

    /**
     * Uses responseLauncher so the login outcome returns to this screen.
     */
    private fun handleNavigateToLogin() {
        responseLauncher.launch(LoginActivity.newIntent(this))
    }

    private fun initErrorView() {
        binding.run {
            errorView.setRetryButtonClickListener {
                myPurchasesActivityViewModel.getMyPurchases()
            }
        }
    }

    private fun initObservers() {
        myPurchasesActivityViewModel = ViewModelProvider(this, viewModelFactory)[MyPurchasesActivityViewModel::class.java]
        liveDataObserve(myPurchasesActivityViewModel.getMyPurchasesStateData, ::handleGetMyPurchasesState)
        liveEventObserve(myPurchasesActivityViewModel.navigateToLoginEvent) {
            handleNavigateToLogin()
        }
        liveEventObserve(myPurchasesActivityViewModel.navigateToAdsEvent) {
            handleNavigateToAds()
        }
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.displayHomeIcon(
            R.drawable.ic_arrow_white,
            true
        )
    }

    /**
     * Runs on each Success state, so a reload after login or retry builds a new adapter and
     * mediator.
     */
    private fun showMyAdsPager() {
        binding.myPurchasesProgressBar.gone()
        val myAdsPagerAdapter = MyPurchasesPagerAdapter(this, createTabsTitleList())
        binding.myPurchasesPager.adapter = myAdsPagerAdapter
        // A limit of 3 keeps all three tabs alive.
        binding.myPurchasesPager.offscreenPageLimit = pageLimit
        // The title list is rebuilt for each tab.
        TabLayoutMediator(binding.myPurchasesTabs, binding.myPurchasesPager) { tab, position ->
            tab.text = createTabsTitleList()[position]
        }.attach()
        binding.myPurchasesPager.visible()
        binding.myPurchasesTabs.visible()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservers()
        initSupportActionBar()
        initErrorView()
        // Only the presence of the extra is checked, not its boolean value.
        intent?.extras?.containsKey(FROM_DEEP_LINK_PURCHASES).orDefault().let { isDeepLink ->
            if (isDeepLink) {
                fromDeepLink = true
            }
        }
        // Runs last, after the observers exist, so the Loading state reaches the UI.
        myPurchasesActivityViewModel.getMyPurchases()
    }

    override fun onDestroy() {
        myPurchasesActivityViewModel.clearCompositeDisposable()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (fromDeepLink) {
                    myPurchasesActivityViewModel.navigateToHomeActivityWithAdsFragment()
                } else {
                    onBackPressed()
                }
            }
        }
        // Returns false even after handling home, as in MyAddressesActivity.
        return false
    }
}
