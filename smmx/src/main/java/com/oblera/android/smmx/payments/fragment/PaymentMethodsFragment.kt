/*
 * Shows the payment methods for one product along with a summary of that product, and sends the
 * user's choice on to card entry or a purchase order screen. The view model is obtained in
 * onCreate and its state streams and events are observed from then on. onViewCreated sets up the
 * toolbar, the adapter listener and the list, then asks the view model for methods using the
 * product type from the host's bundle. Product state fills an info panel per product type, and
 * navigation events start activities. onDestroyView detaches the listener and adapter and clears
 * the view model's disposables.
 */
package com.oblera.android.smmx.payments.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblera.android.core.extension.addExchangeRate
import com.oblera.android.core.extension.decimalPrice
import com.oblera.android.core.extension.safeInt
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.shopping.cart.domain.Product
import com.oblera.android.payments.shopping.cart.domain.ProductType
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.FragmentPaymentMethodsBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.payments.activity.CardFormActivity
import com.oblera.android.smmx.payments.activity.PurchaseOrderActivity
import com.oblera.android.smmx.payments.adapter.PaymentMethodsAdapter
import com.oblera.android.smmx.payments.model.PaymentMethodUi
import com.oblera.android.smmx.payments.viewmodel.PaymentMethodsViewModel
import com.oblera.android.smmx.util.createInfoDialog
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.getBundleExtra
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.supportActionBar
import com.oblera.android.ui.extension.visible
import javax.inject.Inject
import timber.log.Timber

class PaymentMethodsFragment : DaggerSupportViewBindingFragment<FragmentPaymentMethodsBinding>() {
    /**
     * Assigned in initObservers during onCreate, so onViewCreated and onDestroyView depend on
     * onCreate having run first.
     */
    private lateinit var paymentMethodsViewModel: PaymentMethodsViewModel

    /**
     * Created once per fragment, so it outlives view recreation. Its listener is nulled in
     * onDestroyView and set again by initAdapter.
     */
    private val paymentMethodsAdapter by lazy { PaymentMethodsAdapter() }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaymentMethodsBinding =
        FragmentPaymentMethodsBinding::inflate

    /**
     * Get the [ProductType].
     */
    private fun getProductType(): ProductType {
        // The host must supply a bundle holding a ProductType under this key. A missing bundle or
        // key yields null, which fails the non-null cast.
        return getProductTypeBundle()?.getSerializable("product_type") as ProductType
    }

    private fun getProductTypeBundle(): Bundle? {
        return getBundleExtra("product_type_bundle")
    }

    private fun handleCardFormEvent() {
        startActivity(CardFormActivity.newIntent(requireContext(), getProductType()))
    }

    private fun handlePaymentMethodsError() {
        binding.run {
            paymentMethodsProgressBar.gone()
            snackbar(R.string.error_unknown)
        }
    }

    private fun handlePaymentMethodsLoading() {
        binding.paymentMethodsProgressBar.visible()
    }

    private fun handlePaymentMethodsState(data: StateData) {
        when (data) {
            is StateData.Loading -> handlePaymentMethodsLoading()
            is StateData.Success -> showPaymentMethods(data.data as List<PaymentMethodUi>)
            is StateData.Error -> handlePaymentMethodsError()
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleProductInfoState(data: StateData) {
        when (data) {
            is StateData.Success -> showProductInfo(data.data as Product)
            else -> snackbar(R.string.error_unknown)
        }
    }

    private fun handlePurchaseOrderEvent(orderId: String) {
        startActivity(PurchaseOrderActivity.newIntent(requireContext(), getProductType(), orderId))
    }

    private fun initAdapter() {
        // An item equal to COINS_HELP opens the help dialog without touching the view model. Any
        // other item goes to navigateTo, and the resulting navigation events are handled by the
        // observers set in initObservers.
        paymentMethodsAdapter.onPaymentMethodListener = { item ->
            if (item == COINS_HELP) showCoinsHelp() else paymentMethodsViewModel.navigateTo(item)
        }
    }

    private fun initObservers() {
        // The provider scopes the view model to this fragment, so the same instance and its state
        // come back after the view is recreated.
        val viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[PaymentMethodsViewModel::class.java]
        paymentMethodsViewModel = viewModel
        viewModel.run {
            liveDataObserve(getPaymentMethodsStateData, ::handlePaymentMethodsState)
            liveDataObserve(getProductInfoStateData, ::handleProductInfoState)
            liveEventObserve(navigateToCardFormEvent) { handleCardFormEvent() }
            liveEventObserve(navigateToPurchaseOrderEvent, ::handlePurchaseOrderEvent)
        }
    }

    private fun initRecycler() {
        binding.paymentMethodsRecycler.run {
            layoutManager = LinearLayoutManager(context)
            adapter = paymentMethodsAdapter
        }
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar()?.run { displayHomeIcon(R.drawable.ic_arrow_white, true) }
    }

    private fun showCoinsHelp() {
        createInfoDialog(
            requireContext(),
            getString(R.string.fragment_payment_methods_coins_help_title),
            getString(R.string.fragment_payment_methods_coins_help_message)
        ).apply { dialogMap["createInfoDialog"] = this }
            .also { showDialog("createInfoDialog") }
    }

    private fun showCoinsProduct(product: Product) {
        binding.run {
            containerPaymentInfo.adsLabelTextView.text =
                getString(R.string.fragment_payment_methods_coins)
            containerPaymentInfo.adsTextView.text = product.description
        }
    }

    private fun showPaymentMethods(paymentMethods: List<PaymentMethodUi>) {
        binding.run {
            paymentMethodsAdapter.set(paymentMethods)
            paymentMethodsProgressBar.gone()
            paymentMethodsRecycler.visible()
            // The info panel appears only after the method list arrives, even if product info was
            // filled earlier.
            containerPaymentInfo.root.visible()
        }
    }

    private fun showPremiumProduct(product: Product) {
        binding.containerPaymentInfo.run {
            // Shows the number of selected ads. If the metadata has a non-null tokens value, both
            // ad views are hidden, which overrides this count.
            adsTextView.text = product.selectAds.size.safeInt().toString()
            product.metadata?.tokens?.run {
                adsTextView.gone()
                adsLabelTextView.gone()
            }
        }
    }

    private fun showProductInfo(product: Product) {
        // Product type is a string compared against enum names. Any other type leaves the ad rows
        // untouched, but the name and total below are still set.
        when (product.type) {
            ProductType.COINS_PACKAGE.name -> showCoinsProduct(product)
            ProductType.PREMIUM_PRODUCT.name -> showPremiumProduct(product)
            ProductType.TOKENS_PACKAGE.name -> showTokensProduct(product)
        }
        binding.containerPaymentInfo.run {
            productTextView.text = product.name
            // The amount is first formatted as a decimal price, then passed through
            // addExchangeRate.
            totalTextView.text = product.amount.decimalPrice().addExchangeRate()
        }
    }

    private fun showTokensProduct(product: Product) {
        binding.containerPaymentInfo.run {
            adsLabelTextView.gone()
            adsTextView.gone()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    override fun onDestroyView() {
        // Runs before super so the view model's subscriptions stop while this view is torn down.
        paymentMethodsViewModel.clearCompositeDisposable()
        paymentMethodsAdapter.onPaymentMethodListener = null
        // Detaching lets the destroyed RecyclerView release its references to the long-lived
        // adapter.
        binding.paymentMethodsRecycler.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSupportActionBar()
        initAdapter()
        initRecycler()
        // The request runs after the observers from onCreate exist, so the Loading state reaches
        // the progress bar.
        paymentMethodsViewModel.getPaymentMethods(getProductType().name)
    }

    companion object {
        /**
         * Compared with clicked items in initAdapter to choose the help dialog over navigation.
         */
        const val COINS_HELP = "COINS_HELP"

        fun newInstance(): PaymentMethodsFragment {
            return PaymentMethodsFragment()
        }
    }
}
