/*
 * Shows the user's sales in three tabs (to be confirmed, in process, closed), with a progress bar
 * and an error view for the other load states. onCreate creates the ViewModel and its observers
 * before asking it to load. Each StateData it posts decides whether the progress bar, the error
 * view or the pager is visible. A login event opens LoginActivity through a result launcher. Its
 * outcome either retries the load or leads to the ads tab of NavigationActivity, which is also
 * where the Up button goes when the screen was opened from a deep link.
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
import com.oblera.android.smmx.databinding.ActivityMySalesBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingSimpleActivity
import com.oblera.android.smmx.login.activity.LoginActivity
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.smmx.paymentanddelivery.adapter.MySalesPagerAdapter
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MySalesActivityViewModel
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.visible
import timber.log.Timber

class MySalesActivity : DaggerCompatViewBindingSimpleActivity<ActivityMySalesBinding>() {

    /**
     * Must be assigned before onCreate runs initObservers, which builds the ViewModel from it; as
     * a lateinit it throws if read while unset.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var mySalesActivityViewModel: MySalesActivityViewModel
    private val pageLimit = 3

    /**
     * Set only in onCreate, when the launching intent has the from_deep_link extra; read only by
     * the Up button handler.
     */
    private var fromDeepLink = false

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. A successful login reloads the sales. Any other result, such
     * as leaving login without signing in, goes through navigateToAdsEvent to the ads tab.
     */
    private val mySalesLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                mySalesActivityViewModel.getMySales()
            } else {
                mySalesActivityViewModel.navigateToHomeActivityWithAdsFragment()
            }
        }

    override val bindingInflater: (LayoutInflater) -> ActivityMySalesBinding = ActivityMySalesBinding::inflate

    private fun createTabsTitleList() = listOf(
        getString(R.string.my_sales_to_be_confirmed),
        getString(R.string.my_sales_in_process),
        getString(R.string.my_sales_closed)
    )

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.displayHomeIcon(R.drawable.ic_arrow_white, true)
    }

    private fun initObservers() {
        // The ViewModel is created here, so every method that touches mySalesActivityViewModel
        // depends on initObservers having run first.
        mySalesActivityViewModel =
            ViewModelProvider(this, viewModelFactory).get(MySalesActivityViewModel::class.java)

        liveDataObserve(mySalesActivityViewModel.getMySalesStateData) {
            handleGetMySalesState(data = it)
        }
        liveEventObserve(mySalesActivityViewModel.navigateToLoginEvent) {
            handleNavigateToLoginEvent()
        }
        liveEventObserve(mySalesActivityViewModel.navigateToAdsEvent) {
            handleNavigateToAdsEvent()
        }
    }

    private fun initErrorView() {
        binding.errorView.setRetryButtonClickListener {
            mySalesActivityViewModel.getMySales()
        }
    }

    /**
     * Any StateData other than these three kinds is only logged and leaves the views as they were.
     */
    private fun handleGetMySalesState(data: StateData) {
        when (data) {
            is StateData.Loading -> handleGetMySalesStateLoading()
            is StateData.Error -> handleGetMySalesStateError(data)
            is StateData.Success -> showMyAdsPager()
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleGetMySalesStateError(value: StateData.Error) {
        binding.mySalesProgressBar.gone()
        // A network failure shows the network error, whose retry button reloads. An authentication
        // failure calls restartSession and shows no error. Every other error shows the general
        // error.
        when (value.error) {
            is ApiHttpException.ConnectionNetwork -> {
                binding.errorView.showNetworkError()
            }
            is ApiHttpException.Authentication -> {
                restartSession()
            }
            else -> {
                binding.errorView.showGeneralError()
            }
        }
    }

    private fun handleGetMySalesStateLoading() {
        binding.errorView.goneErrors()
        binding.mySalesProgressBar.visible()
    }

    private fun handleNavigateToLoginEvent() {
        return mySalesLauncher.launch(
            LoginActivity.newIntent(this)
        )
    }

    private fun handleNavigateToAdsEvent() {
        startActivity(NavigationActivity.newIntent(this, NavigationActivity.BOTTOM_TAB_ADS))
    }

    private fun showMyAdsPager() {
        binding.mySalesProgressBar.gone()
        // A new adapter and tab mediator are built on each Success, so a load that succeeds after
        // a retry rebuilds the tabs. The order of createTabsTitleList fixes the tab positions:
        // position 1 gets the in-process title.
        val adapter = MySalesPagerAdapter(this, createTabsTitleList())

        binding.mySalesPager.adapter = adapter
        // The limit of 3 keeps all three tabs alive.
        binding.mySalesPager.offscreenPageLimit = pageLimit
        TabLayoutMediator(binding.mySalesTabs, binding.mySalesPager) { tab, position ->
            tab.text = createTabsTitleList()[position]
        }.attach()
        binding.mySalesPager.visible()
        binding.mySalesTabs.visible()
    }

    @SuppressWarnings("SpreadOperator")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservers()
        initSupportActionBar()
        initErrorView()
        // The check is on whether the key is present, not on its value, so an extra set to false
        // still counts. The chain is null when the intent has no extras, and orDefault reduces it
        // to the Boolean the if needs.
        if (intent?.extras?.containsKey("from_deep_link").orDefault()) {
            fromDeepLink = true
        }
        // Runs after initObservers, which created the ViewModel this call uses.
        mySalesActivityViewModel.getMySales()
    }

    override fun onDestroy() {
        // Clears the ViewModel's disposables before the base class tears the activity down.
        mySalesActivityViewModel.clearCompositeDisposable()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // When the screen was opened from a deep link, Up starts NavigationActivity on the ads
            // tab instead of going back. The method returns false for every item.
            if (fromDeepLink) {
                startActivity(NavigationActivity.newIntent(this, NavigationActivity.BOTTOM_TAB_ADS))
            } else {
                onBackPressed()
            }
        }
        return false
    }

    companion object {

        const val FROM_DEEP_LINK = "from_deep_link"
        const val SCHEDULE_PICKUP = "schedule_pick_up"

        fun newIntent(context: Context?) = Intent(context, MySalesActivity::class.java)

        fun newIntentFromDeepLink(context: Context?) =
            Intent(context, MySalesActivity::class.java).putExtra(FROM_DEEP_LINK, true)

        /**
         * Puts the schedulePickup flag under SCHEDULE_PICKUP. It adds CLEAR_TOP with NEW_TASK, so
         * if a MySalesActivity is already in the task, the activities above it are cleared.
         */
        fun newIntentFromSchedulePickupFragment(
            context: Context?,
            schedulePickup: Boolean = false
        ) =
            Intent(
                context,
                MySalesActivity::class.java
            ).putExtra(SCHEDULE_PICKUP, schedulePickup)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
