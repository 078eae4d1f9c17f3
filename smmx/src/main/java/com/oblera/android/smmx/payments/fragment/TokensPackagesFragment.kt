/*
 * Loads a list of token packages through a view model, shows them in a list and opens a checkout
 * screen once one is chosen. Observers are wired in onCreate with the fragment as lifecycle owner.
 * onViewCreated then builds the views and requests the packages. The view model drives two
 * StateData streams. The first, for the product list, toggles the progress bar, the error view and
 * the list container. The second, fed by tapping an item, launches the next activity on Complete.
 */
package com.oblera.android.smmx.payments.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.extension.isGmsAvailable
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.products.premium.domain.PremiumProductItem
import com.oblera.android.payments.shopping.cart.domain.ProductType
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.FragmentTokensPackagesBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.payments.activity.PaymentMethodsActivity
import com.oblera.android.smmx.payments.activity.PurchaseOrderActivity
import com.oblera.android.smmx.payments.adapter.SelectPremiumProductsAdapter
import com.oblera.android.smmx.payments.viewmodel.TokensPackagesViewModel
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.setHtml
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.supportActionBar
import com.oblera.android.ui.extension.urlChromeIntent
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.extension.withClickableText
import javax.inject.Inject

class TokensPackagesFragment : DaggerSupportViewBindingFragment<FragmentTokensPackagesBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in initObservers during onCreate, so it is ready before the adapter callback or
     * initTokenPackages use it.
     */
    private lateinit var tokensPackagesViewModel: TokensPackagesViewModel
    private lateinit var selectPremiumProductsAdapter: SelectPremiumProductsAdapter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTokensPackagesBinding =
        FragmentTokensPackagesBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so the view model exists by the time initTokenPackages asks
        // it to load.
        initObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSupportActionBar()
        // initAdapter must come before initRecycler, which reads this lateinit adapter.
        // initTokenPackages runs after the views are configured, so the first loading state finds
        // them ready.
        initAdapter()
        initRecycler()
        initErrorView()
        initLinks()
        initTokenPackages()
        initBenefitsView()
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar()?.displayHomeIcon(R.drawable.ic_arrow_white, showTitle = true)
    }

    private fun initBenefitsView() {
        binding.containerTokensBenefitsContainer.step1TextView.setHtml(R.string.tokens_premium_products_step_1)
        binding.containerTokensBenefitsContainer.step3TextView.setHtml(R.string.tokens_premium_products_step_3)
    }

    private fun initAdapter() {
        // Each tapped item goes to selectTokenPackage. The outcome comes back through
        // navigateToPaymentMethod, not through this callback.
        selectPremiumProductsAdapter = SelectPremiumProductsAdapter {
            tokensPackagesViewModel.selectTokenPackage(it)
        }
    }

    private fun initRecycler() {
        binding.tokensPackagesRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = selectPremiumProductsAdapter
        }
    }

    private fun initErrorView() {
        // Retry issues the same load again. The Loading state it produces hides the error view.
        binding.errorView.setRetryButtonClickListener { initTokenPackages() }
    }

    private fun initLinks() {
        val subtitle = getString(R.string.tokens_premium_products_subtitle)
        val subtitleSpan = getString(R.string.tokens_premium_products_subtitle_span)

        // Only the subtitleSpan text inside subtitle is clickable, and a click opens the tokens
        // info URL in a browser intent.
        binding.tokensSubtitleTextView.withClickableText(subtitle, subtitleSpan) {

            requireContext().urlChromeIntent(getString(R.string.tokens_more_about_url))
        }
    }

    /**
     * Public, and also called by the error view's retry button.
     */
    fun initTokenPackages() {
        tokensPackagesViewModel.getTokensPackages()
    }

    // INIT OBSERVERS
    private fun initObservers() {
        tokensPackagesViewModel = ViewModelProvider(this, viewModelFactory).get(TokensPackagesViewModel::class.java)

        tokensPackagesViewModel.apply {
            liveDataObserve(this@TokensPackagesFragment, getPremiumProductsStateData) { handlePremiumProductsState(it) }
            liveDataObserve(this@TokensPackagesFragment, navigateToPaymentMethod) { handleNavigatePaymentMethodState(it) }
        }
    }

    // HANDLE STATES

    fun handlePremiumProductsState(data: StateData) {
        // Any other StateData, such as Complete, falls through to the generic unknown-error
        // snackbar.
        when (data) {
            is StateData.Loading -> handlePremiumProductsLoading()
            is StateData.Success -> handlePremiumProductsSuccess(data)
            is StateData.Error -> handlePremiumProductsError(data)
            else -> handleUnknownError()
        }
    }

    private fun handlePremiumProductsSuccess(success: StateData.Success) {
        // Success carries its payload untyped, so it is cast here to the item list the adapter
        // expects.
        val data = success.data as List<PremiumProductItem>
        showPremiumProducts(data)
    }

    private fun handlePremiumProductsError(error: StateData.Error) {
        binding.tokensProgressBar.gone()
        // Only ConnectionNetwork gets the network message. Every other error, HTTP or not, gets
        // the general one.
        when (error.error) {
            is ApiHttpException.ConnectionNetwork -> binding.errorView.showNetworkError()
            else -> binding.errorView.showGeneralError()
        }
    }

    private fun handlePremiumProductsLoading() {
        // Hiding the list and errors while loading means a retry starts from a blank screen rather
        // than stale content.
        binding.tokensProgressBar.visible()
        binding.errorView.goneErrors()
        binding.containerTokens.gone()
    }

    fun handleNavigatePaymentMethodState(data: StateData) {
        // Unlike the product-list Loading state, this one shows the progress bar without hiding
        // the list.
        when (data) {
            is StateData.Loading -> binding.tokensProgressBar.visible()
            is StateData.Complete -> handlePaymentMethodStateComplete()
            is StateData.Error -> handlePaymentMethodStateError(data)
            else -> handleUnknownError()
        }
    }

    private fun handlePaymentMethodStateComplete() {
        binding.tokensProgressBar.gone()
        // With Google Play services present, checkout goes straight to the order screen with the
        // "google" method. Otherwise the user picks a payment method first.
        if (requireContext().isGmsAvailable()) {
            startActivity(
                PurchaseOrderActivity.newIntent(
                    requireContext(),
                    ProductType.TOKENS_PACKAGE,
                    "google"
                )
            )
        } else {
            startActivity(
                PaymentMethodsActivity.newIntent(
                    context,
                    ProductType.TOKENS_PACKAGE
                )
            )
        }
    }

    private fun handlePaymentMethodStateError(data: StateData.Error) {
        binding.tokensProgressBar.gone()
        // An ApiHttpException shows its own message. Any other error shows the generic
        // unknown-error text.
        when (data.error) {
            is ApiHttpException -> snackbar(data.error.message).showError()
            else -> handleUnknownError()
        }
    }

    private fun handleUnknownError() {
        snackbar(R.string.error_unknown).showError()
    }

    private fun showPremiumProducts(data: List<PremiumProductItem>) {
        binding.tokensProgressBar.gone()
        // Hands the whole list to the adapter before revealing the container hidden during
        // loading.
        selectPremiumProductsAdapter.set(data)
        binding.containerTokens.visible()
    }

    companion object {
        /**
         * Takes no arguments, since the fragment loads all its data from the view model.
         */
        fun newInstance() = TokensPackagesFragment()
    }
}
