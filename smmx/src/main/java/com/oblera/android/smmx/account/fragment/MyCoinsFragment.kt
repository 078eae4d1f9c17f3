/*
 * Shows the user's coin balance and transaction history, and routes to coin packages, premium
 * products, login or the ads tab. The fragment observes state and one-shot navigation events from
 * MyCoinsViewModel and turns them into view changes or activity launches. The view model is
 * created in onCreate, before any view exists, and a balance request is made each time the view is
 * built. A StateData stream drives the progress bar, error view and list. Login runs through a
 * result launcher whose outcome either reloads the balance or sends the user to the ads tab.
 */
package com.oblera.android.smmx.account.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.products.coins.domain.CoinsBalance
import com.oblera.android.payments.products.coins.domain.CoinsTransaction
import com.oblera.android.smmx.R
import com.oblera.android.smmx.account.adapter.CoinsTransactionAdapter
import com.oblera.android.smmx.account.viewmodel.MyCoinsViewModel
import com.oblera.android.smmx.databinding.FragmentMyCoinsBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.login.activity.LoginActivity
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.smmx.payments.activity.CoinsPackagesActivity
import com.oblera.android.smmx.payments.activity.PremiumProductsActivity
import com.oblera.android.ui.extension.getIntExtra
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.visible
import timber.log.Timber

class MyCoinsFragment : DaggerSupportViewBindingFragment<FragmentMyCoinsBinding>() {

    private lateinit var myCoinsViewModel: MyCoinsViewModel
    /**
     * The launcher is registered as a field initializer because the Activity Result API needs
     * registration before the fragment is created. The callback reads myCoinsViewModel only when a
     * result arrives, and by then onCreate has set it.
     */
    private val responseLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // RESULT_OK after login triggers a fresh balance request; any other code,
                // including a cancelled login, goes to the ads tab instead.
                myCoinsViewModel.getCoinsBalance()
            } else {
                myCoinsViewModel.navigateToAdsFragment()
            }
        }

    /**
     * Lazy, so one adapter instance is kept across view recreations and is attached to each new
     * RecyclerView in initRecycler.
     */
    private val coinsTransactionAdapter by lazy {
        CoinsTransactionAdapter()
    }

    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMyCoinsBinding> =
        FragmentMyCoinsBinding::inflate

    /**
     * Read on every access. The success handler uses it to decide whether the premium products bar
     * gets its click listener.
     */
    private val totalAds: Int
        get() = getIntExtra("total_ads")

    /**
     * Must be assigned before onCreate, because initObservers reads it there to build the view
     * model.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        fun newInstance() = MyCoinsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered here rather than in onViewCreated, so myCoinsViewModel is set
        // before onViewCreated, the retry button and the launcher callback use it.
        initObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        initErrorView()
        myCoinsViewModel.getCoinsBalance()
    }

    override fun onDestroyView() {
        // Listeners are cleared before super.onDestroyView, so their lambdas stop holding the view
        // model once the view is gone.
        myCoinsViewModel.clearCompositeDisposable()
        binding.myCoinsBar.setOnClickBuyCoinsListener(null)
        binding.premiumProductsBar.setOnPremiumProductsClickListener(null)
        super.onDestroyView()
    }

    /**
     * Success data is cast to CoinsBalance, so the balance stream must emit only that type on
     * success. Unknown states are only logged.
     */
    private fun handleCoinsBalanceState(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> handleCoinsBalanceStateLoading()
            is StateData.Success -> handleCoinsBalanceStateSuccess(stateData.data as CoinsBalance)
            is StateData.Error -> handleCoinsBalanceStateError(stateData)
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleCoinsBalanceStateError(state: StateData.Error) {
        binding.myCoinsProgressBar.gone()
        with(state) {
            // Network failures and other failures get different error screens. An authentication
            // failure shows neither and calls restartSession instead.
            when (error) {
                is ApiHttpException.ConnectionNetwork -> binding.errorView.showNetworkError()
                is ApiHttpException.Authentication -> restartSession()
                else -> binding.errorView.showGeneralError()
            }
        }
    }

    private fun handleCoinsBalanceStateLoading() {
        with(binding) {
            errorView.goneErrors()
            myCoinsProgressBar.visible()
        }
    }

    /**
     * The bar's balance and the list or empty view are refreshed on each successful load, and the
     * buy-coins click is re-bound each time.
     */
    private fun handleCoinsBalanceStateSuccess(coinsBalance: CoinsBalance) {
        with(binding) {
            myCoinsProgressBar.gone()
            myCoinsBar.visible()
            myCoinsBar.setBalance(coinsBalance.balance)
            myCoinsBar.setOnClickBuyCoinsListener {
                myCoinsViewModel.navigateToCoinsPackagesActivity()
            }
            if (coinsBalance.coinsTransactions.isEmpty()) {
                showEmptyCoinsTransactions()
            } else {
                showCoinsTransactions(coinsBalance.coinsTransactions)
            }
            // For example, totalAds of 0 leaves the premium bar without a click listener, while 3
            // binds it to the premium products navigation.
            if (totalAds > 0) {
                showPremiumProductsBar()
            }
        }
    }

    private fun handleCoinsPackagesEvent() {
        startActivity(CoinsPackagesActivity.newIntent(context))
    }

    private fun handleNavigateToAdsEvent() {
        startActivity(NavigationActivity.newIntent(requireContext(), NavigationActivity.BOTTOM_TAB_ADS))
    }

    private fun handleNavigateToLoginEvent() {
        // Uses the launcher rather than startActivity so that the login result comes back to the
        // callback declared at the top of the class.
        responseLauncher.launch(LoginActivity.newIntent(requireContext()))
    }

    private fun handlePremiumProductsEvent() {
        startActivity(PremiumProductsActivity.newIntent(requireContext()))
    }

    private fun initErrorView() {
        binding.errorView.setRetryButtonClickListener { myCoinsViewModel.getCoinsBalance() }
    }

    private fun initObservers() {
        myCoinsViewModel =
            ViewModelProvider(this, viewModelFactory).get(MyCoinsViewModel::class.java)
        liveDataObserve(
            myCoinsViewModel.getCoinsBalanceStateData,
            ::handleCoinsBalanceState
        )
        liveEventObserve(
            myCoinsViewModel.navigateToCoinsPackagesEvent
        ) { handleCoinsPackagesEvent() }
        liveEventObserve(
            myCoinsViewModel.navigateToPremiumProductsEvent
        ) { handlePremiumProductsEvent() }
        liveEventObserve(
            myCoinsViewModel.navigateToLoginEvent
        ) { handleNavigateToLoginEvent() }
        liveEventObserve(
            myCoinsViewModel.navigateToAdsEvent
        ) { handleNavigateToAdsEvent() }
    }

    private fun initRecycler() {
        with(binding.myCoinsTransactionsRecycler) {
            layoutManager = LinearLayoutManager(context)
            adapter = coinsTransactionAdapter
            // The grey drawable replaces the default divider only if it resolves. Otherwise the
            // decoration keeps its default look.
            val dividerItemDecoration = DividerItemDecoration(context, LinearLayout.VERTICAL)
            ContextCompat.getDrawable(
                context,
                R.drawable.decorator_grey
            )?.let { dividerItemDecoration.setDrawable(it) }
            addItemDecoration(dividerItemDecoration)
        }
    }

    private fun showCoinsTransactions(coinsTransactions: List<CoinsTransaction>) {
        // The list replaces the adapter's contents with the loaded transactions, then the recycler
        // is made visible.
        coinsTransactionAdapter.set(coinsTransactions)
        binding.myCoinsTransactionsRecycler.visible()
    }

    private fun showEmptyCoinsTransactions() {
        binding.emptyCoinsView.root.visible()
    }

    private fun showPremiumProductsBar() {
        // Clicks are forwarded to the view model, which emits the event that
        // handlePremiumProductsEvent observes.
        binding.premiumProductsBar.setOnPremiumProductsClickListener {
            myCoinsViewModel.navigateToPremiumProductsActivity()
        }
    }
}
