/*
 * Shows a reply form for one listed ad and sends the reply through AdReplyViewModel, which reports
 * each step back as StateData on observed live data. Observers are registered in onCreate, before
 * onViewCreated asks the view model for ad and account data to prefill the form. A send tap from
 * either the bottom button or the toolbar item first requests category data, and that data's
 * success triggers the click event and the actual send. Per-field validation failures come back as
 * AdReplyException subtypes and are shown on the matching input layout. When the tracking event
 * leaves the Loading state, the fragment removes itself.
 */
package com.oblera.android.smmx.ads.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.oblera.android.categories.domain.toAnalyticsCategoriesMap
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.extension.empty
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.search.listing.ads.domain.models.AdReply
import com.oblera.android.smmx.R
import com.oblera.android.smmx.ads.exception.AdReplyExceptionHandler.AdReplyException
import com.oblera.android.smmx.ads.model.AdReplyData
import com.oblera.android.smmx.ads.model.AdReplySendData
import com.oblera.android.smmx.ads.viewmodel.AdReplyViewModel
import com.oblera.android.smmx.databinding.FragmentAdReplyBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.ui.extension.enableAutoCleanError
import com.oblera.android.ui.extension.hideKeyboard
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.showNeutral
import com.oblera.android.ui.extension.showSuccess
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.string
import com.oblera.android.ui.extension.supportFragmentManager
import com.oblera.android.ui.extension.translucent
import com.oblera.android.user.model.Account
import javax.inject.Inject
import timber.log.Timber

class AdReplyFragment : DaggerSupportViewBindingFragment<FragmentAdReplyBinding>() {

    companion object {
        private const val AD_LIST_ID = "ad_list_id"
        private const val AD_REPLY_EVENT_LABEL = "ad_reply_event_label"

        const val USER_PHONE_SAVED = "user_phone_saved"
        const val USER_EMAIL_SAVED = "user_email_saved"
        const val USER_NAME_SAVED = "user_name_saved"

        /**
         * Stores the list id and event label in the arguments bundle, so both survive recreation;
         * the listId and adReplyEventLabel getters read them back.
         */
        fun newInstance(listId: String, adReplyEventLabel: String): AdReplyFragment {
            val fragment = AdReplyFragment()
            val args = Bundle()
            args.putString(AD_LIST_ID, listId)
            args.putString(AD_REPLY_EVENT_LABEL, adReplyEventLabel)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory

    private lateinit var adReplyViewModel: AdReplyViewModel

    /**
     * Rebuilt from the current field contents on every read, so each access reflects whatever the
     * user has typed at that moment.
     */
    private val adReply: AdReply
        get() {
            val message = binding.messageEditText.string
            val email = binding.emailEditText.string
            val name = binding.nameEditText.string
            val phone = binding.phoneNumberEditText.getString()
            return AdReply(message = message, email = email, name = name, phone = phone)
        }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAdReplyBinding =
        FragmentAdReplyBinding::inflate

    /**
     * Falls back to String.empty() when there are no arguments or the key is absent.
     */
    private val adReplyEventLabel: String
        get() = arguments?.getString(AD_REPLY_EVENT_LABEL) ?: String.empty()

    private val listId: String
        get() = arguments?.getString(AD_LIST_ID) ?: String.empty()
    /**
     * Holds which control started the send: "click_send_ad_reply_down" from the bottom button,
     * "click_send_ad_reply_up" from the toolbar item. It stays empty until one of them is tapped
     * and is read only when the category data arrives.
     */
    private var clickSendAdReplyAction: String = String.empty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because onViewCreated calls the lateinit adReplyViewModel; observing
        // any later would throw an uninitialized-property error there.
        initObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initInputLayoutText()
        // Requested every time the view is created, so a recreated view is prefilled again from
        // the account.
        adReplyViewModel.getAdReplyData(listId)
        binding.adReplyButton.setOnClickListener {
            clickSendAdReplyAction = "click_send_ad_reply_down"
            adReplyViewModel.getAdReplySendData()
        }
    }

    override fun onDestroyView() {
        // Runs before super so the view model's pending work is disposed while the binding is
        // still valid for the listener cleanup below.
        adReplyViewModel.clearCompositeDisposable()
        binding.toolbar.setNavigationOnClickListener(null)
        binding.toolbar.setOnMenuItemClickListener(null)
        super.onDestroyView()
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            translucent()
            inflateMenu(R.menu.ad_reply_menu)
            setNavigationIcon(R.drawable.ic_close_black)
            menu.findItem(R.id.send_ad_reply_item).isEnabled = true
            setNavigationOnClickListener {
                this@AdReplyFragment.hideKeyboard()
                activity?.onBackPressed()
            }
            // Both send paths end in getAdReplySendData, differing only in the recorded click
            // action.
            setOnMenuItemClickListener {
                if (it.itemId == R.id.send_ad_reply_item) {
                    clickSendAdReplyAction = "click_send_ad_reply_up"
                    adReplyViewModel.getAdReplySendData()
                }
                // Returning false reports the menu click as not consumed.
                false
            }
        }
    }

    private fun initObservers() {
        // Scoped to this fragment, so the view model lives as long as the fragment, not just its
        // view.
        adReplyViewModel = ViewModelProvider(this, viewModelFactoryModule)[AdReplyViewModel::class.java]
        liveDataObserve(adReplyViewModel.getAdReplyDataStateData, ::handleGetAdReplyDataStateData)
        // Success from this stream carries AdReplySendData and drives the real send in
        // sendAdReply.
        liveDataObserve(adReplyViewModel.getCategoryStateData, ::handleGetAdReplySendDataStateData)
        liveDataObserve(adReplyViewModel.sendAdReplyStateData, ::handleSendAdReplyStateData)
        liveDataObserve(adReplyViewModel.trackEventStateData, ::handleTrackEventStateData)
    }

    // Removes this fragment once the tracking event is no longer loading.
    internal fun handleTrackEventStateData(data: StateData) {
        // Any state other than Loading, whether success, complete or error, removes this fragment
        // from the fragment manager; nothing happens if the manager is null.
        if (data != StateData.Loading) {
            supportFragmentManager()?.beginTransaction()?.remove(this)?.commit()
        }
    }

    internal fun handleGetAdReplyDataStateData(data: StateData) {
        when (data) {
            is StateData.Loading -> Timber.d("Loading Ad...")
            is StateData.Success -> handleAdReplyDataStateSuccess(data.data as AdReplyData)
            is StateData.Error -> handleAdReplyDataStateError(data)
            else -> Timber.i("Not handled state data")
        }
    }

    internal fun handleGetAdReplySendDataStateData(data: StateData) {
        when (data) {
            is StateData.Loading -> Timber.d("Loading Category")
            is StateData.Success -> {
                // The cast throws ClassCastException if the success payload is not
                // AdReplySendData.
                sendAdReply(clickSendAdReplyAction, data.data as AdReplySendData)
            }
            is StateData.Error -> handleGetCategoryDataStateError(data)
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleGetCategoryDataStateError(data: StateData.Error) {
        when (data.error) {
            is ApiHttpException -> snackbar(data.error.message).showError()
            else -> snackbar(R.string.error_unknown).showNeutral()
        }
    }

    internal fun handleSendAdReplyStateData(data: StateData) {
        // Loading hides the keyboard as the request starts, Complete saves the contact data and
        // confirms, and errors are routed by type.
        when (data) {
            is StateData.Loading -> hideKeyboard()
            is StateData.Complete -> handleAdReplyStateDataComplete()
            is StateData.Error -> handleAdReplyStateDataError(data)
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleAdReplyStateDataComplete() {
        // Reads adReply three times, rebuilding it from the fields each time, to save the name,
        // email and phone the user actually sent with.
        adReplyViewModel.saveUserDataForViewPhoneLead(adReply.name, adReply.email, adReply.phone)
        snackbar(getString(R.string.ad_reply_sent)).showSuccess()
    }

    private fun handleAdReplyStateDataError(data: StateData.Error) {
        // Validation errors go to a field, API errors show their own message, and anything else
        // shows a generic unknown-error snackbar.
        when (val error = data.error) {
            is AdReplyException -> handleAdReplyFieldsException(error)
            is ApiHttpException -> snackbar(data.error.message).showError()
            else -> snackbar(R.string.error_unknown).showNeutral()
        }
    }

    private fun handleAdReplyDataStateError(data: StateData.Error) {
        when (data.error) {
            is ApiHttpException -> snackbar(data.error.message).showError()
            else -> snackbar(R.string.error_unknown).showNeutral()
        }
    }

    private fun handleAdReplyDataStateSuccess(data: AdReplyData) {
        showAdInfo(data.adList)
        showAccountInfo(data.account)
    }

    private fun handleAdReplyFieldsException(adReplyException: AdReplyException) {
        // Each subtype sets the error text on one input layout only, leaving the other fields
        // untouched.
        when (adReplyException) {
            is AdReplyException.Name -> binding.nameEditTextLayout.error = adReplyException.message
            is AdReplyException.Email -> binding.emailEditTextLayout.error = adReplyException.message
            is AdReplyException.Phone -> binding.phoneNumberEditTextLayout.error = adReplyException.message
            is AdReplyException.Message -> binding.messageEditTextLayout.error = adReplyException.message
        }
    }

    private fun initInputLayoutText() {
        // Applied to all four layouts that handleAdReplyFieldsException can mark with an error.
        binding.nameEditTextLayout.enableAutoCleanError()
        binding.emailEditTextLayout.enableAutoCleanError()
        binding.phoneNumberEditTextLayout.enableAutoCleanError()
        binding.messageEditTextLayout.enableAutoCleanError()
    }

    private fun sendAdReply(clickAction: String, categories: AdReplySendData) {
        // The ad's own category code and label are combined with the fetched category into one
        // analytics map.
        val adListCategoryCode = categories.adList.ad.category.code
        val adListCategoryLabel = categories.adList.ad.category.label
        val adReplyCategory = categories.category.toAnalyticsCategoriesMap(adListCategoryCode, adListCategoryLabel)
        // Tracked before the send request, using the same reply, label and category map, so the
        // click is logged even if the send later fails.
        adReplyViewModel.sendAdReplyClickEvent(adReply, clickAction, adReplyEventLabel, adReplyCategory)
        adReplyViewModel.sendAdReply(
            listId,
            adReply,
            adReplyEventLabel,
            adReplyCategory
        )
    }

    /**
     * Fills the header with the ad's subject, price label and the seller's account name.
     */
    private fun showAdInfo(adList: AdList) {
        val ad = adList.ad
        binding.adReplyAdTitle.text = ad.subject
        binding.adReplyAdPrice.text = ad.adPrice.label
        binding.adReplyAdSeller.text = ad.account.name
    }

    /**
     * Prefills the contact fields from the signed-in account; the user can still edit them before
     * sending.
     */
    private fun showAccountInfo(account: Account) {
        binding.nameEditText.setText(account.userName)
        binding.emailEditText.setText(account.email)
        binding.phoneNumberEditText.setText(account.phone)
    }
}
