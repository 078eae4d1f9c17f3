/*
 * Loads the premium products for the ad passed in the host activity's intent and lets the user
 * pick one to buy, then opens the payment methods screen. onCreate gets the view model and
 * observes its three streams: products, navigation and balance. onViewCreated builds the toolbar,
 * adapter, recycler and retry button, then asks for products by ad id. A successful load shows a
 * short list that a button expands or collapses. A product click asks the view model to select it,
 * and its Complete state starts the payment activity.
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
import com.oblera.android.smmx.databinding.FragmentPremiumProductsMyAccountBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.payments.activity.PaymentMethodsActivity
import com.oblera.android.smmx.payments.adapter.SelectPremiumProductsAdapter
import com.oblera.android.smmx.payments.viewmodel.PremiumProductsMyAccountViewModel
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.intentActivity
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

class PremiumProductsMyAccountFragment : DaggerSupportViewBindingFragment<FragmentPremiumProductsMyAccountBinding>() {

    companion object {
        /**
         * Number of products shown while collapsed: with 5 products only the first 3 appear, and
         * with 2 both appear.
         */
        const val VISIBLE_ITEMS = 3

        fun newInstance() = PremiumProductsMyAccountFragment()
    }

    private lateinit var premiumProductsViewModel: PremiumProductsMyAccountViewModel
    /**
     * Expanded state of the see-more toggle, where false means collapsed; each click on the button
     * flips it.
     */
    private var seeMoreFlag = false
    private lateinit var selectPremiumProductsAdapter: SelectPremiumProductsAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPremiumProductsMyAccountBinding =
        { inflater, viewGroup, attach -> FragmentPremiumProductsMyAccountBinding.inflate(inflater, viewGroup, attach) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are set up in onCreate, so premiumProductsViewModel exists before
        // onViewCreated, the click lambda and onDestroyView use it.
        initObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSupportActionBar()
        // initAdapter must run before initRecycler: the recycler reads the lateinit
        // selectPremiumProductsAdapter, and reading it unset throws
        // UninitializedPropertyAccessException.
        initAdapter()
        initRecycler()
        initErrorView()
        // The result of this request comes back through handlePremiumProductsState.
        initPremiumProducts()
    }

    override fun onDestroyView() {
        // Clears the view model's disposables and detaches the adapter so the recycler no longer
        // holds it once the view goes.
        premiumProductsViewModel.clearCompositeDisposable()
        binding.premiumProductsRecycler.adapter = null
        super.onDestroyView()
    }

    private fun initAdapter() {
        selectPremiumProductsAdapter =
            SelectPremiumProductsAdapter { premiumProduct: PremiumProductItem ->
                val adSelect = getAdSelect()
                // With no select_ad extra the click does nothing.
                adSelect?.run {
                    premiumProductsViewModel.selectPremiumProduct(premiumProduct, this)
                }
            }
    }

    private fun initErrorView() {
        // Retry repeats the same request as the first load.
        binding.errorView.setRetryButtonClickListener { initPremiumProducts() }
    }

    private fun initObservers() {
        premiumProductsViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[PremiumProductsMyAccountViewModel::class.java]

        liveDataObserve(
            owner = this,
            liveData = premiumProductsViewModel.getPremiumProductsStateData,
            action = ::handlePremiumProductsState
        )
        liveDataObserve(
            owner = this,
            liveData = premiumProductsViewModel.navigateToPaymentMethod,
            action = ::handleNavigatePaymentMethodState
        )
        liveDataObserve(
            owner = this,
            liveData = premiumProductsViewModel.getBalanceStateData,
            action = ::handleGetBalanceStateData
        )
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar()?.run {
            displayHomeIcon(R.drawable.ic_arrow_white, true)
        }
    }

    internal fun initPremiumProducts() {
        // Without a select_ad extra no request is made, so no loading, products or error ever
        // appear.
        getAdSelect()?.run { premiumProductsViewModel.getPremiumProducts(this.adId) }
    }

    private fun initRecycler() {
        with(binding.premiumProductsRecycler) {
            layoutManager = LinearLayoutManager(context)
            adapter = selectPremiumProductsAdapter
        }
    }

    private fun handlePremiumProductsLoading() {
        with(binding) {
            // Hides the error view and the list while the spinner shows, so a retry replaces the
            // error screen with the spinner.
            errorView.goneErrors()
            containerPremiumProducts.gone()
            premiumProductsProgressBar.visible()
        }
    }

    internal fun handlePremiumProductsState(premiumProductsState: StateData) {
        when (premiumProductsState) {
            is StateData.Loading -> {
                handlePremiumProductsLoading()
            }
            is StateData.Success -> {
                handlePremiumProductsSuccess(premiumProductsState)
            }
            is StateData.Error -> {
                handlePremiumProductsError(premiumProductsState)
            }
            else -> {
                // Any other StateData subtype is reported as an unknown error.
                handleUnknownError()
            }
        }
    }

    private fun handlePremiumProductsSuccess(state: StateData.Success) {
        // Items with a larger mostPopular value come first. The sort is stable, so ties keep the
        // order the view model delivered.
        val premiumProducts = (state.data as List<PremiumProductItem>).sortedByDescending { it.mostPopular }
        showPremiumProducts(premiumProducts)
    }

    private fun handlePremiumProductsError(error: StateData.Error) {
        binding.premiumProductsProgressBar.gone()
        // Only connection failures get the network error layout. Every other error, including
        // other ApiHttpException types, shows the general one.
        if (error.error is ApiHttpException.ConnectionNetwork) {
            binding.errorView.showNetworkError()
        } else {
            binding.errorView.showGeneralError()
        }
    }

    internal fun handleNavigatePaymentMethodState(navigatePaymentMethodState: StateData) {
        when (navigatePaymentMethodState) {
            is StateData.Loading -> {
                // During selection only the spinner is shown; the product list stays on screen.
                binding.premiumProductsProgressBar.visible()
            }
            is StateData.Complete -> {
                handlePaymentMethodsEventComplete()
            }
            is StateData.Error -> {
                handleStateError(navigatePaymentMethodState)
            }
            else -> {
                handleUnknownError()
            }

        }
    }

    private fun handleStateError(error: StateData.Error) {
        binding.premiumProductsProgressBar.gone()

        when (error.error) {
            is ApiHttpException -> {
                // API errors show their own message in the snackbar; any other error falls back to
                // the generic unknown-error text.
                snackbar(error.error.message).showError()
            }
            else -> {
                handleUnknownError()
            }
        }
    }

    private fun handlePaymentMethodsEventComplete() {
        binding.premiumProductsProgressBar.gone()
        // The product type tells the payment screen that it is paying for a premium product.
        val intent = PaymentMethodsActivity.newIntent(context, ProductType.PREMIUM_PRODUCT)
        startActivity(intent)
    }

    private fun handleUnknownError() {
        snackbar(R.string.error_unknown).showError()
    }

    private fun seeLessItems(items: List<PremiumProductItem>) {
        // take returns the whole list when it has fewer than VISIBLE_ITEMS entries.
        selectPremiumProductsAdapter.set(items.take(VISIBLE_ITEMS))
    }

    private fun seeMoreItems(items: List<PremiumProductItem>) {
        selectPremiumProductsAdapter.set(items)
    }

    private fun showPremiumProducts(items: List<PremiumProductItem>) {
        binding.premiumProductsProgressBar.gone()
        binding.containerPremiumProducts.visible()
        // Each successful load starts by showing the first VISIBLE_ITEMS entries. It also installs
        // a new click listener that holds these items, replacing the one from any earlier load.
        seeLessItems(items)
        with(binding.seeMoreButton) {
            // Toggles between the full list and the first VISIBLE_ITEMS entries
            setOnClickListener {
                // The flag is flipped before the check, so starting from false the first click
                // expands the list and the second collapses it.
                seeMoreFlag = !seeMoreFlag
                if (seeMoreFlag) {
                    seeMoreItems(items)
                    this.text = getString(R.string.my_account_see_less_premium_products)
                    // Only the end (right) drawable is set; the arrow points up while expanded and
                    // down while collapsed.
                    setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_green_arrow_expand_up,
                        0
                    )
                } else {
                    seeLessItems(items)
                    this.text = getString(R.string.my_account_see_more_premium_products)
                    setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_green_arrow_expand_down,
                        0
                    )
                }
            }
        }
    }

    private fun getAdSelect(): SelectAd? {
        // Reads from the host activity's intent, not from fragment arguments, and returns null
        // when the extra is absent.
        return intentActivity?.getParcelableExtra("select_ad")
    }

    internal fun handleGetBalanceStateData(data: StateData) {
        // Balance results only change the UI on success; loading and errors are just logged.
        when (data) {
            is StateData.Loading -> Timber.i("Loading Get Balance")
            is StateData.Success -> handleCoinsData(data)
            is StateData.Error -> Timber.d("Error Get Balance: ${data.error}")
            else -> {
                Timber.d("Unknown Error Get Balance")
            }
        }
    }

    private fun handleCoinsData(data: StateData.Success) {
        // The success payload is cast to Int, the leftover coin count. With 0 the coins panel is
        // left as the layout sets it. With 5, for example, the panel is shown and its text is the
        // premium_user_coins plural chosen for quantity 5.
        val leftOverCoins = data.data as Int
        if (leftOverCoins != 0) {
            binding.coinsAdInsertThankYouPageContainer.also {
                it.root.visible()
                it.upsellCoinsDescriptionTextView.text =
                    getPluralString(R.plurals.premium_user_coins, leftOverCoins)
            }
        }
    }
}
