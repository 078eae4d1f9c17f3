/*
 * Lists coin packages fetched through CoinsPackagesViewModel and, when one is tapped, adds it to a
 * cart and then opens a checkout screen. The view model is obtained in onCreate, and both of its
 * state streams are subscribed there. onViewCreated then sets up the toolbar, adapter, recycler
 * and retry button, and requests the list. List state switches between the progress bar, the
 * recycler and the error view. Cart state drives the progress bar and launches
 * PurchaseOrderActivity or PaymentMethodsActivity. onDestroyView calls clearCompositeDisposable
 * and detaches the adapter.
 */
package com.oblera.android.smmx.payments.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.extension.isGmsAvailable
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.products.coins.domain.CoinsPackage
import com.oblera.android.payments.shopping.cart.domain.ProductType
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.FragmentCoinsPackagesBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.payments.activity.PaymentMethodsActivity
import com.oblera.android.smmx.payments.activity.PurchaseOrderActivity
import com.oblera.android.smmx.payments.adapter.CoinsPackagesAdapter
import com.oblera.android.smmx.payments.viewmodel.CoinsPackagesViewModel
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.supportActionBar
import com.oblera.android.ui.extension.visible
import javax.inject.Inject

class CoinsPackagesFragment : DaggerSupportViewBindingFragment<FragmentCoinsPackagesBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var coinsPackagesViewModel: CoinsPackagesViewModel

    /**
     * The adapter lives as long as the fragment, so it outlives each view. Its listener and its
     * link to the recycler are removed in onDestroyView and set again in onViewCreated.
     */
    private val coinsPackagesAdapter: CoinsPackagesAdapter by lazy { CoinsPackagesAdapter() }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCoinsPackagesBinding =
        FragmentCoinsPackagesBinding::inflate

    /**
     * Reached when adding to the cart completes. The spinner is hidden before the next screen
     * starts, so it is not left showing on return.
     */
    private fun handleAddProductToCartComplete() {
        binding.coinsPackagesProgressBar.gone()
        // Google billing when Play Services are present, otherwise the payment method picker
        if (requireContext().isGmsAvailable()) {
            startActivity(PurchaseOrderActivity.newIntent(requireContext(), ProductType.COINS_PACKAGE, "google"))
        } else {
            startActivity(PaymentMethodsActivity.newIntent(requireContext(), ProductType.COINS_PACKAGE))
        }
    }

    private fun handleAddProductToCartError() {
        binding.coinsPackagesProgressBar.gone()
        handleUnknownError()
    }

    private fun handleAddProductToCartLoading() {
        binding.coinsPackagesProgressBar.visible()
    }

    /**
     * Loading shows the spinner, Complete routes to checkout, and Error hides the spinner and
     * shows the unknown-error snackbar. Any other state, for example Success, only shows the
     * snackbar and leaves the spinner as it was.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun handleAddProductToProductStateData(data: StateData) {
        when (data) {
            is StateData.Loading -> {
                handleAddProductToCartLoading()
            }
            is StateData.Complete -> {
                handleAddProductToCartComplete()
            }
            is StateData.Error -> {
                handleAddProductToCartError()
            }
            else -> {
                handleUnknownError()
            }
        }
    }

    /**
     * A ConnectionNetwork failure gets the network error view, and every other failure gets the
     * general one. The recycler stays hidden because the loading step already hid it.
     */
    private fun handleCoinsPackagesError(error: StateData.Error) {
        binding.coinsPackagesProgressBar.gone()
        if (error.error is ApiHttpException.ConnectionNetwork) {
            binding.errorView.showNetworkError()
        } else {
            binding.errorView.showGeneralError()
        }
    }

    /**
     * Earlier errors and the old list are cleared first, so a retry starts from a plain progress
     * state.
     */
    private fun handleCoinsPackagesLoading() {
        with(binding) {
            errorView.goneErrors()
            coinsPackagesRecycler.gone()
            coinsPackagesProgressBar.visible()
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun handleCoinsPackagesState(data: StateData) {
        when (data) {
            is StateData.Loading -> {
                handleCoinsPackagesLoading()
            }
            is StateData.Success -> {
                // On this stream the Success payload is treated as the list of packages.
                showCoinsPackages(data.data as List<CoinsPackage>)
            }
            is StateData.Error -> {
                handleCoinsPackagesError(data)
            }
            else -> {
                handleUnknownError()
            }
        }
    }

    private fun handleUnknownError() {
        snackbar(R.string.error_unknown).showError()
    }

    private fun initAdapter() {
        // Each tapped package goes to the view model. The result comes back through
        // addProductToCartStateData into handleAddProductToProductStateData.
        coinsPackagesAdapter.onCoinsPackageListener = { coinsPackage ->
            coinsPackagesViewModel.addProductToCart(coinsPackage)
        }
    }

    private fun initErrorView() {
        // Retry repeats the same fetch that onViewCreated starts, and its states come back through
        // handleCoinsPackagesState.
        binding.errorView.setRetryButtonClickListener { coinsPackagesViewModel.getCoinsPackages() }
    }

    private fun initObservers() {
        // The view model is built with the injected factory and scoped to this fragment. It has to
        // be assigned here, because initAdapter, initErrorView and onViewCreated all use it.
        coinsPackagesViewModel = ViewModelProvider(this, viewModelFactory).get(CoinsPackagesViewModel::class.java)
        liveDataObserve(coinsPackagesViewModel.getCoinsPackagesStateData, ::handleCoinsPackagesState)
        liveDataObserve(coinsPackagesViewModel.addProductToCartStateData, ::handleAddProductToProductStateData)
    }

    private fun initRecycler() {
        with(binding.coinsPackagesRecycler) {
            layoutManager = LinearLayoutManager(context)
            adapter = coinsPackagesAdapter
        }
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar()?.displayHomeIcon(R.drawable.ic_arrow_white, true)
    }

    private fun showCoinsPackages(coinsPackages: List<CoinsPackage>) {
        binding.coinsPackagesProgressBar.gone()
        coinsPackagesAdapter.set(coinsPackages)
        binding.coinsPackagesRecycler.visible()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so coinsPackagesViewModel is already set when the view setup
        // and the first fetch use it.
        initObservers()
    }

    override fun onDestroyView() {
        coinsPackagesViewModel.clearCompositeDisposable()
        // Removing the listener and the recycler's adapter stops the long-lived adapter from
        // holding a lambda tied to this fragment, or a link to the destroyed view.
        coinsPackagesAdapter.onCoinsPackageListener = null
        binding.coinsPackagesRecycler.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSupportActionBar()
        initAdapter()
        initRecycler()
        initErrorView()
        // Runs on every view creation, so the list is fetched again each time the view is rebuilt,
        // for example after coming back from the back stack.
        coinsPackagesViewModel.getCoinsPackages()
    }

    companion object {
        fun newInstance(): CoinsPackagesFragment {
            return CoinsPackagesFragment()
        }
    }
}
