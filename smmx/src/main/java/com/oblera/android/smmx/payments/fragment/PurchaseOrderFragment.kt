/*
 * Shows a purchase order summary screen and drives payment for it. When the view is created it
 * asks the view model for the summary of the product type and payment method read from the launch
 * bundle. It then renders the product, the payment method and an optional invoice section, and
 * enables the pay button. The pay button either starts the Google Play billing flow with
 * previously fetched product details, or creates a purchase order with a token from the bundle. A
 * completed order triggers pay(), and the service reply leads to the thank-you screen, to
 * consuming a Google purchase, or to error handling. Mutable fields carry state between these
 * asynchronous callbacks and the invoice and billing agreement screens that return through
 * activity result launchers.
 */
package com.oblera.android.smmx.payments.fragment

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.extension.addExchangeRate
import com.oblera.android.core.extension.decimalPrice
import com.oblera.android.core.extension.space
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.shopping.cart.domain.Product
import com.oblera.android.payments.shopping.cart.domain.ProductType
import com.oblera.android.payments.shopping.invoice.domain.InvoiceData
import com.oblera.android.payments.shopping.order.domain.BillingClientConsumeResult
import com.oblera.android.payments.shopping.order.domain.BillingClientGetProductDetailsResult
import com.oblera.android.payments.shopping.pay.domain.PayPalPayment
import com.oblera.android.payments.shopping.pay.domain.ServiceReply
import com.oblera.android.payments.shopping.pay.methods.domain.PaymentMethod
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.FragmentPurchaseOrderBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.payments.activity.BillingAgreementActivity
import com.oblera.android.smmx.payments.activity.InvoiceActivity
import com.oblera.android.smmx.payments.activity.PaymentThankYouPageActivity
import com.oblera.android.smmx.payments.activity.PurchaseOrderDetailsActivity
import com.oblera.android.smmx.payments.adapter.PurchaseOrderAdsAdapter
import com.oblera.android.smmx.payments.analytics.createPaymentsErrorMessageOxxoParametersMap
import com.oblera.android.smmx.payments.analytics.createPaymentsErrorMessageParametersMap
import com.oblera.android.smmx.payments.exception.PaymentException
import com.oblera.android.smmx.payments.model.PurchaseOrderUi
import com.oblera.android.smmx.payments.utils.ConfirmationOrderDialog
import com.oblera.android.smmx.payments.utils.getPaymentMethodIcon
import com.oblera.android.smmx.payments.viewmodel.PurchaseOrderViewModel
import com.oblera.android.smmx.util.createInfoDialog
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.getBundleExtra
import com.oblera.android.ui.extension.getPluralString
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.showSuccess
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.supportActionBar
import com.oblera.android.ui.extension.visible
import javax.inject.Inject
import timber.log.Timber

@Suppress("TooManyFunctions")
class PurchaseOrderFragment : DaggerSupportViewBindingFragment<FragmentPurchaseOrderBinding>() {

    /**
     * Used in initObservers to get the view model, so it has to be set before onCreate runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned only in initObservers from onCreate; onViewCreated and every handler below call
     * into it and rely on that having happened first.
     */
    private lateinit var purchaseOrderViewModel: PurchaseOrderViewModel
    /**
     * Built on first access in initAdsRecycler and held by the fragment, not the binding, so the
     * same adapter is reused when the view is recreated.
     */
    private val purchaseOrderAdsAdapter by lazy {
        PurchaseOrderAdsAdapter()
    }

    /**
     * True while filled invoice data is shown and not dismissed. It is copied into the view model
     * just before pay() in handlePurchaseOrderComplete.
     */
    private var requireInvoice: Boolean = false

    /**
     * Only RESULT_OK reloads invoice data; a cancelled invoice screen leaves the current invoice
     * display as it was.
     */
    private val invoiceLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                updateInvoiceData()
            }
        }

    /**
     * Every result code is forwarded, including cancel, so the confirmation dialog is closed
     * whatever the user did.
     */
    private val billingLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            billingAgreementAccepted(result.resultCode)
        }

    /**
     * On RESULT_OK it creates the order with the token of the PayPal payment stored by
     * handleBillingAgreement, or shows the generic error when no payment or token was stored. Any
     * other code only closes the dialog.
     */
    private fun billingAgreementAccepted(resultCode: Int) {
        hideConfirmationDialog()
        if (resultCode == Activity.RESULT_OK) {
            payPalPayment?.tokenId?.let {
                purchaseOrderViewModel.createPurchaseOrder(it)
            } ?: run {
                handleUnknownError()
            }
        }
    }

    override val bindingInflater: Function3<
        LayoutInflater,
        ViewGroup?,
        Boolean,
        FragmentPurchaseOrderBinding> =
        FragmentPurchaseOrderBinding::inflate
    /**
     * Set by purchaseUpdateEvent; a non-null value makes handleServiceReplySuccess consume the
     * purchase instead of going straight to the thank-you page.
     */
    private var googlePurchase: Purchase? = null
    /**
     * Filled only by a successful product details result; until then the pay button does nothing
     * for the "google" method.
     */
    private var productDetails: ProductDetails? = null
    /**
     * Kept between launching the billing agreement activity and its result so the token is still
     * at hand when the result arrives.
     */
    private var payPalPayment: PayPalPayment? = null
    /**
     * Elapsed-realtime time of the last accepted pay click; starting at 0 lets the first click
     * through.
     */
    private var mLastClickTime: Long = 0L

    /**
     * Falls back to an empty string when the bundle or the key is absent.
     */
    private fun getConektaToken(): String {
        return getPurchaseOrderBundle()?.getString("conekta_token") ?: ""
    }

    /**
     * Only the general expenses code maps to its label; any other code, including an empty one,
     * shows the "to define" label.
     */
    private fun getInvoiceUse(cfdi: String): String {
        val cfdi01Index = getString(R.string.payment_invoice_usage_general_expenses_code)
        return if (cfdi == cfdi01Index) {
            getString(R.string.payment_invoice_usage_general_expenses)
        } else {
            getString(R.string.payment_invoice_usage_to_define)
        }
    }

    private fun getPayButtonText(): Int {
        return if (getPaymentMethodType() == "oxxo") {
            R.string.payments_pay_button_with_oxxo_text
        } else {
            R.string.payments_pay_button_text
        }
    }

    /**
     * Empty when the bundle or key is absent, so every comparison with "oxxo", "google" or
     * "credits" fails and the default branches run.
     */
    private fun getPaymentMethodType(): String {
        return getPurchaseOrderBundle()?.getString("payment_method_type") ?: ""
    }

    /**
     * Fills the resource with the number of selected ads and the product name, e.g. 3 ads yield
     * "3" as the first argument.
     */
    private fun getPremiumProductName(product: Product): String {
        return getString(
            R.string.purchase_order_multiple_bump_name_text,
            product.selectAds.size.toString(),
            product.name
        )
    }

    /**
     * Returns the enum constant name, which is the form passed to the view model, the details
     * activity and the thank-you page.
     */
    private fun getProductType(): String {
        val productType = getPurchaseOrderBundle()?.getSerializable("product_type")
        return (productType as ProductType).name
    }

    /**
     * Every launch parameter of this screen is read from this one bundle extra.
     */
    private fun getPurchaseOrderBundle(): Bundle? {
        return getBundleExtra("purchase_order_bundle")
    }

    /**
     * The payment is stored before launching so billingAgreementAccepted can read its token; the
     * agreement page is opened with the payment's href.
     */
    @VisibleForTesting
    internal fun handleBillingAgreement(payPalPayment: PayPalPayment) {
        this.payPalPayment = payPalPayment
        billingLauncher.launch(
            BillingAgreementActivity.newIntent(requireContext(), payPalPayment.href)
        )
    }

    /**
     * Consumption is the last step of a Google purchase. Success goes to the thank-you page, which
     * closes the dialog itself. Any other result closes the dialog and shows the generic error.
     */
    @VisibleForTesting
    internal fun handleConsumePurchaseResult(result: BillingClientConsumeResult) {
        when (result) {
            is BillingClientConsumeResult.Success -> {
                navigateToPaymentThankYouPageActivity()
            }

            else -> {
                hideConfirmationDialog()
                handleUnknownError()
            }
        }
    }

    /**
     * Complete means the order exists, so payment proceeds; an error shows the generic message;
     * other states, such as loading, are only logged.
     */
    @VisibleForTesting
    internal fun handleCreatePurchaseOrderState(state: StateData) {
        when (state) {
            is StateData.Complete -> handlePurchaseOrderComplete()
            is StateData.Error -> handleUnknownError()
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * Fired by the view model's invoice event; the outcome comes back through invoiceLauncher.
     */
    private fun handleInvoiceEvent() {
        invoiceLauncher.launch(
            InvoiceActivity.newIntent(requireContext())
        )
    }

    /**
     * Success shows the invoice as filled and Error is only logged. Every other state, loading
     * included, shows the generic error.
     */
    @VisibleForTesting
    internal fun handleInvoiceUpdatedState(state: StateData) {
        when (state) {
            is StateData.Success -> {
                handleInvoiceUpdatedSuccess(state.data as InvoiceData)
            }

            is StateData.Error -> {
                Timber.d("Error getting invoice updated: ${state.error}")
            }

            else -> handleUnknownError()
        }
    }

    private fun handleInvoiceUpdatedSuccess(data: InvoiceData) {
        showInvoiceDataFilled(data)
    }

    /**
     * Success caches the details for the pay button, a missing product gets its own message, and
     * every other result the generic error.
     */
    @VisibleForTesting
    internal fun handleProductDetailStateResult(result: BillingClientGetProductDetailsResult) {
        when (result) {
            is BillingClientGetProductDetailsResult.Success -> {
                productDetails = result.productDetails
            }

            is BillingClientGetProductDetailsResult
                .NoProductDetailsFoundForProductId -> {
                noProductFound()
            }

            else -> handleUnknownError()
        }
    }

    /**
     * The flag is written before pay() so the payment uses the user's current invoice choice.
     */
    private fun handlePurchaseOrderComplete() {
        purchaseOrderViewModel.isInvoiceRequired = requireInvoice
        purchaseOrderViewModel.pay()
    }

    /**
     * Loading shows the spinner, Success hides it and renders the summary, and any other state
     * hides it after showing the generic error.
     */
    @VisibleForTesting
    internal fun handlePurchaseOrderSummaryState(state: StateData) {
        when (state) {
            is StateData.Loading -> {
                binding.confirmLoading.visible()
            }

            is StateData.Success -> {
                binding.confirmLoading.gone()
                handlePurchaseOrderSummarySuccess(state.data as PurchaseOrderUi)
            }

            else -> {
                handleUnknownError()
                binding.confirmLoading.gone()
            }
        }
    }

    /**
     * Credits purchases never show the invoice section.
     */
    private fun handlePurchaseOrderSummarySuccess(ui: PurchaseOrderUi) {
        showProduct(ui.product)
        showPaymentMethod(ui.paymentMethod)
        if (ui.paymentMethod.type != "credits") {
            showInvoice(ui.invoiceData)
        }
        binding.purchaseOrderNestedScroll.visible()
        // The button is enabled only here, once a summary has arrived.
        binding.purchaseOrderPayBottomBar.apply {
            text = this@PurchaseOrderFragment.getString(getPayButtonText())
            isEnabled = true
            setOnClickListener {
                // Clicks within 1500 ms of the last accepted click are ignored. For example, if a
                // click is accepted at 10000 ms, one at 11200 ms (1200 ms later) is dropped. One
                // at 11600 ms (1600 ms later) is accepted and becomes the new reference.
                if (SystemClock.elapsedRealtime() - mLastClickTime < MIN_CLICK_INTERVAL) {
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()

                // For Google no order is created here; it is created after Play reports the
                // purchase through purchaseUpdateEvent. Without loaded details the click does
                // nothing but still resets the timer.
                if (getPaymentMethodType() == "google") {
                    productDetails?.let {
                        launchPurchaseFlow(it)
                    }
                } else {
                    purchaseOrderViewModel.createPurchaseOrder(getConektaToken())
                }
            }
        }
    }

    /**
     * Closes the dialog and tracks an analytics event whose name and parameters depend on whether
     * the method is "oxxo", then shows an error suited to the exception type.
     */
    private fun handleServiceReplyError(state: StateData.Error) {
        val isOxxo = getPaymentMethodType() == "oxxo"
        hideConfirmationDialog()
        purchaseOrderViewModel.trackEvent(
            if (isOxxo) {
                "payments_error_message_oxxo"
            } else {
                "payments_error_message"
            },
            if (isOxxo) {
                createPaymentsErrorMessageOxxoParametersMap()
            } else {
                createPaymentsErrorMessageParametersMap()
            }
        )
        // The Authentication case must stay before the general ApiHttpException case, because when
        // takes the first matching branch.
        when (val error = state.error) {
            is ApiHttpException.Authentication -> restartSession()
            is ApiHttpException -> snackbar(state.error.message).showError()
            is PaymentException -> showErrorDialog(error)
            else -> handleUnknownError()
        }
    }

    /**
     * The dialog content depends on the payment method type passed in.
     */
    private fun handleServiceReplyLoading() {
        ConfirmationOrderDialog.showDialog(childFragmentManager, getPaymentMethodType())
    }

    /**
     * Any state other than loading, success or error just closes the confirmation dialog.
     */
    @VisibleForTesting
    internal fun handleServiceReplyState(state: StateData) {
        when (state) {
            is StateData.Loading -> handleServiceReplyLoading()
            is StateData.Success -> handleServiceReplySuccess(state.data as ServiceReply)
            is StateData.Error -> handleServiceReplyError(state)
            else -> hideConfirmationDialog()
        }
    }

    /**
     * A "Pending" status (exact, case-sensitive match) wins even when a Google purchase exists.
     * Otherwise a stored Google purchase is consumed, and all other replies open the thank-you
     * page with the reply's barcode.
     */
    private fun handleServiceReplySuccess(serviceReply: ServiceReply) {
        when {
            serviceReply.metadataStatus == PENDING_STATUS -> {
                navigateToPaymentThankYouPageActivity(status = true)
            }

            googlePurchase != null -> validatePurchase(googlePurchase!!)

            else -> navigateToPaymentThankYouPageActivity(barcode = serviceReply.barcode)
        }
    }

    private fun handleUnknownError() {
        snackbar(getString(R.string.error_unknown)).showError()
    }

    private fun hideConfirmationDialog() {
        ConfirmationOrderDialog.hideProgressDialog()
    }

    private fun initAdsRecycler() {
        binding.containerPurchaseAdsDetailContainer.adsRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = purchaseOrderAdsAdapter
            // optimize the recyclerView adding this line after the LayoutManager be set
            setHasFixedSize(true)
            // Scrolling is left to the outer nested scroll view that contains this list.
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Called once per fragment instance from onCreate, so the view model exists before
     * onViewCreated calls into it.
     */
    private fun initObservers() {
        purchaseOrderViewModel = ViewModelProvider(this, viewModelFactory).get(
            PurchaseOrderViewModel::class.java
        )

        liveDataObserve(
            purchaseOrderViewModel.getPurchaseOrderSummaryStateData,
            ::handlePurchaseOrderSummaryState
        )
        liveDataObserve(
            purchaseOrderViewModel.getInvoiceUpdatedStateData,
            ::handleInvoiceUpdatedState
        )
        liveDataObserve(
            purchaseOrderViewModel.createPurchaseOrderStateData,
            ::handleCreatePurchaseOrderState
        )
        liveEventObserve(
            purchaseOrderViewModel.navigateToInvoiceEvent
        ) {
            handleInvoiceEvent()
        }
        liveDataObserve(
            purchaseOrderViewModel.getServiceReplyStateData,
            ::handleServiceReplyState
        )
        liveEventObserve(
            purchaseOrderViewModel.navigateToBillingAgreementEvent,
            ::handleBillingAgreement
        )

        liveDataObserve(
            purchaseOrderViewModel.getProductDetailStateResult,
            ::handleProductDetailStateResult
        )

        liveDataObserve(
            purchaseOrderViewModel.consumePurchaseResult,
            ::handleConsumePurchaseResult
        )

        // Play purchase updates arrive here and feed purchaseUpdateEvent, which starts order
        // creation with the purchase token.
        liveEventObserve(
            purchaseOrderViewModel.purchasesUpdateLiveData,
            ::purchaseUpdateEvent
        )
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar()
        actionBar?.let {
            it.displayHomeIcon(R.drawable.ic_arrow_white, true)
        }
    }

    /**
     * Builds billing params for this single product and launches the flow through the view model's
     * billing client; the outcome arrives later through purchasesUpdateLiveData, not as a return
     * value.
     */
    private fun launchPurchaseFlow(productDetails: ProductDetails) {
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .build()
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams))
            .build()
        purchaseOrderViewModel.billingClient.launchBillingFlow(
            requireActivity(),
            billingFlowParams
        )
    }

    private fun navigateToInvoiceActivity() {
        purchaseOrderViewModel.navigateToInvoiceActivity()
    }

    /**
     * Closes the dialog first. Pay method and product type are always put in the bundle; status
     * and barcode are added only when non-null.
     */
    private fun navigateToPaymentThankYouPageActivity(
        barcode: String? = null,
        status: Boolean? = null
    ) {
        hideConfirmationDialog()
        val bundle = Bundle()
        bundle.putString(
            "payment_thank_you_page_pay_method",
            getPaymentMethodType()
        )
        bundle.putString(
            "payment_thank_you_page_product_type",
            getProductType()
        )
        status?.let {
            bundle.putBoolean(
                "payment_thank_you_page_status",
                it
            )
        }
        barcode?.let {
            bundle.putString(
                "payment_thank_you_page_barcode",
                it
            )
        }
        startActivity(
            PaymentThankYouPageActivity.newIntent(
                context,
                bundle
            )
        )
    }

    private fun noProductFound() {
        snackbar(getString(R.string.purchase_order_no_product_found)).showError()
    }

    /**
     * The field is overwritten even with null, so a later service reply will not consume an older
     * purchase; only a non-null purchase creates an order with its token.
     */
    @VisibleForTesting
    internal fun purchaseUpdateEvent(purchase: Purchase?) {
        googlePurchase = purchase
        if (purchase != null) {
            purchaseOrderViewModel.createPurchaseOrder(purchase.purchaseToken)
        }
    }

    /**
     * Lists at most 5 ads and reveals the "more details" link only when there are more. With 7
     * ads, the first 5 are listed, the link is visible, and the plural text still uses the full
     * count of 7. The payment detail falls back to the product name when metadata or its
     * paymentDetail is null.
     */
    private fun showAds(product: Product) {
        val paymentDetail = product.metadata?.paymentDetail ?: product.name
        if (product.selectAds.size > VISIBLE_ITEMS) {
            binding.containerPurchaseAdsDetailContainer.moreDetailsTextView.visible()
            purchaseOrderAdsAdapter.set(product.selectAds.take(VISIBLE_ITEMS))
        } else {
            purchaseOrderAdsAdapter.set(product.selectAds)
        }
        val purchaseCardContainersList = binding.containerPurchaseAdsDetailContainer
        purchaseCardContainersList.purchaseDetailTextView.text = requireContext().getPluralString(
            R.plurals.purchase_order_detail_info_text,
            product.selectAds.size,
            paymentDetail
        )
        binding.containerPurchaseAdsDetailContainer.purchaseCardDetail.visible()
        binding.containerPurchaseAdsDetailContainer.moreDetailsTextView.setOnClickListener {
            startActivity(
                PurchaseOrderDetailsActivity.newIntent(requireContext(), getProductType())
            )
        }
    }

    private fun showCoinsProduct(product: Product) {
        val productInfo = binding.containerPurchaseInformationContainer
        productInfo.productNameTextView.text = product.name
        // The amount goes through decimalPrice and then addExchangeRate, the same formatting used
        // for the other product kinds.
        productInfo.productPriceTextView.text = product.amount.decimalPrice().addExchangeRate()
        productInfo.productDescriptionTextView.text =
            getString(R.string.purchase_order_coins_packages_text, product.description)
    }

    /**
     * The dialog is registered in dialogMap under a key and then shown by that same key.
     */
    private fun showErrorDialog(error: PaymentException) {
        dialogMap.put(
            "createInfoDialog",
            createInfoDialog(requireContext(), error.data.header, error.data.message)
        )
        showDialog("createInfoDialog")
    }

    /**
     * The decision is made at click time against the data captured here: empty data opens the
     * invoice screen, otherwise it is shown as filled.
     */
    private fun showInvoice(data: InvoiceData) {
        binding.invoiceAddDataButton.apply {
            visible()
            setOnClickListener {
                if (data.isInvoiceDataEmpty()) {
                    navigateToInvoiceActivity()
                } else {
                    showInvoiceDataFilled(data)
                }
            }
        }
    }

    /**
     * Builds six lines: name, RFC, address, zip code, phone with email, and usage label. The
     * interior number is added to the address only when not blank.
     */
    private fun showInvoiceData(data: InvoiceData) {
        val lineSeparator = System.lineSeparator()
        val invoiceTextFormat = StringBuilder().apply {
            append(data.name)
            append(lineSeparator)
            append(getString(R.string.purchase_order_rfc_text, data.rfc))
            append(lineSeparator)
            append(data.street)
            append(String.space())
            append(data.exteriorNumber)
            append(String.space())
            if (data.interiorNumber.isNotBlank()) {
                append(data.interiorNumber)
                append(String.space())
            }
            append(data.municipality)
            append(String.space())
            append(data.city)
            append(String.space())
            append(data.state)
            append(lineSeparator)
            append(getString(R.string.purchase_order_zip_code_text, data.zip))
            append(lineSeparator)
            append(data.phone)
            append(String.space())
            append(data.email)
            append(lineSeparator)
            append(getInvoiceUse(data.cfdi))
        }.toString()
        binding.containerPurchaseInvoiceContainer.invoiceRfcTextView.text = invoiceTextFormat
    }

    /**
     * Marks the invoice as required and rebinds both links on each call. "Not required" reverses
     * it by hiding the container, showing the add button and clearing requireInvoice.
     */
    private fun showInvoiceDataFilled(data: InvoiceData) {
        val containerPurchaseInvoiceList = binding.containerPurchaseInvoiceContainer
        containerPurchaseInvoiceList.invoiceContainer.visible()
        binding.invoiceAddDataButton.gone()
        requireInvoice = true
        showInvoiceData(data)
        containerPurchaseInvoiceList.invoiceEditDataTextView.setOnClickListener {
            navigateToInvoiceActivity()
        }
        containerPurchaseInvoiceList.invoiceNotRequired.setOnClickListener {
            containerPurchaseInvoiceList.invoiceContainer.gone()
            binding.invoiceAddDataButton.visible()
            requireInvoice = false
        }
    }

    /**
     * The PayPal instructions are only ever made visible here, for the "paypal" type.
     */
    private fun showPaymentMethod(paymentMethod: PaymentMethod) {
        val containerList = binding.containerPurchasePaymentMethodContainer
        if (paymentMethod.type == "paypal") {
            containerList.containerPaypalInstructions.visible()
        }
        containerList.paymentMethodIcon.setImageResource(
            getPaymentMethodIcon(paymentMethod.type)
        )
        containerList.paymentMethodNameTextView.text = paymentMethod.title
    }

    private fun showPremiumProduct(product: Product) {
        val productInfo = binding.containerPurchaseInformationContainer
        productInfo.productNameTextView.text = getPremiumProductName(product)
        productInfo.productPriceTextView.text = product.amount.decimalPrice().addExchangeRate()
        productInfo.productDescriptionTextView.text = product.label
        showAds(product)
    }

    /**
     * Matches the string type against enum names; a type matching none of the three leaves the
     * product card unfilled.
     */
    private fun showProduct(product: Product) {
        when (product.type) {
            ProductType.COINS_PACKAGE.name -> {
                showCoinsProduct(product)
            }

            ProductType.PREMIUM_PRODUCT.name -> {
                showPremiumProduct(product)
            }

            ProductType.TOKENS_PACKAGE.name -> {
                showTokensProduct(product)
            }
        }
    }

    private fun showTokensProduct(product: Product) {
        val productInfo = binding.containerPurchaseInformationContainer
        productInfo.productNameTextView.text = product.name
        productInfo.productPriceTextView.text = product.amount.decimalPrice().addExchangeRate()
        productInfo.productDescriptionTextView.text = product.label
    }

    /**
     * Runs only after the invoice screen returns RESULT_OK; the fresh data comes back through
     * getInvoiceUpdatedStateData to handleInvoiceUpdatedState.
     */
    private fun updateInvoiceData() {
        val message = getString(R.string.payment_invoice_confirmation_message)
        snackbar(
            message
        ).showSuccess()
        purchaseOrderViewModel.getInvoiceDataUpdated()
    }

    /**
     * The consume result arrives through consumePurchaseResult and is handled by
     * handleConsumePurchaseResult.
     */
    private fun validatePurchase(googlePurchase: Purchase) {
        purchaseOrderViewModel.consumePurchase(googlePurchase.purchaseToken)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    /**
     * Clears the view model's disposables and detaches every click listener set on the binding
     * before the base class releases the view.
     */
    override fun onDestroyView() {
        purchaseOrderViewModel.clearCompositeDisposable()
        binding.containerPurchaseInvoiceContainer.invoiceNotRequired.setOnClickListener(null)
        binding.purchaseOrderPayBottomBar.setOnClickListener(null)
        binding.containerPurchaseInvoiceContainer.invoiceEditDataTextView.setOnClickListener(null)
        binding.invoiceAddDataButton.setOnClickListener(null)
        binding.containerPurchaseAdsDetailContainer.moreDetailsTextView.setOnClickListener(null)
        super.onDestroyView()
    }

    /**
     * Runs on every view creation, so the purchase update setup and the summary request happen
     * again whenever the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSupportActionBar()
        initAdsRecycler()
        purchaseOrderViewModel.initPurchasesUpdate()
        purchaseOrderViewModel.getPurchaseOrderSummary(getProductType(), getPaymentMethodType())
    }

    @Suppress("CompanionObjectInExtension")
    companion object {
        /**
         * Maximum number of ads listed before the "more details" link appears.
         */
        private const val VISIBLE_ITEMS = 5
        /**
         * Debounce window for the pay button, in milliseconds of elapsed realtime.
         */
        private const val MIN_CLICK_INTERVAL: Int = 1_500
        /**
         * Compared against the reply's metadataStatus with exact case.
         */
        private const val PENDING_STATUS = "Pending"

        fun newInstance(): PurchaseOrderFragment {
            return PurchaseOrderFragment()
        }
    }
}
