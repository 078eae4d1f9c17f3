/*
 * Runs a checkout screen. getPurchaseOrderSummary loads the cart product, then fetches the payment
 * method, invoice data and a server-created order together, and keeps the merged result in
 * purchaseOrder. createPurchaseOrder and pay send the order on, and each outcome reaches the UI
 * through a LiveData or a one-shot Event. createPurchaseOrder, getInvoiceDataUpdated and the click
 * analytics all read purchaseOrder, so the summary must succeed before any of them runs. For
 * Google Play, the summary also starts the billing connection and product-details query, and
 * initPurchasesUpdate and consumePurchase handle what the store returns. Every subscription made
 * here goes into compositeDisposable.
 */
package com.oblera.android.smmx.payments.viewmodel

import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.shopping.cart.domain.GetProductFromCartUseCase
import com.oblera.android.payments.shopping.cart.domain.Product
import com.oblera.android.payments.shopping.cart.domain.ProductType
import com.oblera.android.payments.shopping.invoice.domain.GetInvoiceDataUseCase
import com.oblera.android.payments.shopping.invoice.domain.InvoiceData
import com.oblera.android.payments.shopping.order.domain.BillingClientConsumeResult
import com.oblera.android.payments.shopping.order.domain.BillingClientGetProductDetailsResult
import com.oblera.android.payments.shopping.order.domain.ConsumePurchaseUseCase
import com.oblera.android.payments.shopping.order.domain.CreateOrder
import com.oblera.android.payments.shopping.order.domain.CreatePurchaseOrderUseCase
import com.oblera.android.payments.shopping.order.domain.GetInAppProductsUseCase
import com.oblera.android.payments.shopping.order.domain.GetPurchaseOrderUseCase
import com.oblera.android.payments.shopping.order.domain.PurchaseOrder
import com.oblera.android.payments.shopping.order.domain.StartBillingConnectionUseCase
import com.oblera.android.payments.shopping.order.domain.toCreateOrderWithAccountId
import com.oblera.android.payments.shopping.order.domain.toCreateOrderWithAds
import com.oblera.android.payments.shopping.pay.domain.PayPalPayment
import com.oblera.android.payments.shopping.pay.domain.PayPremiumProducts
import com.oblera.android.payments.shopping.pay.domain.PayUseCase
import com.oblera.android.payments.shopping.pay.domain.PaymentPremiumData
import com.oblera.android.payments.shopping.pay.domain.toServiceReplay
import com.oblera.android.payments.shopping.pay.methods.domain.GetPaymentMethodUseCase
import com.oblera.android.payments.shopping.pay.methods.domain.PaymentMethod
import com.oblera.android.smmx.payments.analytics.createPaymentsViewRedirectPayPalParametersMap
import com.oblera.android.smmx.payments.analytics.createPremiumClickConfirmMultipleParametersMap
import com.oblera.android.smmx.payments.analytics.createPremiumClickConfirmSingleParametersMap
import com.oblera.android.smmx.payments.analytics.createPremiumViewConfirmMultipleParametersMap
import com.oblera.android.smmx.payments.analytics.createPremiumViewConfirmSingleParametersMap
import com.oblera.android.smmx.payments.analytics.createPurchaseClickConfirmCardParametersMap
import com.oblera.android.smmx.payments.analytics.createPurchaseClickConfirmCoinsParametersMap
import com.oblera.android.smmx.payments.analytics.createPurchaseClickConfirmOxxoParametersMap
import com.oblera.android.smmx.payments.analytics.createPurchaseClickConfirmPayPalParametersMap
import com.oblera.android.smmx.payments.analytics.createPurchaseViewConfirmCardParametersMap
import com.oblera.android.smmx.payments.analytics.createPurchaseViewConfirmCoinsParametersMap
import com.oblera.android.smmx.payments.analytics.createPurchaseViewConfirmOxxoParametersMap
import com.oblera.android.smmx.payments.analytics.createPurchaseViewConfirmPayPalParametersMap
import com.oblera.android.smmx.payments.exception.PaymentExceptionHandler
import com.oblera.android.smmx.payments.listener.BillingUpdateListener
import com.oblera.android.smmx.payments.model.Payment
import com.oblera.android.smmx.payments.model.PurchaseOrderUi
import com.oblera.android.smmx.payments.model.toPurchaseOrder
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.model.Session
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class PurchaseOrderViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getProductFromCartUseCase: GetProductFromCartUseCase,
    private val getPaymentMethodUseCase: GetPaymentMethodUseCase,
    private val getInvoiceDataUseCase: GetInvoiceDataUseCase,
    private val createPurchaseOrderUseCase: CreatePurchaseOrderUseCase,
    private val getPurchaseOrderUseCase: GetPurchaseOrderUseCase,
    private val payUseCase: PayUseCase,
    private val paymentExceptionHandler: PaymentExceptionHandler,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val startBillingConnectionUseCase: StartBillingConnectionUseCase,
    private val getInAppProductsUseCase: GetInAppProductsUseCase,
    private val consumePurchaseUseCase: ConsumePurchaseUseCase,
    private val billingUpdateListener: BillingUpdateListener
) : RxViewModel() {

    /**
     * Set to Loading before the summary chain starts, then to Success with the PurchaseOrderUi or
     * to Error with the exception produced by paymentExceptionHandler.
     */
    val getPurchaseOrderSummaryStateData = MutableLiveData<StateData>()
    /**
     * Receives Success(InvoiceData) or the raw Error from getInvoiceDataUpdated, and no Loading
     * state is ever posted here.
     */
    val getInvoiceUpdatedStateData = MutableLiveData<StateData>()
    /**
     * Ends as Complete or Error for createPurchaseOrder, with no intermediate state.
     */
    val createPurchaseOrderStateData = MutableLiveData<StateData>()
    /**
     * The Any payload carries nothing, so observers react only to the emission itself.
     */
    val navigateToInvoiceEvent = MutableLiveData<Event<Any>>()
    /**
     * Set to Loading when pay starts, then to Error or Success. A PayPal redirect posts to
     * navigateToBillingAgreementEvent instead and leaves this at Loading.
     */
    val getServiceReplyStateData = MutableLiveData<StateData>()
    val navigateToBillingAgreementEvent = MutableLiveData<Event<PayPalPayment>>()

    /**
     * Receives whatever result the details use case emits, or an Error that wraps a thrown
     * exception, so observers handle a single type.
     */
    val getProductDetailStateResult = MutableLiveData<BillingClientGetProductDetailsResult>()
    val consumePurchaseResult = MutableLiveData<BillingClientConsumeResult>()
    /**
     * Each store purchase update arrives wrapped in Event, so it is delivered once.
     */
    val purchasesUpdateLiveData = MutableLiveData<Event<Purchase>>()

    /**
     * Assigned only when the summary succeeds, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var purchaseOrder: PurchaseOrder
    /**
     * Copied into the stored order inside pay(). It defaults to true until the screen changes it.
     */
    var isInvoiceRequired: Boolean = true

    /**
     * Both outcomes land in consumePurchaseResult, because a thrown error is wrapped as
     * BillingClientConsumeResult.Error.
     */
    fun consumePurchase(purchaseToken: String) {
        val disposable = consumePurchaseUseCase
            .consumePurchase(purchaseToken)
            .subscribe(::consumePurchaseSuccess, ::consumePurchaseError)
        compositeDisposable.add(disposable)
    }

    private fun consumePurchaseError(it: Throwable) {
        consumePurchaseResult.value = BillingClientConsumeResult.Error(it)
    }

    private fun consumePurchaseSuccess(it: BillingClientConsumeResult) {
        consumePurchaseResult.value = it
    }

    /**
     * Writes the token into the shared purchaseOrder before sending it. The click analytics run
     * only in doOnComplete, so an error skips them.
     */
    fun createPurchaseOrder(token: String) {
        purchaseOrder.tokenId = token
        val disposable = createPurchaseOrderUseCase.createPurchaseOrder(purchaseOrder)
            .doOnComplete { trackCreatePurchaseOrderEvents() }
            .subscribe(::createPurchaseOrderCompleted, ::createPurchaseOrderError)
        compositeDisposable.add(disposable)
    }

    /**
     * Delegates on every access and holds no reference of its own.
     */
    val billingClient get() = getInAppProductsUseCase.billingClient

    /**
     * flatMap issues the details query only after startConnection emits, and a connection failure
     * goes straight to getInAppProductsError.
     */
    fun getInAppProducts(productId: String) {
        val disposable = startBillingConnectionUseCase.startConnection()
            .flatMap { getInAppProductsUseCase.getProductDetails(productId) }
            .subscribe(::getInAppProductsSuccess, ::getInAppProductsError)
        compositeDisposable.add(disposable)
    }

    /**
     * The doOnSuccess step copies the refreshed rfc into purchaseOrder before the LiveData gets
     * Success. If purchaseOrder is not set yet, that access throws inside doOnSuccess and the
     * chain reports Error instead.
     */
    fun getInvoiceDataUpdated() {
        val disposable = getSingleInvoiceData()
            .doOnSuccess { purchaseOrder.rfc = it.rfc }
            .subscribe(::getInvoiceDataSuccess, ::getInvoiceDataError)
        compositeDisposable.add(disposable)
    }

    fun getPurchaseOrderSummary(productType: String, paymentMethodType: String) {
        getPurchaseOrderSummaryStateData.value = StateData.Loading
        val disposable = getSingleProduct(productType)
            .flatMap { product ->
                val getSinglePaymentMethod = getSinglePaymentMethod(paymentMethodType)
                val getSingleInvoiceData = getSingleInvoiceData()
                val getSingleCreateOrder = getSingleCreateOrder(product)
                // The product comes from the outer flatMap, and only the orderId is kept from the
                // server order.
                return@flatMap Single.zip<PaymentMethod, InvoiceData, CreateOrder, PurchaseOrderUi>(
                    getSinglePaymentMethod,
                    getSingleInvoiceData,
                    getSingleCreateOrder
                ) { paymentMethod, invoiceData, createOrder ->
                    PurchaseOrderUi(product, paymentMethod, invoiceData, createOrder.orderId)
                }
            }
            .doOnSuccess { purchaseOrderUi ->
                purchaseOrder = purchaseOrderUi.toPurchaseOrder()
                // Tracking uses the type reported in the loaded PaymentMethod, not the
                // paymentMethodType argument.
                trackPurchaseOrderSummaryEvents(purchaseOrderUi)
            }
            .doOnSuccess {
                // Google Play payments need the in-app product details
                if (paymentMethodType == "google") {
                    // Starts a separate subscription whose result goes to
                    // getProductDetailStateResult, independent of the summary's own LiveData.
                    getInAppProducts(it.product.identifier)
                }
            }
            .subscribe(::getPurchaseOrderSummarySuccess, ::getPurchaseOrderSummaryError)
        compositeDisposable.add(disposable)
    }

    /**
     * The order variant depends on product.type matched against enum names. For example,
     * "TOKENS_PACKAGE" or "COINS_PACKAGE" binds session.accountId, and any other string, including
     * an unknown one, takes the ads variant.
     */
    fun getSingleCreateOrder(product: Product): Single<CreateOrder> {
        return getSessionUseCase.getSession()
            .flatMap { session ->
                val order = when (product.type) {
                    ProductType.COINS_PACKAGE.name -> product.toCreateOrderWithAccountId(session.accountId)
                    ProductType.TOKENS_PACKAGE.name ->  product.toCreateOrderWithAccountId(session.accountId)
                    else ->  product.toCreateOrderWithAds()
                }

                // Authenticates with authorizationTokenUuid and uuid, whereas getSingleInvoiceData
                // uses authorizationToken and accountId.
                createPurchaseOrderUseCase.createOrderFromService(
                    session.authorizationTokenUuid,
                    session.uuid,
                    order
                )
            }
    }

    /**
     * Nothing runs until the returned Single is subscribed, and each subscription fetches the
     * session again.
     */
    fun getSingleInvoiceData(): Single<InvoiceData> {
        return getSessionUseCase.getSession()
            .flatMap { session -> getInvoiceDataUseCase.getInvoiceData(session.authorizationToken, session.accountId) }
    }

    fun getSinglePaymentMethod(paymentMethodType: String): Single<PaymentMethod> {
        return getPaymentMethodUseCase.getPaymentMethod(paymentMethodType)
    }

    fun getSingleProduct(productType: String): Single<Product> {
        return getProductFromCartUseCase.getProduct(productType)
    }

    /**
     * Each call adds another subscription to purchaseUpdates. An error is only logged and ends
     * that subscription, so later updates are not received.
     */
    fun initPurchasesUpdate() {
        val disposable = billingUpdateListener.purchaseUpdates
            .subscribe(
                {
                    purchasesUpdateLiveData.value = Event(it)
                },
                {
                    Timber.i("Error: $it")
                }
            )
        compositeDisposable.add(disposable)
    }

    fun navigateToInvoiceActivity() {
        navigateToInvoiceEvent.value = Event(Any())
    }

    /**
     * Pays with the order fetched from getPurchaseOrderUseCase. The lambda's purchaseOrder
     * parameter shadows the field, so the in-memory field is not used here.
     */
    fun pay() {
        getServiceReplyStateData.value = StateData.Loading

        val disposable = getSessionUseCase.getSession()
            .zipWith(
                getPurchaseOrderUseCase.getPurchaseOrder()
            ) { session: Session, purchaseOrder: PurchaseOrder ->
                purchaseOrder.invoiceRequired = isInvoiceRequired
                // Mutates the fetched order so the current isInvoiceRequired choice travels with
                // the payment.
                Payment(session, purchaseOrder)
            }
            .flatMap {
                // Runs only after both the session and the stored order have emitted, because
                // zipWith waits for both.
                payUseCase.payPremiumProducts(
                    PayPremiumProducts(
                        it.session.authorizationTokenUuid,
                        it.session.uuid,
                        it.purchaseOrder
                    )
                )
            }
            .subscribe({ getServiceReplySuccess(it.data) }, ::getServiceReplyError)
        compositeDisposable.add(disposable)
    }

    private fun createPurchaseOrderCompleted() {
        createPurchaseOrderStateData.value = StateData.Complete
    }

    private fun createPurchaseOrderError(it: Throwable) {
        createPurchaseOrderStateData.value = StateData.Error(it)
    }

    private fun getInAppProductsError(it: Throwable) {
        getProductDetailStateResult.value = BillingClientGetProductDetailsResult.Error(it)
    }

    private fun getInAppProductsSuccess(it: BillingClientGetProductDetailsResult) {
        getProductDetailStateResult.value = it
    }

    private fun getInvoiceDataError(it: Throwable) {
        getInvoiceUpdatedStateData.value = StateData.Error(it)
        it.printStackTrace()
    }

    private fun getInvoiceDataSuccess(it: InvoiceData) {
        getInvoiceUpdatedStateData.value = StateData.Success(it)
    }

    /**
     * Converts the raw throwable through paymentExceptionHandler before posting, unlike the
     * invoice and create-order handlers, which post it unchanged.
     */
    private fun getPurchaseOrderSummaryError(it: Throwable) {
        val errorConverter = paymentExceptionHandler.createException(it)
        getPurchaseOrderSummaryStateData.value = StateData.Error(errorConverter)
    }

    private fun getPurchaseOrderSummarySuccess(it: PurchaseOrderUi) {
        getPurchaseOrderSummaryStateData.value = StateData.Success(it)
    }

    /**
     * Converts the error through paymentExceptionHandler for the UI, and the stack trace still
     * prints the original throwable.
     */
    private fun getServiceReplyError(it: Throwable) {
        val errorConverter = paymentExceptionHandler.createException(it)
        getServiceReplyStateData.value = StateData.Error(errorConverter)
        it.printStackTrace()
    }

    /**
     * Takes the href of the first link whose rel is "approval_url". Missing metadata, a missing
     * link list or no matching link all yield "". For example, links [self, approval_url→X] give X
     * and post PayPalPayment(X, tokenId), while an empty result posts Success with the service
     * reply.
     */
    private fun getServiceReplySuccess(it: PaymentPremiumData) {
        val redirectLink: String = it.metadata?.let { metadata ->
            metadata.links?.firstOrNull { link -> link.rel == "approval_url" }?.href
        } ?: ""
        // A missing tokenId becomes "" but still goes into PayPalPayment.
        val tokenId: String = it.metadata?.tokenId ?: ""

        if (redirectLink.isNotEmpty()) {
            trackEvent("payments_view_redirect_paypal", createPaymentsViewRedirectPayPalParametersMap())
            navigateToBillingAgreementEvent.value = Event(PayPalPayment(redirectLink, tokenId))
        } else {
            getServiceReplyStateData.value = StateData.Success(it.toServiceReplay())
        }
    }

    /**
     * The when expression yields Unit or null, and the value is discarded. A method other than the
     * four listed sends no event, and "card" maps to the event suffix "credit".
     */
    private fun premiumPurchaseClickConfirmEvent(paymentMethod: String) = when (paymentMethod) {
        "paypal" -> {
            trackEvent("premium_purchase_click_confirm_paypal", createPurchaseClickConfirmPayPalParametersMap())
        }
        "card" -> {
            trackEvent("premium_purchase_click_confirm_credit", createPurchaseClickConfirmCardParametersMap())
        }
        "oxxo" -> {
            trackEvent("premium_purchase_click_confirm_oxxo", createPurchaseClickConfirmOxxoParametersMap())
        }
        "credits" -> {
            trackEvent("premium_purchase_click_confirm_coins", createPurchaseClickConfirmCoinsParametersMap())
        }
        else -> null
    }

    /**
     * Any subIdentifier other than "multiple_bump", including an empty one, is tracked as a single
     * purchase.
     */
    private fun premiumSelectPurchaseClickEvent(subIdentifier: String) {
        if (subIdentifier == "multiple_bump") {
            trackEvent("premium_purchase_click_confirm_multiple", createPremiumClickConfirmMultipleParametersMap())
        } else {
            trackEvent("premium_purchase_click_confirm_single", createPremiumClickConfirmSingleParametersMap())
        }
    }

    /**
     * Reads purchaseOrder, so it is safe only after the summary has set it. It runs from
     * createPurchaseOrder's completion.
     */
    private fun trackCreatePurchaseOrderEvents() {
        premiumSelectPurchaseClickEvent(purchaseOrder.product.subIdentifier)
        premiumPurchaseClickConfirmEvent(purchaseOrder.paymentMethod)
    }

    /**
     * Sends the view-side counterparts of the click events. "credits" maps to
     * payments_view_selected_coins, which uses a different naming pattern from the other three.
     */
    private fun trackPaymentMethodTypeViewEvent(paymentMethodType: String) = when (paymentMethodType) {
        "paypal" -> {
            trackEvent("payments_view_confirm_paypal", createPurchaseViewConfirmPayPalParametersMap())
        }
        "card" -> {
            trackEvent("payments_view_confirm_card", createPurchaseViewConfirmCardParametersMap())
        }
        "oxxo" -> {
            trackEvent("payments_view_confirm_oxxo", createPurchaseViewConfirmOxxoParametersMap())
        }
        "credits" -> {
            trackEvent("payments_view_selected_coins", createPurchaseViewConfirmCoinsParametersMap())
        }
        else -> null
    }

    /**
     * Uses the same "multiple_bump" test as the click event, so its view and click events are
     * chosen by the same rule.
     */
    private fun trackPremiumPurchaseViewEvent(subIdentifier: String) {
        if (subIdentifier == "multiple_bump") {
            trackEvent("payments_select_multiple_purchase", createPremiumViewConfirmMultipleParametersMap())
        } else {
            trackEvent("payments_select_single_purchase", createPremiumViewConfirmSingleParametersMap())
        }
    }

    /**
     * Runs once per successful summary, inside its doOnSuccess, before observers get Success.
     */
    private fun trackPurchaseOrderSummaryEvents(purchaseOrderUi: PurchaseOrderUi) {
        trackPremiumPurchaseViewEvent(purchaseOrderUi.product.subIdentifier)
        trackPaymentMethodTypeViewEvent(purchaseOrderUi.paymentMethod.type)
    }

    /**
     * Failures are only printed and never reach any LiveData, so analytics errors do not affect
     * the checkout flow.
     */
    fun trackEvent(eventName: String, eventParamsMap: Map<String, String> = mapOf()) {
        val disposable = trackAnalyticsEventUseCase.trackEvent(eventName, eventParamsMap)
            .subscribe({
                Timber.i("%s tracked", eventName)
            }) { it.printStackTrace() }
        compositeDisposable.add(disposable)
    }
}
