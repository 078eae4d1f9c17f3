/*
 * Collects card details, asks the view model for a payment token and opens the purchase order
 * screen once a token arrives. onCreate assigns the lateinit view model in initObservers and then
 * requests product info, so the observers exist before any state is posted. Pressing the pay
 * button builds a Card from the fields and passes it to getToken. Token states drive the progress
 * bar and route errors to the form. On success the token id goes back to the view model, and the
 * navigation event it exposes starts PurchaseOrderActivity.
 */
package com.oblera.android.smmx.payments.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.oblera.android.core.extension.addExchangeRate
import com.oblera.android.core.extension.decimalPrice
import com.oblera.android.core.extension.getLastYears
import com.oblera.android.core.extension.safeInt
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.shopping.cart.domain.Product
import com.oblera.android.payments.shopping.cart.domain.ProductType
import com.oblera.android.payments.shopping.pay.methods.conekta.domain.model.Card
import com.oblera.android.payments.shopping.pay.methods.conekta.domain.model.Token
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.FragmentCardFormBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.payments.activity.PurchaseOrderActivity
import com.oblera.android.smmx.payments.exception.CardFormExceptionHandler.CardFormException
import com.oblera.android.smmx.payments.viewmodel.CardFormViewModel
import com.oblera.android.smmx.util.createInfoDialog
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.empty
import com.oblera.android.ui.extension.enableAutoCleanError
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.intentActivity
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.string
import com.oblera.android.ui.extension.supportActionBar
import com.oblera.android.ui.extension.textChangedListener
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

class CardFormFragment : DaggerSupportViewBindingFragment<FragmentCardFormBinding>() {

    /**
     * These flags record which of month, year or CVC currently owns the shared error text view.
     * They are always set together so that at most one of them is true, and each field's text
     * listener clears the view only when its own flag is set.
     */
    private var isMonthError: Boolean = false
    private var isYearError: Boolean = false
    private var isCvcError: Boolean = false

    /**
     * Assigned in initObservers, which runs in onCreate, so it is ready before onViewCreated wires
     * the listeners that use it.
     */
    private lateinit var cardFormViewModel: CardFormViewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCardFormBinding =
        FragmentCardFormBinding::inflate

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Rebuilt from the current field text on every access, so each tap sends what is typed at that
     * moment; for example, a year of "2027" is sent as "27".
     */
    private val card: Card
        get() = Card(
            binding.cardFormNameEditText.string,
            binding.cardFormNumberEditText.getCardNumber(),
            binding.cardFormExpirationMonthEditText.string,
            // Only the last two digits of the year are sent
            binding.cardFormExpirationYearEditText.string.takeLast(2),
            binding.cardFormVerificationCodeEditText.string
        )

    /**
     * Read from the hosting activity's intent on each access; the cast to a non-null type throws
     * if the extra is absent or of another type.
     */
    private val productType get() = (intentActivity?.getSerializableExtra("product_type") as ProductType)

    /**
     * Any state other than Success falls through to the generic unknown-error snackbar.
     */
    private fun handleProductInfoState(stateData: StateData) {
        when (stateData) {
            is StateData.Success -> showProductInfo(stateData.data as Product)
            else -> snackbar(R.string.error_unknown)
        }
    }

    /**
     * The progress bar is hidden first so it doesn't stay up whichever error branch runs; HTTP
     * errors show the server's message, and field errors are marked on the form.
     */
    private fun handleTokenError(stateData: StateData.Error) {
        binding.progressBar.gone()
        when (val error = stateData.error) {
            is CardFormException -> handleCardFormFieldsException(error)
            is ApiHttpException -> snackbar(stateData.error.message).showError()
            else -> snackbar(R.string.error_unknown).showError()
        }
    }

    private fun handleTokenLoading() {
        binding.progressBar.visible()
    }

    /**
     * States outside these three are only logged.
     */
    private fun handleTokenState(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> handleTokenLoading()
            is StateData.Success -> handleTokenSuccess(stateData.data as Token)
            is StateData.Error -> handleTokenError(stateData)
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * Instead of starting the activity here, this passes the token id to the view model; the
     * activity is started in handlePurchaseOrderEvent, which observes
     * navigateToPurchaseOrderEvent.
     */
    private fun handleTokenSuccess(token: Token) {
        binding.progressBar.gone()
        cardFormViewModel.navigateToPurchaseOrderActivity(token.id)
    }

    private fun handlePurchaseOrderEvent(id: String) {
        // The intent carries the product type from this fragment's own intent, the literal "card"
        // and the received id.
        startActivity(PurchaseOrderActivity.newIntent(requireContext(), productType, "card", id))
    }

    /**
     * Name and number errors go to their own input layouts. Month, year and CVC all share
     * cardFormNumberErrorTextView, so the flags are updated to show which field raised the
     * message. Card validation errors show only as a snackbar.
     */
    private fun handleCardFormFieldsException(cardFormException: CardFormException) {
        when (cardFormException) {
            is CardFormException.HolderName -> binding.nameEditTextLayout.error =
                cardFormException.message
            is CardFormException.Number -> binding.cardNumberEditTextLayout.error =
                cardFormException.message
            is CardFormException.ExpirationMonth -> {
                showCardFormNumberErrorTextView(cardFormException.message,
                    binding.cardFormExpirationMonthEditText)
                isMonthError = true
                isYearError = false
                isCvcError = false
            }
            is CardFormException.ExpirationYear -> {
                showCardFormNumberErrorTextView(cardFormException.message,
                    binding.cardFormExpirationYearEditText)
                isMonthError = false
                isYearError = true
                isCvcError = false
            }
            is CardFormException.Cvc -> {
                showCardFormNumberErrorTextView(cardFormException.message,
                    binding.cardFormVerificationCodeEditText)
                isMonthError = false
                isYearError = false
                isCvcError = true
            }
            is CardFormException.CardValidation ->
                snackbar(cardFormException.message).showError()
        }
    }

    /**
     * Despite its name, this is used for the month, year and CVC errors; it also moves focus to
     * the field at fault.
     */
    private fun showCardFormNumberErrorTextView(message: String?, editText: EditText) {
        with(binding) {
            cardFormNumberErrorTextView.setText(message)
            cardFormNumberErrorTextView.visible()
            editText.requestFocus()
        }
    }

    /**
     * Clears the message and hides the view, so a later error starts from an empty text.
     */
    private fun clearCardFormNumberErrorTextView() {
        with(binding.cardFormNumberErrorTextView) {
            setText(String.empty())
            gone()
        }
    }

    /**
     * product.type is a string compared against enum names. An unmatched type skips the
     * type-specific rows, but the name and total below are still shown.
     */
    private fun showProductInfo(product: Product) {
        when (product.type) {
            ProductType.COINS_PACKAGE.name -> showCoinsProduct(product)
            ProductType.PREMIUM_PRODUCT.name -> showPremiumProduct(product)
            ProductType.TOKENS_PACKAGE.name -> showTokensProduct(product)
        }
        with(binding.containerProductInfo) {
            root.visible()
            productTextView.text = product.name
            // The amount is formatted with decimalPrice and then passed through addExchangeRate.
            totalTextView.text = product.amount.decimalPrice().addExchangeRate()
        }
    }

    /**
     * Token packages have no ads row, so both the label and the value are hidden.
     */
    private fun showTokensProduct(product: Product) {
        with(binding.containerProductInfo) {
            adsLabelTextView.gone()
            adsTextView.gone()
        }
    }

    /**
     * The ads count is written first, then both ads rows are hidden whenever metadata tokens is
     * non-null, so the count is visible only when that value is null.
     */
    private fun showPremiumProduct(product: Product) {
        binding.containerProductInfo.adsTextView.text =
            product.selectAds.count().safeInt().toString()
        product.metadata?.tokens?.let {
            with(binding.containerProductInfo) {
                adsLabelTextView.gone()
                adsTextView.gone()
            }
        }
    }

    /**
     * Reuses the ads rows to show a coins label and the product description.
     */
    private fun showCoinsProduct(product: Product) {
        with(binding.containerProductInfo) {
            adsLabelTextView.text = getString(R.string.fragment_payment_methods_coins)
            adsTextView.text = product.description
        }
    }

    /**
     * initObservers must run before getProductInfo because it is where cardFormViewModel is
     * assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservers()
        cardFormViewModel.getProductInfo(productType.name)
    }

    /**
     * Listeners are detached before super.onDestroyView while the binding is still usable; the
     * view model's disposables are cleared first.
     */
    override fun onDestroyView() {
        cardFormViewModel.clearCompositeDisposable()
        clearInputs()
        binding.cardFormExpirationMonthEditText.textChangedListener(null)
        binding.cardFormExpirationYearEditText.textChangedListener(null)
        binding.cardFormVerificationCodeEditText.textChangedListener(null)
        binding.cvvTextView.setOnClickListener(null)
        super.onDestroyView()
    }

    private fun clearInputs() {
        binding.cardFormNameEditText.isCursorVisible = false
        binding.cardFormNumberEditText.isCursorVisible = false
    }

    /**
     * Toolbar, error handling, the pay button, the dropdown adapters and the CVV help listener are
     * wired each time the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSupportActionBar()
        initInputLayoutText()
        initCardFormButton()
        initExpirationDateAdapters()
        initListener()
    }

    private fun initObservers() {
        cardFormViewModel = ViewModelProvider(this, viewModelFactory)[CardFormViewModel::class.java]

        with(cardFormViewModel) {
            this@CardFormFragment.liveDataObserve(getProductInfoStateData, ::handleProductInfoState)
            this@CardFormFragment.liveDataObserve(tokenStateData, ::handleTokenState)
            this@CardFormFragment.liveEventObserve(navigateToPurchaseOrderEvent,
                ::handlePurchaseOrderEvent)
        }
    }

    /**
     * Years come from getLastYears with DEFAULT_YEARS, and months come from a string array; both
     * fill simple dropdown adapters on the expiration fields.
     */
    private fun initExpirationDateAdapters() {
        val calendar = Calendar.getInstance()
        val years =
            calendar.getLastYears(DEFAULT_YEARS)
        val months = resources.getStringArray(R.array.array_months)
        val yearsAdapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, years)
        val monthsAdapter =
            ArrayAdapter(requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                months)
        with(binding) {
            cardFormExpirationYearEditText.setAdapter(yearsAdapter)
            cardFormExpirationMonthEditText.setAdapter(monthsAdapter)
        }
    }

    /**
     * Besides the auto-clean setup on every layout, each of the three expiry and CVC fields clears
     * the shared error view on edit, but only when its flag shows that it owns the current
     * message.
     */
    private fun initInputLayoutText() {
        binding.run {
            nameEditTextLayout.enableAutoCleanError()
            cardNumberEditTextLayout.enableAutoCleanError()
            expirationMonthEditTextLayout.enableAutoCleanError()
            expirationYearEditTextLayout.enableAutoCleanError()
            verificationCodeEditTextLayout.enableAutoCleanError()

            cardFormExpirationMonthEditText.textChangedListener {
                if (isMonthError) clearCardFormNumberErrorTextView()
            }

            cardFormExpirationYearEditText.textChangedListener {
                if (isYearError) clearCardFormNumberErrorTextView()
            }

            cardFormVerificationCodeEditText.textChangedListener {
                if (isCvcError) clearCardFormNumberErrorTextView()
            }
        }
    }

    /**
     * Each tap builds a new Card through the card getter, so no stale values are reused.
     */
    private fun initCardFormButton() {
        binding.cardFormPaymentsBottom.setOnClickListener {
            cardFormViewModel.getToken(card)
        }
    }

    private fun initListener() {
        binding.cvvTextView.setOnClickListener { showCvvHelp() }
    }

    private fun showCvvHelp() {
        val title = getString(R.string.card_form_cvv_help_title)
        val message = getString(R.string.card_form_cvv_help_message)

        // The dialog is stored under a key in dialogMap and then shown by that same key, so the
        // two strings must match.
        dialogMap["createInfoDialog"] = createInfoDialog(requireContext(), title, message)
        showDialog("createInfoDialog")
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar()?.displayHomeIcon(R.drawable.ic_arrow_white, true)
    }

    companion object {
        /**
         * The number of years passed to getLastYears for the expiration-year dropdown.
         */
        private const val DEFAULT_YEARS = 10

        fun newInstance() = CardFormFragment()
    }
}
