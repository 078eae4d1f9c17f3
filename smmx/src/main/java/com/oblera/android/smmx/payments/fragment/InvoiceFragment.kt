/*
 * Shows and edits the user's invoice details in a form and sends the edited values back through
 * InvoiceViewModel. The fragment gets the view model and subscribes to its three state streams and
 * its close event in onCreate, then builds the view and asks for the stored invoice in
 * onViewCreated. A successful load copies each field and radio choice into the form. Pressing the
 * bottom bar button reads the form into a new InvoiceData and hands it to the view model. A
 * completed post or update sets RESULT_OK on the host activity and finishes it, while field
 * validation errors are shown on the matching input layout.
 */
package com.oblera.android.smmx.payments.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.extension.space
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.shopping.invoice.domain.InvoiceData
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.FragmentInvoiceBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.payments.exception.InvoiceExceptionHandler
import com.oblera.android.smmx.payments.viewmodel.InvoiceViewModel
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.finish
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.supportActionBar
import com.oblera.android.ui.extension.enableAutoCleanError
import com.oblera.android.ui.extension.visible
import javax.inject.Inject
import timber.log.Timber

/**
 * InvoiceFragment to display the invoice form.
 */
class InvoiceFragment: DaggerSupportViewBindingFragment<FragmentInvoiceBinding>() {

    /**
     * Injected factory used in initObservers; it must be set before onCreate runs, because reading
     * an unset lateinit property throws.
     */
    @Inject
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory

    /**
     * Tells the base fragment how to inflate the view binding that every binding reference in this
     * class uses.
     */
    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentInvoiceBinding> =
        FragmentInvoiceBinding::inflate

    /**
     * Assigned in initObservers, so nothing may touch it before onCreate has run.
     */
    private lateinit var invoiceViewModel: InvoiceViewModel

    companion object {
        /**
         * Return a new instance of the fragment.
         * @return InvoiceFragment
         */
        fun newInstance(): InvoiceFragment {
            return InvoiceFragment()
        }
    }

    /**
     * The home button does not close anything here directly: it asks the view model to emit
     * closeInvoiceActivityEvent, which handleCloseEvent then acts on. The method returns false for
     * every item, including home.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> invoiceViewModel.closeInvoiceActivity()
        }
        return false
    }

    /**
     * clearInputs runs each time the fragment stops, so the cursor in each edit text is hidden
     * whenever the screen leaves view.
     */
    override fun onStop() {
        super.onStop()
        clearInputs()
    }

    /**
     * Disposes the view model's subscriptions before the base class tears down the view.
     */
    override fun onDestroyView() {
        invoiceViewModel.clearCompositeDisposable()
        super.onDestroyView()
    }

    /**
     * Observers are registered once per fragment instance here, not in onViewCreated, so
     * recreating the view does not add them again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    /**
     * The toolbar, error auto-clearing, bottom bar and retry button are set up before the load is
     * requested, so a result that arrives finds all of them ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSupportActionBar()
        initInputLayoutText()
        initInvoicePaymentsBottomBar()
        initErrorView()
        invoiceViewModel.getInvoiceData()
    }

    /**
     * Show the form with the loaded invoiceData.
     */
    private fun handleGetInvoiceStateSuccess(invoiceData: InvoiceData) {
        binding.invoiceProgressBar.gone()
        binding.invoiceScrollView.visible()
        binding.invoicePaymentsBottomBar.visible()
        showInvoiceData(invoiceData)
    }

    /**
     * activity is null once the fragment is detached, and in that case the event does nothing.
     */
    private fun handleCloseEvent() {
        activity?.onBackPressed()
    }

    /**
     * Handle the state data of getInvoiceData
     * @param stateData The state data to handle.
     */
    fun handleGetInvoiceDataStateData(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> handleGetInvoiceStateLoading()
            is StateData.Success -> handleGetInvoiceStateSuccess(stateData.data as InvoiceData)
            is StateData.Error -> handleGetInvoiceStateError(stateData)
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * A network failure shows the network error view, an authentication failure restarts the
     * session, and any other error shows the general error view. In every case the progress bar is
     * hidden first.
     */
    private fun handleGetInvoiceStateError(stateData: StateData.Error) {
        binding.invoiceProgressBar.gone()
        when (stateData.error) {
            is ApiHttpException.ConnectionNetwork -> binding.errorView.showNetworkError()
            is ApiHttpException.Authentication -> restartSession()
            else -> binding.errorView.showGeneralError()
        }
    }

    /**
     * Clears any error view left by a failed attempt, so pressing retry shows only the spinner.
     */
    private fun handleGetInvoiceStateLoading() {
        binding.invoiceProgressBar.visible()
        binding.errorView.goneErrors()
    }

    /**
     * The progress on the bottom bar is stopped before the error is sorted, so the button recovers
     * in every branch.
     */
    private fun handleInvoiceDataStateDataError(stateData: StateData.Error) {
        binding.invoicePaymentsBottomBar.stopProgress()
        when (stateData.error) {
            is InvoiceExceptionHandler.InvoiceException -> handleInvoiceFieldsException(stateData.error as InvoiceExceptionHandler.InvoiceException)
            is ApiHttpException.Authentication -> restartSession()
            else -> snackbar(R.string.error_unknown).showError()
        }
    }

    /**
     * Each validation exception subtype sets its message on exactly one input layout. For example,
     * a Zip exception marks only postalCodeEditTextLayout. Layouts are matched to exceptions by
     * hand, so a new field needs a branch here and a call in initInputLayoutText.
     */
    private fun handleInvoiceFieldsException(invoiceException: InvoiceExceptionHandler.InvoiceException) {
        when(invoiceException) {
            is InvoiceExceptionHandler.InvoiceException.Name -> binding.invoiceNameEditTextLayout.error = invoiceException.message
            is InvoiceExceptionHandler.InvoiceException.Rfc -> binding.rfcEditTextLayout.error = invoiceException.message
            is InvoiceExceptionHandler.InvoiceException.Street -> binding.streetEditTextLayout.error = invoiceException.message
            is InvoiceExceptionHandler.InvoiceException.ExteriorNumber -> binding.extNumberEditTextLayout.error = invoiceException.message
            is InvoiceExceptionHandler.InvoiceException.InteriorNumber -> binding.intNumberEditTextLayout.error = invoiceException.message
            is InvoiceExceptionHandler.InvoiceException.Zip -> binding.postalCodeEditTextLayout.error = invoiceException.message
            is InvoiceExceptionHandler.InvoiceException.Suburb -> binding.suburbEditTextLayout.error = invoiceException.message
            is InvoiceExceptionHandler.InvoiceException.City -> binding.cityEditTextLayout.error = invoiceException.message
            is InvoiceExceptionHandler.InvoiceException.Municipality -> binding.municipalityEditTextLayout.error = invoiceException.message
            is InvoiceExceptionHandler.InvoiceException.State -> binding.stateEditTextLayout.error = invoiceException.message
            is InvoiceExceptionHandler.InvoiceException.Email -> binding.emailEditTextLayout.error = invoiceException.message
            is InvoiceExceptionHandler.InvoiceException.Phone -> binding.phoneEditTextLayout.error = invoiceException.message
            else -> Timber.i("Not handled invoice exception")
        }
    }

    /**
     * Handle the state data of postInvoiceData
     * @param stateData The state data to handle.
     */
    fun handlePostInvoiceDataStateData(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> binding.invoicePaymentsBottomBar.startProgress()
            is StateData.Complete -> showPurchaseOrderWithUpdatedInvoiceData()
            is StateData.Error -> handleInvoiceDataStateDataError(stateData)
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * Handle the state data of updateInvoiceData
     * @param stateData The state data to handle.
     */
    fun handleUpdateInvoiceDataStateData(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> binding.invoicePaymentsBottomBar.startProgress()
            is StateData.Complete -> showPurchaseOrderWithUpdatedInvoiceData()
            is StateData.Error -> handleInvoiceDataStateDataError(stateData)
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * Retry repeats the same load that onViewCreated starts.
     */
    private fun initErrorView() {
        binding.errorView.setRetryButtonClickListener { invoiceViewModel.getInvoiceData() }
    }

    /**
     * Calls enableAutoCleanError on each of the twelve layouts that handleInvoiceFieldsException
     * can mark with an error.
     */
    private fun initInputLayoutText() {
        binding.invoiceNameEditTextLayout.enableAutoCleanError()
        binding.rfcEditTextLayout.enableAutoCleanError()
        binding.streetEditTextLayout.enableAutoCleanError()
        binding.extNumberEditTextLayout.enableAutoCleanError()
        binding.intNumberEditTextLayout.enableAutoCleanError()
        binding.postalCodeEditTextLayout.enableAutoCleanError()
        binding.suburbEditTextLayout.enableAutoCleanError()
        binding.cityEditTextLayout.enableAutoCleanError()
        binding.municipalityEditTextLayout.enableAutoCleanError()
        binding.stateEditTextLayout.enableAutoCleanError()
        binding.emailEditTextLayout.enableAutoCleanError()
        binding.phoneEditTextLayout.enableAutoCleanError()
    }

    /**
     * The form is read when the button is clicked, not when the view is built, so the submitted
     * values are whatever is on screen at that moment.
     */
    private fun initInvoicePaymentsBottomBar() {
        binding.invoicePaymentsBottomBar.setButtonText(binding.invoicePaymentsBottomBar.getString(R.string.payment_invoice_save_button_text))
        binding.invoicePaymentsBottomBar.setOnClickNextListener { invoiceViewModel.sendInvoiceData(createInvoiceData()) }
    }

    /**
     * The view model is resolved through the factory with this fragment as the owner, and each
     * stream is routed to its handler.
     */
    private fun initObservers() {
        invoiceViewModel = ViewModelProvider(this, viewModelFactoryModule).get(InvoiceViewModel::class.java)
        liveDataObserve(invoiceViewModel.getInvoiceDataStateData, this::handleGetInvoiceDataStateData)
        liveDataObserve(invoiceViewModel.postInvoiceDataStateData, this::handlePostInvoiceDataStateData)
        liveDataObserve(invoiceViewModel.updateInvoiceDataStateData, this::handleUpdateInvoiceDataStateData)
        liveEventObserve(invoiceViewModel.closeInvoiceActivityEvent, { handleCloseEvent() })
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar()?.displayHomeIcon(R.drawable.ic_arrow_white, true)
    }

    /**
     * Radio groups are set by comparing raw values with string resources, so a value that matches
     * no resource falls back to each group's default button.
     */
    private fun showInvoiceData(invoiceData: InvoiceData) {
        setTaxPersonType(invoiceData.taxesPersonType)
        with(binding) {
            invoiceNameEditText.setText(invoiceData.name)
            rfcEditText.setText(invoiceData.rfc)
            streetEditText.setText(invoiceData.street)
            extNumberEditText.setText(invoiceData.exteriorNumber)
            intNumberEditText.setText(invoiceData.interiorNumber)
            postalCodeEditText.setText(invoiceData.zip)
            suburbEditText.setText(invoiceData.suburb)
            cityEditText.setText(invoiceData.city)
            municipalityEditText.setText(invoiceData.municipality)
            stateEditText.setText(invoiceData.state)
            emailEditText.setText(invoiceData.email)
            phoneEditText.setText(invoiceData.phone)
        }
        setCountryCode(invoiceData.countryCode)
        setInvoiceUsageType(invoiceData.cfdi)
    }

    /**
     * A cfdi equal to the to-define code checks the to-define button. Any other value, the general
     * expenses code included, checks general expenses.
     */
    private fun setInvoiceUsageType(cfdi: String) {
        when (cfdi) {
            getString(R.string.payment_invoice_usage_to_define_code) -> binding.invoiceUsageRadioGroup.check(R.id.invoice_usage_to_define_radio_button)
            else -> binding.invoiceUsageRadioGroup.check(R.id.invoice_usage_general_expenses_radio_button)
        }
    }

    /**
     * Only the USA code selects the USA button. For example, a country code of the Mexico code or
     * an empty string both check the Mexico button.
     */
    private fun setCountryCode(country: String) {
        when (country){
            getString(R.string.payment_invoice_country_code_usa) -> binding.countryRadioGroup.check(R.id.usa_radio_button)
            else -> binding.countryRadioGroup.check(R.id.mexico_radio_button)
        }
    }

    /**
     * Only the moral person string selects the moral button, and every other value checks the
     * physical person button.
     */
    private fun setTaxPersonType(taxesPersonType: String) {
        when (taxesPersonType) {
            getString(R.string.payment_invoice_moral_person) -> binding.taxPersonTypeRadioGroup.check(R.id.moral_person_radio_button)
            else -> binding.taxPersonTypeRadioGroup.check(R.id.physical_person_radio_button)
        }
    }

    /**
     * Stops the button progress and reports RESULT_OK before finishing, so the caller learns that
     * the invoice data was saved.
     */
    private fun showPurchaseOrderWithUpdatedInvoiceData() {
        binding.invoicePaymentsBottomBar.stopProgress()
        activity?.setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Each text field is copied as typed, and the three radio groups are turned into codes by the
     * getters below. An empty interior number is replaced with String.space(); for example, ""
     * becomes String.space() and "12B" is sent unchanged.
     */
    private fun createInvoiceData(): InvoiceData {
        return InvoiceData(
            cfdi = getCfdi(),
            city = binding.cityEditText.getString(),
            countryCode = getCountryCode(),
            email = binding.emailEditText.getString(),
            exteriorNumber = binding.extNumberEditText.getString(),
            interiorNumber = if (binding.intNumberEditText.getString().isEmpty()) String.space() else binding.intNumberEditText.getString(),
            municipality = binding.municipalityEditText.getString(),
            name = binding.invoiceNameEditText.getString(),
            phone = binding.phoneEditText.getString(),
            rfc = binding.rfcEditText.getString(),
            state = binding.stateEditText.getString(),
            street = binding.streetEditText.getString(),
            suburb = binding.suburbEditText.getString(),
            taxesPersonType = getTaxPersonType(),
            zip = binding.postalCodeEditText.getString()
        )
    }

    /**
     * Reads the tax person type radio group. When no button is checked
     * (checkedRadioButtonId is -1), it falls through to the moral person code. setTaxPersonType,
     * by contrast, defaults to physical person.
     */
    private fun getTaxPersonType(): String {
        return when (binding.taxPersonTypeRadioGroup.checkedRadioButtonId) {
            binding.physicalPersonRadioButton.id -> getString(R.string.payment_invoice_physical_person)
            else -> getString(R.string.payment_invoice_moral_person)
        }
    }

    /**
     * Any checked id other than the Mexico button, including -1 when no button is checked, yields
     * the USA code.
     */
    private fun getCountryCode(): String {
        return when (binding.countryRadioGroup.checkedRadioButtonId) {
            binding.mexicoRadioButton.id -> getString(R.string.payment_invoice_country_code_mexico)
            else -> getString(R.string.payment_invoice_country_code_usa)
        }
    }

    /**
     * Only the to-define button yields the to-define code. Any other id, including -1, yields the
     * general expenses code.
     */
    private fun getCfdi(): String {
        return when (binding.invoiceUsageRadioGroup.checkedRadioButtonId) {
            binding.invoiceUsageToDefineRadioButton.id -> getString(R.string.payment_invoice_usage_to_define_code)
            else -> getString(R.string.payment_invoice_usage_general_expenses_code)
        }
    }

    /**
     * Hides the cursor in each of the twelve edit texts. The text in the fields is left as it is.
     */
    private fun clearInputs() {
        with(binding) {
            invoiceNameEditText.isCursorVisible = false
            rfcEditText.isCursorVisible = false
            streetEditText.isCursorVisible = false
            extNumberEditText.isCursorVisible = false
            intNumberEditText.isCursorVisible = false
            postalCodeEditText.isCursorVisible = false
            suburbEditText.isCursorVisible = false
            cityEditText.isCursorVisible = false
            municipalityEditText.isCursorVisible = false
            stateEditText.isCursorVisible = false
            emailEditText.isCursorVisible = false
            phoneEditText.isCursorVisible = false
        }
    }
}
