/*
 * Shows the page that follows an ad insertion, offering upsell packages, credits and token details
 * that a view model loads. onCreate gets the view model and subscribes to its product and
 * add-to-cart streams. onViewCreated builds the toolbar, the adapter and the recycler, then asks
 * for the product. A successful load stores the ad and may set hasToken, and a later package tap
 * passes both back to the view model. The add-to-cart result then picks which activity to open.
 */
package com.oblera.android.smmx.adinsert.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblera.android.core.extension.isGmsAvailable
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.products.premium.domain.UpsellCredits
import com.oblera.android.payments.products.premium.domain.UpsellPackage
import com.oblera.android.payments.products.premium.domain.UpsellPremiumProduct
import com.oblera.android.payments.products.premium.domain.UpsellPremiumToken
import com.oblera.android.payments.products.premium.domain.UpsellProductAd
import com.oblera.android.payments.products.premium.domain.UpsellProductPaymentInformation
import com.oblera.android.payments.shopping.cart.domain.ProductType
import com.oblera.android.smmx.R
import com.oblera.android.smmx.adinsert.activity.AdInsertFreeThankYouPageActivity
import com.oblera.android.smmx.adinsert.adapter.UpsellPackagesAdapter
import com.oblera.android.smmx.adinsert.viewmodel.AdInsertThankYouPageViewModel
import com.oblera.android.smmx.databinding.FragmentAdInsertThankYouPageBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.smmx.payments.activity.PaymentMethodsActivity
import com.oblera.android.smmx.payments.activity.PurchaseOrderActivity
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.setUrl
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.extension.withClickableText
import com.oblera.android.ui.util.actionSendEmail
import javax.inject.Inject

class AdInsertThankYouPageFragment : DaggerSupportViewBindingFragment<FragmentAdInsertThankYouPageBinding>() {

    /**
     * Assigned in initObservers during onCreate, so it exists before onViewCreated starts the
     * load.
     */
    private lateinit var adInsertThankYouPageViewModel: AdInsertThankYouPageViewModel

    /**
     * Set to true only by showTokensInfo, and sent with every addProductToCart call from a package
     * tap.
     */
    private var hasToken = false

    private lateinit var upsellPackagesAdapter: UpsellPackagesAdapter

    /**
     * Set by handleAdInsertThankYouPageSuccess; showTokensInfo and the adapter's click callback
     * both read it, so they depend on a prior successful load.
     */
    private lateinit var upsellProductAd: UpsellProductAd

    /**
     * Injected factory that initObservers uses to obtain the fragment-scoped view model.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    // region Inflate views
    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentAdInsertThankYouPageBinding> = FragmentAdInsertThankYouPageBinding::inflate
    // endregion

    // region States methods
    private fun handleAdInsertThankYouPageError() = with(binding) {
        // Hides the spinner first so a failed load does not leave it spinning behind the error
        // snackbar.
        upsellProgressBar.gone()
        snackbar(R.string.error_unknown).showError()
    }

    private fun handleAdInsertThankYouPageLoading() = with(binding) {
        upsellProgressBar.visible()
    }

    /**
     * The Success payload is cast without a check and is assumed to be an UpsellPremiumProduct;
     * Error and any other state both end in the error handler.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleAdInsertThankYouPageState(data: StateData) {
        when (data) {
            is StateData.Loading -> handleAdInsertThankYouPageLoading()
            is StateData.Success -> handleAdInsertThankYouPageSuccess(data.data as UpsellPremiumProduct)
            is StateData.Error -> handleAdInsertThankYouPageError()
            else -> handleAdInsertThankYouPageError()
        }
    }

    /**
     * The ad must be stored before showTokensInfo runs, because that method reads its subject and
     * thumbnail.
     */
    private fun handleAdInsertThankYouPageSuccess(upsellPremiumProduct: UpsellPremiumProduct) = with(upsellPremiumProduct) {
        this@AdInsertThankYouPageFragment.upsellProductAd = upsellProductAd
        val upsellProductPaymentInformation = upsellProductPaymentInformation
        binding.upsellProgressBar.gone()
        showUpsellCredits(upsellProductPaymentInformation.upsellCredits)
        showUpsellPackages(upsellProductPaymentInformation)
        showPaymentInfo(upsellProductPaymentInformation)
        showTokensInfo(upsellProductPaymentInformation.upsellToken)
    }

    private fun handleAddProductToCartError() = snackbar(R.string.error_unknown).showError()

    /**
     * Has no loading branch: any state other than Success shows the generic error snackbar.
     */
    private fun handleAddProductToCartState(data: StateData) {
        when (data) {
            is StateData.Success -> handleAddProductToCartSuccess(data.data as UpsellPackage)
            is StateData.Error -> handleAddProductToCartError()
            else -> handleAddProductToCartError()
        }
    }

    /**
     * Opens whichever screen getIntentBy picks for the package that was added to the cart.
     */
    private fun handleAddProductToCartSuccess(upsellPackage: UpsellPackage) {
        val intent = getIntentBy(upsellPackage)
        startActivity(intent)
    }
    // endregion

    // region Private methods
    private fun getIntentBy(upsellPackage: UpsellPackage): Intent {
        // The checks run in order. For example, id "serv_free_paid" opens the free page even if it
        // has tokens. A package with metadata.tokens on a device with Google Play services opens
        // the purchase order screen with "google". Any other package opens the payment methods
        // screen.
        return when {
            upsellPackage.id == "serv_free" || upsellPackage.id == "serv_free_paid" || upsellPackage.id == "serv_free_paid_active" ->
                AdInsertFreeThankYouPageActivity.newIntent(requireContext())
            requireContext().isGmsAvailable() && hasTokenPackage(upsellPackage) ->
                PurchaseOrderActivity.newIntent(requireContext(), ProductType.PREMIUM_PRODUCT, "google")
            else -> PaymentMethodsActivity.newIntent(requireContext(), ProductType.PREMIUM_PRODUCT)
        }
    }

    private fun hasTokenPackage(upsellPackage: UpsellPackage): Boolean {
        // The safe call makes a package with null metadata count as having no tokens.
        return upsellPackage.metadata?.tokens != null
    }

    private fun initAdapter() {
        // The lambda reads upsellProductAd and hasToken when it is tapped, not when it is built,
        // so it sees the values from the latest load.
        upsellPackagesAdapter = UpsellPackagesAdapter { upsellPackage ->
            adInsertThankYouPageViewModel.addProductToCart(upsellPackage, upsellProductAd, hasToken)
        }
    }

    private fun initObservers() = with(viewModelFactory) {
        // ViewModelProvider keyed to this fragment returns the same view model instance across
        // configuration changes.
        adInsertThankYouPageViewModel = ViewModelProvider(this@AdInsertThankYouPageFragment, this)[AdInsertThankYouPageViewModel::class.java]
        adInsertThankYouPageViewModel.run {
            liveDataObserve(this@AdInsertThankYouPageFragment, upsellPremiumProductStateData, ::handleAdInsertThankYouPageState)
            liveEventObserve(this@AdInsertThankYouPageFragment, addProductToCartStateData, ::handleAddProductToCartState)
        }
    }

    private fun initRecycler() = with(binding.upsellRecycler) {
        layoutManager = LinearLayoutManager(context)
        adapter = upsellPackagesAdapter
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
    }

    private fun initSupportActionBar() = setSupportActionBar(binding.toolbar)

    private fun initTextWithLink() = with(binding) {
        val endString = getString(R.string.common_information_email)
        val actionString = getString(R.string.common_support_email)
        // Makes the support-email part of the text clickable; a tap starts an email to that
        // address.
        containerTokensAppliedIncl.tokensSupportTextView.withClickableText(endString, actionString) {
            actionSendEmail(requireContext(), actionString)
        }
    }

    private fun showPaymentInfo(upsellProductPaymentInformation: UpsellProductPaymentInformation) = with(binding) {
        val isPaymentRequired = upsellProductPaymentInformation.paymentRequired
        // Paid flow changes the label text and opens navigation at its default tab. The free flow
        // keeps the layout's text and opens the account tab. Both keep the existing filters.
        if (isPaymentRequired) {
            upsellLabelNavigation.setText(R.string.ad_insert_payment_thank_you_page_cancel)
            upsellLabelNavigation.setOnClickListener {
                val intent = NavigationActivity.newIntent(requireContext(), clearFilters = false)
                startActivity(intent)
            }
        } else {
            upsellLabelNavigation.setOnClickListener {
                val intent = NavigationActivity.newIntent(requireContext(), tabPosition = NavigationActivity.BOTTOM_TAB_ACCOUNT, clearFilters = false)
                startActivity(intent)
            }
        }
    }

    private fun showTokensInfo(upsellToken: UpsellPremiumToken?) = with(binding) {
        // With no token, the token views and titles stay as the layout defines them. With a token,
        // the page switches to the tokens layout, showing the ad and the balance.
        if (upsellToken != null) {
            hasToken = true
            initTextWithLink()
            toolbar.title = getString(R.string.ad_insert_payment_thank_you_page_tokens_title)
            containerTokensAppliedIncl.containerTokensApplied.visible()
            containerTokensAppliedIncl.adTextView.text = upsellProductAd.subject
            containerTokensAppliedIncl.adImageView.setUrl(upsellProductAd.thumbnail)
            upsellTitleTextView.text = getString(R.string.ad_insert_payment_thank_you_page_tokens)
            containerTokensAppliedIncl.tokensAvailableTextView.text = getString(
                if (upsellToken.type == TOKEN_IF_CARS) {
                    R.string.ad_insert_payment_thank_you_page_tokens_balance
                } else {
                    R.string.ad_insert_payment_thank_you_page_tokens_balance_default
                },
                upsellToken.balance
            )
        }
    }

    private fun showUpsellCredits(upsellCredits: UpsellCredits) = with(binding) {
        // An empty description leaves the coins container as the layout defines it.
        if (upsellCredits.description.isNotEmpty()) {
            coinsAdInsertThankYouPageIncl.upsellCoinsContainer.visible()
            coinsAdInsertThankYouPageIncl.upsellCoinsDescriptionTextView.text = upsellCredits.description
        }
    }

    private fun showUpsellPackages(upsellProductPaymentInformation: UpsellProductPaymentInformation) {
        binding.upsellRecycler.visible()
        // Passes the loaded package list to the adapter, which must already have been built in
        // onViewCreated.
        upsellPackagesAdapter.set(upsellProductPaymentInformation.upsellPackages)
    }
    // endregion

    // region Fragment lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are set here, before the view exists, so the view model is ready for
        // onViewCreated.
        initObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSupportActionBar()
        initAdapter()
        initRecycler()
        // Starts a fresh load each time the view is created, after the adapter is in place to
        // receive the packages.
        adInsertThankYouPageViewModel.getUpsellPremiumProduct()
    }
    // endregion

    companion object {

        /**
         * Takes no arguments; everything the page shows comes from the view model.
         */
        fun newInstance() = AdInsertThankYouPageFragment()

        // Token types
        private const val TOKEN_IF_CARS = "token_if_cars"
    }
}
