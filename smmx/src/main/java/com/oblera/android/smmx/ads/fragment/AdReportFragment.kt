/*
 * Shows a form for reporting the listing whose id arrives in the fragment arguments: the user
 * picks an abuse reason and fills in email and message fields. `onCreate` gets the view model and
 * subscribes to its two state streams, then `onViewCreated` sets up the toolbar and asks for the
 * reasons. Each reason becomes a radio button whose tag holds its code. Checking one copies that
 * code into `abuseReasonCode` and enables the send menu item, which builds a `Report`. When the
 * report completes, the fragment resets the code, shows a success snackbar and removes itself.
 */
package com.oblera.android.smmx.ads.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.lifecycle.ViewModelProvider

import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.extension.empty
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.ads.domain.models.AbuseReason
import com.oblera.android.search.listing.ads.domain.models.Report
import com.oblera.android.smmx.R
import com.oblera.android.smmx.ads.exception.AdReportExceptionHandler
import com.oblera.android.smmx.ads.viewmodel.AdReportViewModel
import com.oblera.android.smmx.databinding.FragmentAdReportBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.ui.extension.color
import com.oblera.android.ui.extension.enableAutoCleanError
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.extension.hideKeyboard
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.showNeutral
import com.oblera.android.ui.extension.showSuccess
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.supportFragmentManager
import com.oblera.android.ui.extension.translucent
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.widget.ads.AdRadioButton

import javax.inject.Inject

import timber.log.Timber

class AdReportFragment : DaggerSupportViewBindingFragment<FragmentAdReportBinding>() {

    /**
     * Read by `initObservers` in `onCreate`, so it must be injected before then, or the lateinit
     * access throws.
     */
    @Inject
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory
    private lateinit var adReportViewModel: AdReportViewModel
    /**
     * An empty value means no reason is selected. The send item stays disabled while it is empty,
     * and it is reset after a successful report.
     */
    private var abuseReasonCode: String = String.empty()

    companion object {
        private const val AD_LIST_ID = "ad_list_id"

        // The list id goes into the arguments, and the `listId` getter reads it back from there
        // when the report is sent.
        fun newInstance(listId: String) = AdReportFragment().apply {
            arguments = Bundle().apply {
                putString(AD_LIST_ID, listId)
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAdReportBinding =
        FragmentAdReportBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs here rather than in `onViewCreated` so that `adReportViewModel` is assigned before
        // `onViewCreated` calls `getAdAbuseReasons`.
        initObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initInputLayoutText()
        // Reasons are requested again for every new view. `showAbuseReasons` removes the old
        // buttons first, so a repeat does not duplicate them.
        adReportViewModel.getAdAbuseReasons()
    }

    override fun onDestroyView() {
        // Disposables and listeners are cleared before `super.onDestroyView()`, so no callback
        // touches the binding of a view that is being torn down.
        adReportViewModel.clearCompositeDisposable()
        binding.abuseReasonsRadioGroup.setOnCheckedChangeListener(null)
        with(binding.toolbar) {
            setNavigationOnClickListener(null)
            setOnMenuItemClickListener(null)
        }
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Only the cursors of both inputs are hidden. The entered text is kept.
        clearInputs()
    }

    private fun initObservers() {
        adReportViewModel =
            ViewModelProvider(this, viewModelFactoryModule).get(AdReportViewModel::class.java)

        liveDataObserve(
            adReportViewModel.getAbuseReasonsStateData,
            ::handleGetAbuseReasonsStateData
        )

        liveDataObserve(
            adReportViewModel.reportAdStateData,
            ::handleAdReportStateData
        )
    }

    private fun initToolbar() {
        with(binding.toolbar) {
            translucent()
            inflateMenu(R.menu.ad_report_menu)
            setNavigationIcon(R.drawable.ic_close_black)
            // The item stays disabled until a reason is checked and `enableSendItemMenu` enables
            // it.
            menu.findItem(R.id.report_ad_item).isEnabled = false

            setNavigationOnClickListener {
                activity?.onBackPressed()
            }

            setOnMenuItemClickListener {
                if (R.id.report_ad_item == it.itemId) {
                    reportAd()
                    return@setOnMenuItemClickListener false
                }
                return@setOnMenuItemClickListener false
            }
        }
    }

    private fun handleGetAbuseReasonsStateData(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> {
                Timber.d("Loading reasons ...")
            }
            is StateData.Success -> {
                // A successful state is expected to carry a list of `AbuseReason`. A payload of
                // any other type makes the cast throw.
                showAbuseReasons(stateData.data as List<AbuseReason>)
            }
            is StateData.Error -> {
                snackbar(stateData.error.message).showError()
            }
            else -> Timber.d("Not handled state data")
        }
    }

    private fun handleAdReportStateData(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> Timber.d("Sending ...")
            is StateData.Complete -> handleAdReportStateDataComplete()
            is StateData.Error -> handleAdReportStateDataError(stateData)
            else -> Timber.d("Not handled state data")
        }
    }

    private fun handleAdReportStateDataComplete() {
        hideKeyboard()
        // The code is cleared before the fragment removes itself, so no stale reason is left in
        // the field.
        abuseReasonCode = String.empty()
        snackbar(getString(R.string.report_ad_successfully))
            .showSuccess()
        // The safe calls mean that if there is no fragment manager, the success snackbar still
        // shows but the fragment is not removed.
        supportFragmentManager()?.beginTransaction()?.remove(this)?.commit()
    }

    private fun handleAdReportStateDataError(stateData: StateData.Error) {
        // Field validation errors go to the matching input. HTTP failures show an error snackbar,
        // and every other failure shows a neutral one.
        when (val exception = stateData.error) {
            is AdReportExceptionHandler.AdReportException -> {
                handleAdReportFieldsException(exception)
            }
            is ApiHttpException -> snackbar(stateData.error.message).showError()
            else -> snackbar(stateData.error.message).showNeutral()
        }
    }

    private fun handleAdReportFieldsException(exception: AdReportExceptionHandler.AdReportException) {
        // An `Email` exception sets its message on the email layout, and a `Message` exception
        // sets it on the message layout.
        when (exception) {
            is AdReportExceptionHandler.AdReportException.Email -> {
                binding.emailEditTextLayout.error = exception.message
            }
            is AdReportExceptionHandler.AdReportException.Message -> {
                binding.messageEditTextLayout.error = exception.message
            }
        }
    }

    private fun initInputLayoutText() {
        with(binding) {
            emailEditTextLayout.enableAutoCleanError()
            messageEditTextLayout.enableAutoCleanError()
        }
    }

    private fun showAbuseReasons(abuseReasons: List<AbuseReason>) {
        with(binding) {
            // Clearing first keeps one button per reason when the reasons are delivered more than
            // once.
            abuseReasonsRadioGroup.removeAllViews()
            abuseReasons.forEach {
                AdRadioButton(requireContext()).attach(abuseReasonsRadioGroup).apply {
                    text = it.label
                    // The tag keeps the reason code so the checked-change listener can read it
                    // back from the selected button.
                    tag = it.code
                }.also { radioButton ->
                    abuseReasonsRadioGroup.addView(radioButton)
                }
            }
            abuseReasonsRadioGroup.visible()
            // `btnId` is the id of the checked button, so that button's tag gives the code. The
            // listener is attached only after all the buttons have been added.
            abuseReasonsRadioGroup.setOnCheckedChangeListener { radioGroup, btnId ->
                abuseReasonCode = radioGroup.findViewById<RadioButton>(btnId).tag as String
                enableSendItemMenu()
            }
        }
    }

    private fun reportAd() {
        with(binding) {
            // The report uses whatever text the two inputs hold at the moment the send item is
            // pressed.
            adReportViewModel.reportAd(
                listId,
                Report(
                    email = emailEditText.getString(),
                    message = messageEditText.getString(),
                    reason = abuseReasonCode
                )
            )
        }
    }

    private fun enableSendItemMenu() {
        // The span covers the whole title, from 0 to its length, so the full text is drawn in the
        // primary colour.
        val spannableString = SpannableString(getString(R.string.send_item_menu_text))
        spannableString.setSpan(
            ForegroundColorSpan(color(R.color.colorPrimary)),
            0,
            spannableString.length,
            0
        )
        binding.toolbar.menu.findItem(R.id.report_ad_item).also {
            it.title = spannableString
            // The item is enabled only for a non-empty code. A reason whose code is an empty
            // string leaves it disabled.
            it.isEnabled = abuseReasonCode.isNotEmpty()
        }
    }

    private val listId: String
        get() = arguments?.getString(AD_LIST_ID) ?: String.empty()

    private fun clearInputs() {
        with(binding) {
            emailEditText.isCursorVisible = false
            messageEditText.isCursorVisible = false
        }
    }
}
