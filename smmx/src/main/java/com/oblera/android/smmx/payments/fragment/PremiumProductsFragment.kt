/*
 * Shows a list of premium products with loading, error and retry states, along with a coin-balance
 * upsell. Tapping a product opens the ad-selection screen. onCreate gets the view model and
 * subscribes to its three state streams. onViewCreated then builds the toolbar, adapter, recycler
 * and retry handler, and only after that asks for products. Each state callback switches between
 * the progress bar, the error view and the product container. A tapped product goes to the view
 * model, and the screen opens only when navigateToSelectAdsEvent reports Complete.
 */
package com.oblera.android.smmx.payments.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.products.premium.domain.PremiumProductItem
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.FragmentPremiumProductsBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.payments.activity.SelectAdsActivity
import com.oblera.android.smmx.payments.adapter.SelectPremiumProductsAdapter
import com.oblera.android.smmx.payments.viewmodel.PremiumProductsViewModel
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.getPluralString
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.supportActionBar
import com.oblera.android.ui.extension.visible
import javax.inject.Inject
import timber.log.Timber

class PremiumProductsFragment : DaggerSupportViewBindingFragment<FragmentPremiumProductsBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var premiumProductsViewModel: PremiumProductsViewModel
    private lateinit var selectPremiumProductsAdapter: SelectPremiumProductsAdapter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPremiumProductsBinding = FragmentPremiumProductsBinding::inflate

    /**
     * A balance of 0 leaves the upsell container untouched, since nothing here hides it. Any
     * non-zero count, such as 3, shows it with the plural text for 3. A payload that is not an Int
     * throws ClassCastException.
     */
    private fun handleCoinsData(data: StateData.Success) {
        val coins = data.data as Int
        if (coins != 0) {
            binding.coinsAdInsertThankYouPageContainer.upsellCoinsContainer.visible()
            binding.coinsAdInsertThankYouPageContainer.upsellCoinsDescriptionTextView.text =
                getPluralString(R.plurals.premium_user_coins, coins)
        }
    }

    /**
     * Loading and errors are only logged, so balance problems never change the UI.
     */
    fun handleGetBalanceStateData(data: StateData) {
        when (data) {
            is StateData.Loading -> {
                Timber.d("Loading Get Balance")
            }
            is StateData.Success -> handleCoinsData(data)
            is StateData.Error -> Timber.e("Error Get Balance: ${data.error}")
            else -> Timber.e("Unknown Error Get Balance")
        }
    }

    /**
     * The product container was already hidden by the loading state, so after an error only the
     * error view remains visible.
     */
    private fun handlePremiumProductsError(data: StateData.Error) {
        // hide loading
        binding.premiumProductsProgressBar.gone()

        // show error
        if (data.error is ApiHttpException.ConnectionNetwork) {
            binding.errorView.showNetworkError()
        } else {
            binding.errorView.showGeneralError()
        }
    }

    private fun handlePremiumProductsLoading() {
        // Clears any earlier error so that a retry shows only the progress bar.
        binding.errorView.goneErrors()

        // hide product list + show loading
        binding.containerPremiumProducts.gone()
        binding.premiumProductsProgressBar.visible()
    }

    fun handlePremiumProductsState(data: StateData) {
        when (data) {
            is StateData.Loading -> handlePremiumProductsLoading()
            is StateData.Success -> handlePremiumProductsSuccess(data)
            is StateData.Error -> handlePremiumProductsError(data)
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handlePremiumProductsSuccess(data: StateData.Success) {
        // The cast is unchecked, so a wrong payload fails later, when the adapter reads the items.
        showPremiumProducts(data.data as List<PremiumProductItem>)
    }

    /**
     * Complete carries no product; the product was already passed to the view model by the adapter
     * click.
     */
    fun handleSelectAdsEvent(data: StateData) {
        when (data) {
            is StateData.Complete -> {
                startActivity(SelectAdsActivity.newIntent(requireContext()))
            }
            is StateData.Error -> snackbar(R.string.error_unknown).showError()
            else -> Timber.i("Not handled state data")
        }
    }

    private fun initAdapter() {
        // The click does not navigate directly; the view model decides, and the result comes back
        // through navigateToSelectAdsEvent.
        selectPremiumProductsAdapter = SelectPremiumProductsAdapter { product ->
            premiumProductsViewModel.navigateToSelectAdsActivity(product)
        }
    }

    private fun initErrorView() {
        binding.errorView.setRetryButtonClickListener {
            // The retry triggers a new fetch, whose Loading state hides the error view again.
            initPremiumProducts()
        }
    }

    private fun initObservers() {
        // The view model is assigned here, in onCreate, before any view callback needs it. Because
        // the view model belongs to the fragment and not to its view, it survives view recreation.
        premiumProductsViewModel = ViewModelProvider(this, viewModelFactory)[PremiumProductsViewModel::class.java]

        // get products
        liveDataObserve(premiumProductsViewModel.getPremiumProductsStateData, ::handlePremiumProductsState)

        liveDataObserve(premiumProductsViewModel.navigateToSelectAdsEvent, ::handleSelectAdsEvent)

        liveDataObserve(premiumProductsViewModel.getBalanceStateData, ::handleGetBalanceStateData)
    }

    fun initPremiumProducts() {
        premiumProductsViewModel.getPremiumProducts()
    }

    private fun initRecycler() {
        binding.premiumProductsRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // initAdapter must run before this line, or reading the lateinit adapter throws
            // UninitializedPropertyAccessException.
            adapter = selectPremiumProductsAdapter
        }
    }

    private fun initSupportActionBar() {
        // Set UI elements
        setSupportActionBar(binding.toolbar)
        supportActionBar()?.displayHomeIcon(R.drawable.ic_arrow_white, true)
    }

    private fun showPremiumProducts(products: List<PremiumProductItem>) {
        // hide loading, show product list
        binding.premiumProductsProgressBar.gone()

        // populate element
        selectPremiumProductsAdapter.set(products.sortedByDescending { it.mostPopular })
        binding.containerPremiumProducts.visible()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    override fun onDestroyView() {
        // Disposables are cleared with the view, and the adapter is detached so the recycler stops
        // holding it. The view model itself stays alive.
        premiumProductsViewModel.clearCompositeDisposable()
        binding.premiumProductsRecycler.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSupportActionBar()
        // The adapter is created before the recycler uses it, and the fetch starts last, once
        // every view it updates is ready.
        initAdapter()
        initRecycler()
        initErrorView()
        initPremiumProducts()
    }

    companion object {
        fun newInstance() = PremiumProductsFragment()
    }
}
