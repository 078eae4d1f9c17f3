/*
 * Full-screen dialog that collects a name, phone and email and sends them as a WhatsApp lead for
 * one listing. onCreate builds the view model, subscribes to its validation, account and lead
 * streams, and reads the listing id from the arguments. onViewCreated wires the field and button
 * listeners, shows the ad details and requests the account, whose success prefills the three
 * fields. Pressing send validates the input: a valid form sends the lead, and a field error is
 * shown under its field. The lead result swaps the button for a progress bar, or back again on
 * error, and passes the returned id to the listener.
 */
package com.oblera.android.smmx.ads.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.ads.domain.models.SendLeadWhatsapp
import com.oblera.android.smmx.R
import com.oblera.android.smmx.ads.exception.AdWhatsappSendExceptionHandler.AdWhatsappSendException
import com.oblera.android.smmx.ads.viewmodel.AdWhatsappSendViewModel
import com.oblera.android.smmx.databinding.FragmentDialogAdSendWhatsappBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingDialogFragment
import com.oblera.android.ui.extension.empty
import com.oblera.android.ui.extension.enableAutoCleanError
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.visible
import com.oblera.android.user.model.Account
import javax.inject.Inject
import timber.log.Timber

class AdWhatsappSendDialogFragment : DaggerCompatViewBindingDialogFragment<FragmentDialogAdSendWhatsappBinding>(), View.OnClickListener, View.OnFocusChangeListener {

    @Inject
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory

    /**
     * Receives the string carried by a successful lead send. While null, success has no visible
     * effect, because the dialog never dismisses itself.
     */
    private var listener: ((phone: String) -> Unit)? = null
    /**
     * Starts true for each new instance and is not saved to the state bundle, so a recreated
     * dialog tracks engagement once more.
     */
    private var firstClick = true

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDialogAdSendWhatsappBinding =
        { layoutInflater, viewGroup, attach ->
            FragmentDialogAdSendWhatsappBinding.inflate(
                layoutInflater,
                viewGroup,
                attach
            )
        }

    /**
     * Assigned by initObserver during onCreate. Any use before that, such as onViewCreated or
     * onClick, throws UninitializedPropertyAccessException.
     */
    private lateinit var adWhatsappViewModel: AdWhatsappSendViewModel

    override fun getTheme() = R.style.WhatsappSendFullScreenDialogTheme

    private fun bindView() {
        binding.run {

            edtNameWhatsappLayout.enableAutoCleanError()
            edtNameWhatsapp.onFocusChangeListener = this@AdWhatsappSendDialogFragment

            edtPhoneNumberWhatsappLayout.enableAutoCleanError()
            edtPhoneNumberWhatsapp.onFocusChangeListener = this@AdWhatsappSendDialogFragment

            btnSendWhatsappMessage.setOnClickListener(this@AdWhatsappSendDialogFragment)

            edtEmailWhatsapp.onFocusChangeListener = this@AdWhatsappSendDialogFragment

            edtEmailWhatsappLayout.enableAutoCleanError()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindView()
        binding.toolbar.setNavigationIcon(R.drawable.ic_close)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        setAdInformation()
        // Requested only after the views exist, because the success handler writes the account
        // values straight into the binding fields.
        adWhatsappViewModel.getAccount()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initObserver()

        // A missing key falls back to the empty default. This assignment is kept because the
        // listId initializer at the bottom runs at construction, before onCreate.
        arguments?.let { bundle ->

            bundle.getString(LIST_ID, String.empty())?.let { listId = it }

        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_send_whatsapp_message) {
            // Validation gets the phone with every "-" removed, e.g. "55-1234-5678" becomes
            // "5512345678". The lead sent after a successful validation reads the field text again
            // with the same "-" removal.
            adWhatsappViewModel.validateAndSendMessage(
                binding.edtNameWhatsapp.text.toString(),
                binding.edtPhoneNumberWhatsapp.text.toString().replace(PHONE_VISUAL_SEPARATOR, String.empty(), false),
                binding.edtEmailWhatsapp.text.toString()
            )
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Form engagement is tracked only once, on the first focus change of any input field
        if (v?.id == R.id.edt_name_whatsapp ||
            (
                v?.id == R.id.edt_email_whatsapp) ||
            v?.id == R.id.edt_phone_number_whatsapp
        ) {
            // Any of the three fields reaching this point first consumes the flag, even when the
            // event is a loss of focus.
            if (firstClick) {
                adWhatsappViewModel.trackEngageWhatsappForm()
                firstClick = false
            }
        }
    }

    private fun handleAdWhatsappUserData(data: StateData) {
        // Validation success sends a lead built from the current field text. The phone is stripped
        // of "-" again, so "55-1234-5678" is sent as "5512345678", together with the listId read
        // in onCreate.
        when (data) {
            is StateData.Success -> adWhatsappViewModel.sendLeadWhatsapp(SendLeadWhatsapp(binding.edtNameWhatsapp.text.toString(), binding.edtEmailWhatsapp.text.toString(), binding.edtPhoneNumberWhatsapp.text.toString().replace(PHONE_VISUAL_SEPARATOR, String.empty(), false), listId))
            is StateData.Error -> handleAdWhatsappUserDataError(data)
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleAdWhatsappUserDataError(data: StateData.Error) {
        // Errors of any other type are dropped, with no message shown and no log entry.
        if (data.error is AdWhatsappSendException) {
            handleAdWhatsappSendException(data.error as AdWhatsappSendException)
        }
    }

    private fun handleAdWhatsappSendException(exception: AdWhatsappSendException) {
        val error = exception.message
        // Each exception subtype puts its message on the matching input layout only, so the other
        // fields keep whatever error state they already had.
        when (exception) {
            is AdWhatsappSendException.Name -> binding.edtNameWhatsappLayout.error = error
            is AdWhatsappSendException.Phone -> binding.edtPhoneNumberWhatsappLayout.error = error
            is AdWhatsappSendException.Email -> binding.edtEmailWhatsappLayout.error = error
        }
    }

    private fun handleGetAccountData(data: StateData) {
        when (data) {
            is StateData.Success -> {
                // A Success on this stream must carry an Account, or the cast throws. Prefilling
                // overwrites whatever the user has already typed into the fields.
                val account = data.data as Account
                binding.edtNameWhatsapp.setText(account.userName)
                binding.edtEmailWhatsapp.setText(account.email)
                binding.edtPhoneNumberWhatsapp.setText(account.phone)
            }
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * Loading hides the send button and starts the progress bar, which blocks double sends.
     * Success leaves the progress bar running and only invokes the listener. Error restores the
     * button and shows a generic snackbar.
     */
    private fun handSendLead(data: StateData) {
        when (data) {
            is StateData.Loading -> {
                binding.btnSendWhatsappMessage.gone()
                binding.btnProgressbarWhatsapp.visible()
                binding.btnProgressbarWhatsapp.startProgress()
            }
            is StateData.Success -> {
                val id = data.data as String
                listener?.invoke(id)
            }
            is StateData.Error -> {
                binding.btnProgressbarWhatsapp.stopProgress()
                binding.btnProgressbarWhatsapp.gone()
                binding.btnSendWhatsappMessage.visible()
                snackbar(R.string.error_unknown).showError()
            }
            else -> Timber.i("Not handled state data")
        }
    }

    private fun initObserver() {
        // Uses the injected factory, so injection must be complete before onCreate reaches this
        // line. Observers are registered here, before onViewCreated triggers getAccount.
        adWhatsappViewModel = ViewModelProvider(this, viewModelFactoryModule).get(AdWhatsappSendViewModel::class.java)

        liveDataObserve(adWhatsappViewModel.adWhatsappSendUserData, ::handleAdWhatsappUserData)
        liveDataObserve(adWhatsappViewModel.getAccountLiveData, ::handleGetAccountData)
        liveDataObserve(adWhatsappViewModel.sendLeadLiveData, ::handSendLead)
    }

    private fun setAdInformation() {
        arguments?.let { bundle ->
            binding.tvAdNameWhatsapp.text = bundle.getString(AD_NAME).orEmpty()
            binding.tvAdPriceWhatsapp.text = bundle.getString(AD_PRICE).orEmpty()
            binding.tvShopNameWhatsapp.text = bundle.getString(AD_NAME_SHOP).orEmpty()
        }
    }

    /**
     * Stored only in memory and not in the arguments, so a dialog recreated by the system has no
     * listener until this is called again.
     */
    fun setDialogListener(listener: (id: String) -> Unit) {
        this@AdWhatsappSendDialogFragment.listener = listener
    }

    companion object {

        const val AD_WHATSAPP_SEND_DIALOG = "ad_whatsapp_send_dialog"
        const val AD_NAME = "ad_name"
        const val AD_PRICE = "ad_price"
        const val AD_NAME_SHOP = "ad_name_shop"
        const val LIST_ID = "list_id"
        /**
         * Removed from the phone text both for validation and for the lead that is sent.
         */
        const val PHONE_VISUAL_SEPARATOR = "-"

        /**
         * Bundles the values read back by setAdInformation (name, price, shop) and by onCreate
         * (list id).
         */
        fun newInstance(adName: String, adPrice: String, nameShop: String, listId: String) = AdWhatsappSendDialogFragment().apply {
            val bundle = Bundle()
            bundle.putString(AD_NAME, adName)
            bundle.putString(AD_PRICE, adPrice)
            bundle.putString(AD_NAME_SHOP, nameShop)
            bundle.putString(LIST_ID, listId)
            arguments = bundle
        }
    }

    /**
     * Stays empty when the arguments lack LIST_ID. The empty id is then sent with the lead as it
     * is.
     */
    private var listId = String.empty()
}
