/*
 * Shows the screen a user sees after paying. It reads the product type, payment method, OXXO
 * barcode and pending flag from the fragment arguments and asks the view model for product info in
 * onCreate. It then fills the layout as each observed state arrives. For OXXO payments it shows
 * the reference and instructions, which can be saved to the gallery after a storage-permission
 * check or shared as an image. An offer banner appears when the offer state completes, and tapping
 * it calls acceptOffer, whose result ends the banner's progress. All analytics go through the view
 * model's trackEvent.
 */
package com.oblera.android.smmx.payments.fragment

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblera.android.core.extension.addExchangeRate
import com.oblera.android.core.extension.decimalPrice
import com.oblera.android.core.extension.orDefault
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.shopping.cart.domain.Product
import com.oblera.android.payments.shopping.cart.domain.ProductType
import com.oblera.android.payments.shopping.pay.methods.domain.PaymentMethod
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.FragmentPaymentThankYouPageBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.smmx.payments.activity.PurchaseOrderDetailsActivity
import com.oblera.android.smmx.payments.adapter.PurchaseOrderAdsAdapter
import com.oblera.android.smmx.payments.analytics.createAdInsertContactCarPurchaseOfferParametersMap
import com.oblera.android.smmx.payments.analytics.createAdInsertViewCarPurchaseOfferParametersMap
import com.oblera.android.smmx.payments.analytics.createPaymentsViewReferenceOxxoParametersMap
import com.oblera.android.smmx.payments.analytics.createPaymentsViewThankYouPageParametersMap
import com.oblera.android.smmx.payments.utils.getPaymentMethodIcon
import com.oblera.android.smmx.payments.utils.isOxxoPaymentMethod
import com.oblera.android.smmx.payments.viewmodel.PaymentThankYouPageViewModel
import com.oblera.android.smmx.util.createInfoDialog
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.getPluralString
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.supportActionBar
import com.oblera.android.ui.extension.urlChromeIntent
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.extension.withClickableText
import com.oblera.android.ui.util.actionSendEmail
import com.oblera.android.ui.util.saveAndShareView
import com.oblera.android.ui.util.saveViewIntoGallery
import javax.inject.Inject

class PaymentThankYouPageFragment : DaggerSupportViewBindingFragment<FragmentPaymentThankYouPageBinding>() {

    companion object {
        /**
         * Caps how many selected ads are listed inline. For example, 7 ads shows the first 5 and
         * reveals the "more details" link, while exactly 5 shows all of them and leaves the link
         * as the layout set it.
         */
        private const val VISIBLE_ITEMS = 5

        /**
         * The bundle is attached as is. A null bundle makes every argument getter below fall back
         * to its empty value.
         */
        fun newInstance(bundle: Bundle?) = PaymentThankYouPageFragment().apply {
            arguments = bundle
        }
    }

    /**
     * initObservers reads this in onCreate, so it must already be set by then; reading an unset
     * lateinit throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned only in initObservers, so every other use relies on onCreate having run first.
     */
    private lateinit var paymentThankYouPageViewModel: PaymentThankYouPageViewModel

    /**
     * Lazy and held by the fragment, so the same adapter is reattached by initAdsRecycler each
     * time the view is recreated.
     */
    private val purchaseOrderAdsAdapter by lazy { PurchaseOrderAdsAdapter() }

    /**
     * Each access re-reads the arguments; a missing key or null arguments yields an empty string.
     */
    private val productType: String
        get() = arguments?.getString("payment_thank_you_page_product_type").orEmpty()

    private val paymentMethod: String
        get() = arguments?.getString("payment_thank_you_page_pay_method").orEmpty()

    private val barcode: String
        get() = arguments?.getString("payment_thank_you_page_barcode").orEmpty()

    /**
     * Decides whether the pending text replaces the success message. A missing value falls back
     * through orDefault.
     */
    private val isPendingPurchase: Boolean
        get() = arguments?.getBoolean("payment_thank_you_page_status").orDefault()

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment reaches the created state.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                downloadPaymentContainer()
            } else {
                // When permission is denied, the user is told why storage access is needed and
                // the request is not repeated until the download button is tapped again.
                snackbar(R.string.common_storage_required_text)
            }
        }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaymentThankYouPageBinding =
        FragmentPaymentThankYouPageBinding::inflate

    /**
     * Runs once per fragment instance rather than per view, so the product request is not repeated
     * when only the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the next line because it also creates the view model that
        // getProductInfo is called on.
        initObservers()
        paymentThankYouPageViewModel.getProductInfo(productType, paymentMethod)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSupportActionBar()
        initListeners()
        initAdsRecycler()
        initTextWithLink()
        // Runs last because it may overwrite successTextView, and it sends a screen event on every
        // view creation.
        handleThankYouPageSuccess()
    }

    override fun onDestroyView() {
        // Drops the view model's running subscriptions together with the view, so results no
        // longer arrive for a destroyed binding.
        paymentThankYouPageViewModel.clearCompositeDisposable()
        // Clears click listeners so the old views stop holding lambdas that capture this fragment.
        binding.apply {
            containerPurchaseAdsDetailContainer.moreDetailsTextView.setOnClickListener(null)
            navigateMyAccountButton.setOnClickListener(null)
            containerPaymentMethodSuccessContainer.shareButton.setOnClickListener(null)
            containerPaymentMethodSuccessContainer.downloadButton.setOnClickListener(null)
        }
        super.onDestroyView()
    }

    private fun initObservers() {
        // Scoped to this fragment, so the same view model instance is returned after configuration
        // changes.
        paymentThankYouPageViewModel = ViewModelProvider(this, viewModelFactory)[PaymentThankYouPageViewModel::class.java].apply {
            liveDataObserve(getProductInfoStateData, ::handleProductInfoState)
            liveDataObserve(getPaymentMethodStateData, ::handlePaymentMethodState)
            liveDataObserve(getOfferStateData, ::handleOfferState)
            liveDataObserve(acceptOfferStateData, ::handleAcceptOfferState)
        }
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        // The close icon is set only when the host provides an action bar.
        supportActionBar()?.let { actionBar ->
            actionBar.displayHomeIcon(R.drawable.ic_close_white, true)
        }
    }

    private fun initListeners() {
        binding.apply {
            navigateMyAccountButton.setOnClickListener {
                startActivity(
                    NavigationActivity.newIntent(
                        requireContext(),
                        NavigationActivity.BOTTOM_TAB_ACCOUNT,
                        false,
                        false
                    )
                )
            }
            containerPaymentMethodSuccessContainer.shareButton.setOnClickListener {
                sharePaymentContainer()
            }
            // Download goes through the permission check, while share captures the view straight
            // away.
            containerPaymentMethodSuccessContainer.downloadButton.setOnClickListener {
                requestStoragePermission()
            }
            purchaseOfferBanner.setOfferActionLinkClickListener {
                requireContext().urlChromeIntent(getString(R.string.offer_banner_help_link_url))
            }
        }
    }

    private fun initAdsRecycler() {
        binding.containerPurchaseAdsDetailContainer.adsRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = purchaseOrderAdsAdapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
    }

    private fun initTextWithLink() {
        val informationEmail = getString(R.string.common_information_email)
        val paymentsInfo = getString(R.string.payment_thank_you_page_help)
        val emailSupport = getString(R.string.common_support_email)

        // In both texts the given substrings are linked to a handler that composes an email to the
        // support address.
        binding.successDescriptionTextView.withClickableText(informationEmail, emailSupport) {
            actionSendEmail(requireContext(), emailSupport)
        }

        binding.paymentHelpTextView.withClickableText(paymentsInfo, emailSupport) {
            actionSendEmail(requireContext(), emailSupport)
        }
    }

    private fun handleThankYouPageSuccess() {
        // Pending text is set first, so for an OXXO payment showOxxoThankYouPageSuccess below
        // replaces it with the OXXO message.
        if (isPendingPurchase) {
            binding.successTextView.text = getString(R.string.payment_thank_you_page_pending)
        }

        // Exactly one of the two screen events is sent, chosen by whether the payment method is
        // OXXO.
        if (!isOxxoPaymentMethod(paymentMethod)) {
            sendEvent("payments_view_thank_you_page", createPaymentsViewThankYouPageParametersMap())
        } else {
            sendEvent("payments_view_reference_oxxo", createPaymentsViewReferenceOxxoParametersMap())
            showOxxoThankYouPageSuccess()
        }
    }

    private fun handleProductInfoState(stateData: StateData) {
        when (stateData) {
            is StateData.Success -> {
                // Every state other than Success shows the generic error. The cast assumes Success
                // carries a Product and throws otherwise.
                showProduct(stateData.data as Product)
            }

            else -> {
                snackbar(R.string.error_unknown)
            }
        }
    }

    private fun handlePaymentMethodState(stateData: StateData) {
        when (stateData) {
            is StateData.Success -> {
                // Same pattern as product info: the cast expects a PaymentMethod, and any other
                // state shows the generic error.
                showPaymentMethod(stateData.data as PaymentMethod)
            }

            else -> {
                snackbar(R.string.error_unknown)
            }
        }
    }

    /**
     * Only Complete reveals the banner; every other state is ignored silently.
     */
    private fun handleOfferState(stateData: Any?) {
        when (stateData) {
            is StateData.Complete -> showOffer()
        }
    }

    private fun handleAcceptOfferState(stateData: Any?) {
        // Stopped before branching, so both success and failure end the spinner that the banner's
        // button started.
        binding.purchaseOfferBanner.stopProgress()
        when (stateData) {
            is StateData.Success -> {
                binding.purchaseOfferBanner.updateOfferBanner()
            }

            else -> {
                snackbar(R.string.error_unknown)
            }
        }
    }

    private fun showProduct(product: Product) {
        // Type strings are matched against enum names. An unmatched type fills none of the product
        // views, but the total below is still set.
        when (product.type) {
            ProductType.COINS_PACKAGE.name -> showCoinsProduct(product)
            ProductType.PREMIUM_PRODUCT.name -> showPremiumProduct(product)
            ProductType.TOKENS_PACKAGE.name -> showTokensProduct(product)
        }
        binding.containerPaymentMethodSuccessContainer.totalAmountTextView.text =
            product.amount.decimalPrice().addExchangeRate()
    }

    private fun showTokensProduct(product: Product) {
        binding.containerPurchaseInformationContainer.apply {
            productNameTextView.text = product.name
            productPriceTextView.text = product.amount.decimalPrice().addExchangeRate()
            productDescriptionTextView.text = product.label
        }
        binding.containerTokensUseInfoContainer.apply {
            tokenInfoPurchase.visible()
            tokensDescription.text = product.description
        }
    }

    private fun showCoinsProduct(product: Product) {
        binding.containerPurchaseInformationContainer.apply {
            productNameTextView.text = product.name
            productPriceTextView.text = product.amount.decimalPrice().addExchangeRate()
            // Coins packages show the description inside a formatted string instead of the label.
            productDescriptionTextView.text = getString(
                R.string.purchase_order_coins_packages_text,
                product.description
            )
        }
    }

    private fun showPremiumProduct(product: Product) {
        binding.containerPurchaseInformationContainer.apply {
            // The name is prefixed with the number of selected ads, for example 3 ads and a
            // product name give the formatted text built from "3" and that name.
            productNameTextView.text = getString(
                R.string.purchase_order_multiple_bump_name_text,
                product.selectAds.size.toString(),
                product.name
            )
            productPriceTextView.text = product.amount.decimalPrice().addExchangeRate()
            productDescriptionTextView.text = product.label
        }
        showAds(product)
        // Token usage info is shown only when the metadata carries a non-null tokens value.
        product.metadata?.tokens?.let {
            binding.containerTokensUseInfoContainer.tokenInfoPurchase.visible()
            binding.containerTokensUseInfoContainer.tokensDescription.text = product.description
        }
    }

    private fun showAds(product: Product) {
        // Falls back to the product name when the metadata or its payment detail is null.
        val title = product.metadata?.paymentDetail ?: product.name

        if (product.selectAds.size > VISIBLE_ITEMS) {
            binding.containerPurchaseAdsDetailContainer.moreDetailsTextView.visible()
            purchaseOrderAdsAdapter.set(product.selectAds.take(VISIBLE_ITEMS))
        } else {
            purchaseOrderAdsAdapter.set(product.selectAds)
        }
        binding.containerPurchaseAdsDetailContainer.apply {
            // The plural and count use the full selectAds size, not the truncated list, so 7 ads
            // reads as 7 even though only 5 rows are shown.
            purchaseDetailTextView.text =
                requireContext().getPluralString(
                    R.plurals.purchase_order_detail_info_text,
                    product.selectAds.size,
                    title
                )
            purchaseCardDetail.visible()
            moreDetailsTextView.setOnClickListener {
                // Passes only the product type string, not the product or its ad list.
                startActivity(PurchaseOrderDetailsActivity.newIntent(requireContext(), productType))
            }
        }
    }

    private fun showPaymentMethod(paymentMethod: PaymentMethod) {
        binding.containerPaymentMethodSuccessContainer.apply {
            paymentMethodIcon.setImageResource(getPaymentMethodIcon(paymentMethod.type))
            paymentMethodNameTextView.text = paymentMethod.title
        }
    }

    private fun showOxxoThankYouPageSuccess() {
        binding.apply {
            successTextView.text = getString(R.string.payment_thank_you_page_oxxo_success)
            containerPaymentMethodSuccessContainer.containerOxxoInstructions.visible()
            // Shows the barcode argument as the payment reference; it is empty if none was passed.
            containerPaymentMethodSuccessContainer.referenceTextView.text = barcode
        }
    }

    private fun showOffer() {
        // Sent each time the offer state completes, before the banner is made visible.
        sendEvent("ad_insert_view_car_purchase_offer", createAdInsertViewCarPurchaseOfferParametersMap())

        binding.purchaseOfferBanner.apply {
            visible()
            // Each tap starts the banner's progress and calls acceptOffer, and the outcome returns
            // through acceptOfferStateData to handleAcceptOfferState.
            setOfferActionButtonClickListener {
                startProgress()
                paymentThankYouPageViewModel.acceptOffer()
                sendEvent("ad_insert_contact_car_purchase_offer", createAdInsertContactCarPurchaseOfferParametersMap())
            }
        }
    }

    private fun downloadPaymentContainer() {
        binding.apply {
            val paymentMethod = containerPaymentMethodSuccessContainer
            // The buttons are hidden while the instructions are captured
            paymentMethod.shareButton.gone()
            paymentMethod.downloadButton.gone()

            // Captures only the OXXO instructions container, not the whole screen.
            saveViewIntoGallery(
                requireContext(),
                containerPaymentMethodSuccessContainer.containerOxxoInstructions
            )

            // Shown again right after the save call returns.
            paymentMethod.shareButton.visible()
            paymentMethod.downloadButton.visible()
        }
    }

    private fun sharePaymentContainer() {
        binding.apply {
            val paymentMethod = containerPaymentMethodSuccessContainer
            // The buttons are hidden while the instructions are captured
            paymentMethod.shareButton.gone()
            paymentMethod.downloadButton.gone()

            // Same capture as download, but no storage permission is requested first.
            saveAndShareView(
                requireContext(),
                containerPaymentMethodSuccessContainer.containerOxxoInstructions
            )

            paymentMethod.shareButton.visible()
            paymentMethod.downloadButton.visible()
        }
    }

    private fun requestStoragePermission() {
        // Three paths: already granted saves at once; if a rationale is due, an explanation dialog
        // comes first; otherwise the system request is launched directly.
        if (ContextCompat.checkSelfPermission(
                requireContext(), WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED) {
            downloadPaymentContainer()
        } else if (shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)) {
            showPermissionRequestExplanation()
        } else {
            requestPermissionLauncher.launch(WRITE_EXTERNAL_STORAGE)
        }
    }

    private fun showPermissionRequestExplanation() {
        // Stored under a key so the base fragment can show it by that key. Confirming the dialog
        // launches the system permission request.
        dialogMap["createInfoDialog"] = createInfoDialog(
            requireContext(),
            getString(R.string.common_permission_required_text),
            getString(R.string.common_storage_required_text))
        {
            requestPermissionLauncher.launch(WRITE_EXTERNAL_STORAGE)
        }
        showDialog("createInfoDialog")
    }

    /**
     * Passes the event name and parameters to the view model, which is reached only after
     * onCreate.
     */
    private fun sendEvent(screenName: String, extras: Map<String, String>) {
        paymentThankYouPageViewModel.trackEvent(screenName, extras)
    }
}
