/*
 * Shows the premium products that can be bought for the ad passed in the host activity's intent,
 * and sends the chosen product on to payment. The view model is created and all its LiveData
 * streams are observed in onCreate. onViewCreated then sets up the toolbar, adapter, recycler and
 * error retry before asking for products, and for some categories a purchase offer. Each observer
 * handler switches the progress bar, error view, product list, coins upsell or offer banner.
 * Tapping a product goes through the view model, and its navigation state completing opens
 * PaymentMethodsActivity.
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
import com.oblera.android.smmx.adinsert.analytics.createAdInsertContactCarPurchaseOfferParametersMap
import com.oblera.android.smmx.adinsert.analytics.createAdInsertViewCarPurchaseOfferParametersMap
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.FragmentPremiumProductsEditAdBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.payments.activity.PaymentMethodsActivity
import com.oblera.android.smmx.payments.adapter.SelectPremiumProductsAdapter
import com.oblera.android.smmx.payments.viewmodel.PremiumProductsEditAdViewModel
import com.oblera.android.ui.extension.finish
import com.oblera.android.ui.extension.intentActivity
import com.oblera.android.ui.extension.getPluralString
import com.oblera.android.ui.extension.getStringExtra
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.urlChromeIntent
import com.oblera.android.ui.extension.visible
import javax.inject.Inject
import timber.log.Timber

class PremiumProductsEditAdFragment :
    DaggerSupportViewBindingFragment<FragmentPremiumProductsEditAdBinding>() {

    override val bindingInflater: Function3<
        LayoutInflater,
        ViewGroup?,
        Boolean,
        FragmentPremiumProductsEditAdBinding
        > = FragmentPremiumProductsEditAdBinding::inflate

    /**
     * Assigned in initObservers during onCreate, so reading it before then throws; onDestroyView
     * and every handler rely on it being set.
     */
    internal lateinit var premiumProductsViewModel: PremiumProductsEditAdViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var selectPremiumProductsAdapter: SelectPremiumProductsAdapter

    /**
     * Read again from the host activity's intent on each access, so it is null when the fragment
     * has no activity or the extra is missing; every caller skips its work on null.
     */
    private val selectedAd
        get() = intentActivity?.getParcelableExtra<SelectAd>("select_ad")

    /**
     * The view model must exist before onViewCreated calls initPremiumProducts, so it is built
     * here with viewModelFactory, which has to be injected by this point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSupportActionBar()
        initListener()
        initAdapter()
        initRecycler()
        initErrorView()
        initPremiumProducts()
    }

    override fun onDestroyView() {
        // Drops the view model's pending subscriptions when the view goes away; a new view
        // requests the data again through onViewCreated.
        premiumProductsViewModel.clearCompositeDisposable()
        // Detaches the adapter so the destroyed RecyclerView no longer holds it.
        binding.premiumProductsRecycler.adapter = null
        super.onDestroyView()
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
    }

    private fun initListener() {
        with(binding) {
            accountLabelNavigation.setOnClickListener { finish() }
        }
    }

    private fun initObservers() {
        premiumProductsViewModel = ViewModelProvider(this, viewModelFactory)
            .get(PremiumProductsEditAdViewModel::class.java)
        with(premiumProductsViewModel) {
            liveDataObserve(getPremiumProductsStateData, ::handlePremiumProductsState)
            liveDataObserve(navigateToPaymentMethod, ::handleNavigatePaymentMethodState)
            liveDataObserve(getBalanceStateData, ::handleGetBalanceStateData)
            liveDataObserve(getOfferStateData, ::handleOfferState)
            liveDataObserve(acceptOfferStateData, ::handleAcceptOfferStateData)
        }
    }

    /**
     * A null or unexpected state is reported with the generic unknown-error snackbar.
     */
    internal fun handlePremiumProductsState(stateData: StateData?) {
        when (stateData) {
            is StateData.Loading -> handlePremiumProductsLoading()
            is StateData.Success -> handlePremiumProductsSuccess(stateData)
            is StateData.Error -> handlePremiumProductsError(stateData)
            else -> handleUnknownError()
        }
    }

    private fun handlePremiumProductsLoading() {
        with(binding) {
            errorView.goneErrors()
            containerPremiumProducts.gone()
            premiumProductsProgressBar.visible()
        }
    }

    private fun handlePremiumProductsSuccess(success: StateData.Success) {
        // Relies on the view model posting a List of PremiumProductItem as Success data.
        @Suppress("UNCHECKED_CAST")
        showPremiumProducts(success.data as List<PremiumProductItem>)
    }

    /**
     * Connection failures get the network error view with retry; any other error gets the general
     * one.
     */
    private fun handlePremiumProductsError(error: StateData.Error) {
        binding.premiumProductsProgressBar.gone()
        when (error.error) {
            is ApiHttpException.ConnectionNetwork -> binding.errorView.showNetworkError()
            else -> binding.errorView.showGeneralError()
        }
    }

    /**
     * Loading shows the progress bar, and Complete or Error hides it again. An Error holding an
     * ApiHttpException shows that exception's message, and any other error shows the generic text.
     */
    internal fun handleNavigatePaymentMethodState(stateData: StateData?) {
        when (stateData) {
            is StateData.Loading -> binding.premiumProductsProgressBar.visible()
            is StateData.Complete -> handlePaymentMethodsEventComplete()
            is StateData.Error -> handleStateError(stateData)
            else -> handleUnknownError()
        }
    }

    /**
     * Balance failures are only logged, so the coins upsell simply stays as it was.
     */
    internal fun handleGetBalanceStateData(stateData: StateData?) {
        when (stateData) {
            is StateData.Loading -> Timber.d("Loading Get Balance")
            is StateData.Success -> handleCoinsData(stateData)
            is StateData.Error -> Timber.e("Error Get Balance: ${stateData.error}")
            else -> Timber.e("Unknown Error Get Balance")
        }
    }

    /**
     * Only Complete matters; any other value leaves the offer banner hidden.
     */
    internal fun handleOfferState(offerState: Any?) {
        if (offerState is StateData.Complete) {
            showOffer()
        }
    }

    /**
     * Progress stops for every state, null included, so each call must come after startProgress.
     * Anything but Success, Loading included, shows the unknown-error snackbar.
     */
    internal fun handleAcceptOfferStateData(state: StateData?) {
        with(binding) {
            purchaseOfferBanner.stopProgress()
            when (state) {
                is StateData.Success -> purchaseOfferBanner.updateOfferBanner()
                else -> snackbar(R.string.error_unknown)
            }
        }
    }

    private fun handleCoinsData(success: StateData.Success) {
        // Cast to Int. A balance of 0 leaves the upsell untouched, while 3 shows it with the
        // plural text for 3. If the balance arrives after an empty product list, this shows the
        // container again after showPremiumProducts hid it.
        val cash = success.data as Int
        if (cash != 0) {
            binding.coinsAdInsertThankYouPageContainer.apply {
                upsellCoinsContainer.visible()
                upsellCoinsDescriptionTextView.text = getPluralString(R.plurals.premium_user_coins, cash)
            }
        }
    }

    private fun handlePaymentMethodsEventComplete() {
        binding.premiumProductsProgressBar.gone()
        startActivity(PaymentMethodsActivity.newIntent(context, ProductType.PREMIUM_PRODUCT))
    }

    private fun handleStateError(state: StateData.Error) {
        binding.premiumProductsProgressBar.gone()
        if (state.error is ApiHttpException) {
            snackbar(state.error.message).showError()
        } else {
            handleUnknownError()
        }
    }

    private fun handleUnknownError() {
        snackbar(R.string.error_unknown).showError()
    }

    private fun initAdapter() {
        // Clicks do nothing while selectedAd is null, because the view model needs both the
        // product and the ad.
        selectPremiumProductsAdapter = SelectPremiumProductsAdapter { selectedPremiumProduct ->
            selectedAd?.let {
                premiumProductsViewModel.selectPremiumProduct(selectedPremiumProduct, it)
            }
        }
    }

    private fun initRecycler() {
        with(binding.premiumProductsRecycler) {
            layoutManager = LinearLayoutManager(context)
            adapter = selectPremiumProductsAdapter
        }
    }

    private fun initErrorView() {
        with(binding.errorView) {
            // Retry runs the same request path as the first load, offer check included.
            setRetryButtonClickListener {
                initPremiumProducts()
            }
        }
    }

    internal fun initPremiumProducts() {
        // With no ad, no request is made and the screen keeps its first layout.
        val ad = selectedAd ?: return
        premiumProductsViewModel.getPremiumProducts(ad.adId)
        // A missing extra or any id not in the set skips the offer request.
        val adCategoryId = getStringExtra("category_id")
        // Purchase offers are only requested for vehicle and pickup categories
        if (VEHICLE_AND_PICKUP_CATEGORIES.contains(adCategoryId)) premiumProductsViewModel.attemptGetOffers(ad.adId)
    }

    private fun showPremiumProducts(premiumProducts: List<PremiumProductItem>) {
        binding.premiumProductsProgressBar.gone()
        binding.containerPremiumProducts.visible()
        // For an empty list the adapter is not updated. The empty image and title are shown and
        // the coins upsell is hidden.
        if (premiumProducts.isEmpty()) {
            binding.premiumProductEmptyImage.visible()
            binding.premiumTitleTextView.text =
                getString(R.string.edit_ad_premium_products_empty_title)
            binding.coinsAdInsertThankYouPageContainer.upsellCoinsContainer.gone()
        } else {
            binding.premiumTitleTextView.text =
                getString(R.string.edit_ad_premium_products_title)
            // Items with the higher mostPopular value come first, and the stable sort keeps the
            // view model's order among ties.
            selectPremiumProductsAdapter.set(premiumProducts.sortedByDescending { it.mostPopular })
        }
    }

    /**
     * Forwards analytics events to the view model so the fragment holds no tracker itself.
     */
    internal fun sendEvent(event: String, params: Map<String, String>) {
        premiumProductsViewModel.trackEvent(event, params)
    }

    /**
     * Each Complete sends the view event again and replaces both click listeners, so only the
     * latest listeners are active.
     */
    private fun showOffer() {
        sendEvent(
            "ad_insert_view_car_purchase_offer",
            createAdInsertViewCarPurchaseOfferParametersMap()
        )
        with(binding.purchaseOfferBanner) {
            visible()
            setOfferActionButtonClickListener {
                // The matching stopProgress runs when acceptOfferStateData emits.
                startProgress()
                premiumProductsViewModel.acceptOffer()
                sendEvent(
                    "ad_insert_contact_car_purchase_offer",
                    createAdInsertContactCarPurchaseOfferParametersMap()
                )
            }
            // Opens the help URL from string resources with the urlChromeIntent extension.
            setOfferActionLinkClickListener {
                val context = requireContext()
                val url = getString(R.string.offer_banner_help_link_url)
                context.urlChromeIntent(url)
            }
        }
    }

    companion object {
        /**
         * Takes no arguments because the fragment reads select_ad and category_id from the host
         * activity's intent.
         */
        fun newInstance() = PremiumProductsEditAdFragment()

        /**
         * Compared as strings with the category_id extra, so ids must match exactly.
         */
        private val VEHICLE_AND_PICKUP_CATEGORIES = setOf("2021", "2023")
    }
}
