/*
 * Shows the premium products for the ad passed in the hosting activity's intent under "select_ad",
 * lets the user pick one and then opens the payment methods screen. onCreate obtains the view
 * model and subscribes to its three state streams; onViewCreated then builds the toolbar, adapter,
 * recycler and retry hook, and finally requests the products for the ad's id. Product states
 * switch between the progress bar, the product container and the error view. A selection goes back
 * to the view model, whose navigation stream opens PaymentMethodsActivity on Complete, while the
 * balance stream shows a coins upsell. onDestroyView clears the view model's disposables and
 * detaches the adapter.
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
import com.oblera.android.payments.shopping.cart.domain.ProductType
import com.oblera.android.payments.shopping.cart.domain.SelectAd
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.FragmentPremiumProductsUnpaidAdBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.payments.activity.PaymentMethodsActivity
import com.oblera.android.smmx.payments.adapter.SelectPremiumProductsAdapter
import com.oblera.android.smmx.payments.viewmodel.PremiumProductsUnpaidViewModel
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.finish
import com.oblera.android.ui.extension.getPluralString
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.intentActivity
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.supportActionBar
import com.oblera.android.ui.extension.visible

import javax.inject.Inject

import timber.log.Timber

class PremiumProductsUnpaidAdFragment : DaggerSupportViewBindingFragment<FragmentPremiumProductsUnpaidAdBinding>() {

    companion object {

        /**
         * Takes no arguments because the ad is read from the activity's intent, not from fragment
         * arguments.
         */
        fun newInstance(): PremiumProductsUnpaidAdFragment {
            return PremiumProductsUnpaidAdFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in initObservers during onCreate, so the view setup and onDestroyView depend on
     * onCreate having run first.
     */
    private lateinit var premiumProductsViewModel: PremiumProductsUnpaidViewModel

    private lateinit var selectPremiumProductsAdapter: SelectPremiumProductsAdapter

    /**
     * Handed to the base class as the function that inflates the layout binding from the inflater,
     * parent and attach flag.
     */
    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentPremiumProductsUnpaidAdBinding> =
        FragmentPremiumProductsUnpaidAdBinding::inflate

    // Event Listeners:

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSupportActionBar()
        // The adapter must exist before initRecycler reads it, since reading an unassigned
        // lateinit throws; the product request comes last so its states land on views that are
        // already set up.
        initAdapter()
        initRecycler()
        initErrorView()
        initPremiumProducts()
        initListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtaining the view model here, before onViewCreated, makes sure the lateinit field is
        // set when the view setup calls into it.
        initObservers()
    }

    override fun onDestroyView() {
        premiumProductsViewModel.clearCompositeDisposable()
        // Detaches the adapter so the recycler view no longer references it once the view is
        // destroyed.
        binding.premiumProductsRecycler.adapter = null
        super.onDestroyView()
    }

    // Privates:

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar()?.let {
            it.displayHomeIcon(R.drawable.ic_arrow_white, true)
        }
    }

    private fun initListeners() {
        binding.accountLabelNavigation.setOnClickListener { finish() }
    }

    private fun initAdapter() {
        // A selected item is forwarded with the whole SelectAd; if the intent has no "select_ad"
        // extra, the click does nothing.
        selectPremiumProductsAdapter = SelectPremiumProductsAdapter { premiumProductSelected ->
            adSelect?.let { premiumProductsViewModel.selectPremiumProduct(premiumProductSelected, it) }
        }
    }

    private fun initRecycler() {
        with(binding.premiumProductsRecycler) {
            layoutManager = LinearLayoutManager(context)
            adapter = selectPremiumProductsAdapter
        }
    }

    private fun initErrorView() {
        // Retry reuses the initial load path, so it sends the same request for the same ad id.
        binding.errorView.setRetryButtonClickListener(::initPremiumProducts)
    }

    private fun initPremiumProducts() {
        // Without the extra, no request is made and no loading, success or error state follows.
        adSelect?.let {
            premiumProductsViewModel.getPremiumProducts(it.adId)
        }
    }

    private fun initObservers() {
        premiumProductsViewModel = ViewModelProvider(this, viewModelFactory).get(PremiumProductsUnpaidViewModel::class.java)
        liveDataObserve(premiumProductsViewModel.getPremiumProductsStateData, ::handlePremiumProductsState)
        liveDataObserve(premiumProductsViewModel.navigateToPaymentMethod, ::handleNavigatePaymentMethodState)
        liveDataObserve(premiumProductsViewModel.getBalanceStateData, ::handleGetBalanceStateData)
    }

    /**
     * Read again from the activity's intent on every access; it is null when intentActivity is
     * null or the extra is missing.
     */
    private val adSelect: SelectAd?
        get() = intentActivity?.getParcelableExtra("select_ad")

    private fun handlePremiumProductsState(result: StateData) {
        when (result) {
            is StateData.Loading -> handlePremiumProductsLoading()
            is StateData.Success -> handlePremiumProductsSuccess(result)
            is StateData.Error -> handlePremiumProductsError(result)
            else -> handleUnknownError()
        }
    }

    private fun handlePremiumProductsSuccess(result: StateData.Success) {
        // The success payload is cast to a product list, and the element type is not checked at
        // runtime.
        @Suppress("UNCHECKED_CAST")
        showPremiumProducts(result.data as List<PremiumProductItem>)
    }

    private fun showPremiumProducts(premiumProducts: List<PremiumProductItem>) {
        with(binding) {
            premiumProductsProgressBar.gone()
            // Sorts a copy by mostPopular, greatest first, and because the sort is stable, equal
            // items keep the order they came in.
            selectPremiumProductsAdapter.set(premiumProducts.sortedByDescending { it.mostPopular })
            containerPremiumProducts.visible()
        }
    }

    private fun handlePremiumProductsError(result: StateData.Error) {
        binding.premiumProductsProgressBar.gone()
        // Only connection failures get the network error view; every other error, including other
        // ApiHttpException types, gets the general one.
        if (result.error is ApiHttpException.ConnectionNetwork) {
            binding.errorView.showNetworkError()
        } else {
            binding.errorView.showGeneralError()
        }
    }

    private fun handlePremiumProductsLoading() {
        with(binding) {
            errorView.goneErrors()
            containerPremiumProducts.gone()
            premiumProductsProgressBar.visible()
        }
    }

    private fun handleNavigatePaymentMethodState(result: StateData) {
        // Loading here only shows the progress bar and leaves the product list visible, unlike the
        // product loading state.
        when (result) {
            is StateData.Loading -> binding.premiumProductsProgressBar.visible()
            is StateData.Complete -> handlePaymentMethodsEventComplete()
            is StateData.Error -> handleStateError(result)
            else -> handleUnknownError()
        }
    }

    private fun handleStateError(result: StateData.Error) {
        binding.premiumProductsProgressBar.gone()
        // API errors show their own message; any other error falls back to the generic
        // unknown-error snackbar.
        if (result.error is ApiHttpException) {
            snackbar(result.error.message).showError()
        } else {
            handleUnknownError()
        }
    }

    private fun handlePaymentMethodsEventComplete() {
        binding.premiumProductsProgressBar.gone()
        startActivity(PaymentMethodsActivity.newIntent(context, ProductType.PREMIUM_PRODUCT))
    }

    private fun handleUnknownError() {
        snackbar(R.string.error_unknown).showError()
    }

    private fun handleGetBalanceStateData(result: StateData) {
        when (result) {
            is StateData.Loading -> Timber.i("Loading Get Balance")
            is StateData.Success -> handleCoinsData(result)
            is StateData.Error -> Timber.d("Error Get Balance: ${result.error}")
            else -> Timber.d("Unknown Error Get Balance")
        }
    }

    private fun handleCoinsData(result: StateData.Success) {
        val coins = result.data as Int
        // A balance of zero shows nothing, and this path never hides the container, so once shown
        // it stays visible; for example, 3 coins fills the text with the plural form for quantity
        // 3.
        if (coins != 0) {
            with(binding.coinsAdInsertThankYouPageContainer) {
                upsellCoinsContainer.visible()
                upsellCoinsDescriptionTextView.text = getPluralString(
                        R.plurals.premium_user_coins,
                        coins
                )
            }
        }
    }
}
