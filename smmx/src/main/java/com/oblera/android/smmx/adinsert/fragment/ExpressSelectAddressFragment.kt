/*
 * Lets the user switch express delivery on or off for an ad, pick the address it ships from, and
 * return that choice to the host ExpressAdInsertActivity. onViewCreated connects three view model
 * streams (address list, account and single address) to handlers, then asks for addresses and the
 * account. Each handler shows the progress bar while loading and hides it on success or error. An
 * address shown by fillAddressLayout becomes mAddressSelected: the first loaded address, one
 * fetched by id after the choose screen, or one created by the add screen. currentAddresses
 * decides whether validateListSize shows the address card or the add-address button.
 */
package com.oblera.android.smmx.adinsert.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.R
import com.oblera.android.smmx.adinsert.activity.AddAddressActivity
import com.oblera.android.smmx.adinsert.activity.ChooseAddressActivity
import com.oblera.android.smmx.adinsert.activity.ExpressAdInsertActivity
import com.oblera.android.smmx.adinsert.viewmodel.ExpressSelectAddressViewModel
import com.oblera.android.smmx.databinding.FragmentExpressSelectAddressBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.util.color
import com.oblera.android.ui.extension.getBooleanExtra
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.visible
import com.oblera.android.user.model.Account
import com.oblera.android.user.model.Address
import javax.inject.Inject
import timber.log.Timber

class ExpressSelectAddressFragment : DaggerSupportViewBindingFragment<FragmentExpressSelectAddressBinding>() {

	@Inject lateinit var viewModelFactory: ViewModelProvider.Factory

	private lateinit var expressSelectAddressViewModel: ExpressSelectAddressViewModel

	/**
	 * Replaced whole when the list loads and grown by one when an address is added;
	 * validateListSize reads it to choose between card and button.
	 */
	private var currentAddresses: List<Address> = arrayListOf()
	/**
	 * Set only inside fillAddressLayout; while it is null, postAd shows an error instead of
	 * returning a result.
	 */
	private var mAddressSelected: Address? = null

	/**
	 * Both launchers are registered in property initializers, so registration happens while the
	 * fragment is built, as the Activity Result API requires before the fragment starts. On OK,
	 * the id from the extra id_address goes to the view model, and its reply arrives in
	 * handleGetAddressById; the id is null if the extra is absent.
	 */
	private val chooseAddressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		if (it.resultCode == Activity.RESULT_OK) {
			val addressId = it.data?.extras?.getString("id_address")
			updateSelectedAddress(addressId)
		}
	}

	private val addAddressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		if (it.resultCode == Activity.RESULT_OK) {
			val newAddress = it.data?.getParcelableExtra<Address>("address")
			// A new address fills the layout, becomes the selection and is added to
			// currentAddresses, so validateListSize sees the updated list.
			newAddress?.let { address ->
				currentAddresses = currentAddresses + address
				validateListSize()
				fillAddressLayout(address)
			}
		}
	}

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentExpressSelectAddressBinding =
		FragmentExpressSelectAddressBinding::inflate

	/**
	 * Used when the switch is turned off: hides both the card and the add button, whereas
	 * validateListSize always leaves one of them shown.
	 */
	private fun expressDisableViews() {
		binding.addressContainer.gone()
		binding.addAddressButton.gone()
	}

	private fun fillAddressLayout(address: Address) {
		mAddressSelected = address

		// For example, exteriorInfo "A" and interiorInfo "B" give "A, B", and zipCode "12345"
		// gives "C.P. 12345".
		val municipality = "${address.exteriorInfo}, ${address.interiorInfo}"
		val zipCode = "$ZIP_CODE ${address.zipCode}"

		binding.run {
			addressAliasText.text = address.alias
			contactText.text = address.contact
			phoneText.text = address.phone
			municipalityZipCodeText.text = zipCode
			streetText.text = municipality
		}
	}

	/**
	 * Only an authentication failure restarts the session here; unlike handleGetAddressError,
	 * AccessDenied falls through to the snackbar with the exception message.
	 */
	private fun handleGeAccountError(data: StateData.Error) {
		binding.selectAddressProgressBar.gone()
		when (data.error) {
			is ApiHttpException.Authentication -> restartSession()
			else -> snackbar(data.error.message).showError()
		}
	}

	private fun handleGetAccount(stateData: StateData) {
		when (stateData) {
			is StateData.Loading -> {
				binding.selectAddressProgressBar.visible()
			}
			is StateData.Success -> {
				handleGetAccountStateSuccess(stateData.data as Account)
			}
			is StateData.Error -> handleGeAccountError(stateData)
			else -> Timber.i("Not handled state data")
		}
	}

	/**
	 * Only hides the progress bar and logs the account; the account is neither stored nor shown.
	 */
	private fun handleGetAccountStateSuccess(account: Account){
		binding.selectAddressProgressBar.gone()
		Timber.d("Account $account")

	}

	private fun handleGetAddressById(stateData: StateData) {
		when (stateData) {
			is StateData.Loading -> {
				binding.selectAddressProgressBar.visible()
			}
			is StateData.Success -> {
				handleGetAddressByIdStateSuccess(stateData.data as Address)
			}
			is StateData.Error -> handleGetAddressError(stateData)
			else -> Timber.i("Not handled state data")
		}
	}

	private fun handleGetAddressByIdStateSuccess(currentAddress: Address){
		binding.selectAddressProgressBar.gone()
		// Marks the fetched address selected and passes it to the view model before showing it; it
		// is not added to currentAddresses, so the card/button choice stays as it was.
		currentAddress.isSelected = true
		expressSelectAddressViewModel.updateAddress(currentAddress)
		fillAddressLayout(currentAddress)
	}

	/**
	 * Shared by the list and by-id streams. An IndexOutOfBoundsException counts as having no
	 * addresses and is only logged, leaving visibility as it already was.
	 */
	private fun handleGetAddressError(data: StateData.Error) {
		binding.selectAddressProgressBar.gone()
		when (data.error) {
			is IndexOutOfBoundsException -> Timber.d("User has no addresses")
			is ApiHttpException.Authentication,
			is ApiHttpException.AccessDenied -> restartSession()
			else -> snackbar(data.error.message).showError()
		}
	}

	private fun handleGetAddresses(stateData: StateData) {
		when (stateData) {
			is StateData.Loading -> {
				binding.selectAddressProgressBar.visible()
			}
			is StateData.Success -> {
				handleGetAddressesStateSuccess(stateData.data as MutableList<Address>)
			}
			is StateData.Error -> handleGetAddressError(stateData)
			else -> Timber.i("Not handled state data")
		}
	}

	private fun handleGetAddressesStateSuccess(addresses: MutableList<Address>) {
		binding.selectAddressProgressBar.gone()
		currentAddresses = addresses
		validateListSize()
		// Called after validateListSize, so an empty list still shows the add-address button; an
		// empty list leaves the layout unfilled, and the two steps cannot be swapped
		// without changing which views are set first.
		addresses.firstOrNull()?.let { fillAddressLayout(it) }
	}

	private fun initListeners() {
		with(binding) {
			// Checking calls validateListSize to show the card or add button from
			// currentAddresses; unchecking hides both.
			expressEnableSwitch.setOnCheckedChangeListener { _, isChecked ->
				if (isChecked) {
					switchText.text = getString(R.string.express_switch_text_activated)
					validateListSize()
				} else {
					switchText.text = getString(R.string.express_switch_text_disabled)
					expressDisableViews()
				}
			}
			chooseAddressTitle.setOnClickListener {
				chooseAddressLauncher.launch(ChooseAddressActivity.newIntent(requireContext()))
			}
			// With express on, the post needs a selected address; with it off, the activity gets a
			// result without payment and delivery fields, and the extra fromAdEdit chooses the
			// edit or insert variant. The host must be an ExpressAdInsertActivity, or the cast
			// throws.
			postButton.setOnClickListener {
				if (expressEnableSwitch.isChecked) {
					postAd()
				} else {
					if (getBooleanExtra("fromAdEdit")) {
						(activity as ExpressAdInsertActivity).setResultOkWithoutPaymentAndDeliveryFieldsAdEdit()
					} else {
						(activity as ExpressAdInsertActivity).setResultOkWithoutPaymentAndDeliveryAdInsert()
					}
				}
			}
			addAddressButton.setOnClickListener {
				addAddressLauncher.launch(AddAddressActivity.newIntentFromAdInsert(activity, true))
			}
			expressTextHowItWorks.setOnClickListener {
				val url = getString(R.string.how_express_works_url)
				openUrlView(url)
			}
		}
	}

	private fun initObservers() {
		// Must run before any other use of the lateinit view model, including the getAddresses and
		// getAccount calls in onViewCreated and the call in onDestroyView.
		expressSelectAddressViewModel = ViewModelProvider(this, viewModelFactory).get(ExpressSelectAddressViewModel::class.java)

		expressSelectAddressViewModel.also {
			liveDataObserve(
				owner = this@ExpressSelectAddressFragment,
				liveData = it.getAddressesStateData,
				action = ::handleGetAddresses
			)
			liveDataObserve(
				owner = this@ExpressSelectAddressFragment,
				liveData = it.getAccountStateData,
				action = ::handleGetAccount
			)
			liveDataObserve(
				owner = this@ExpressSelectAddressFragment,
				liveData = it.getAddressByIdStateData,
				action = ::handleGetAddressById
			)
		}
	}

	private fun initSpannable() {
		binding.run {
			context?.let { context ->
				val color = ContextCompat.getColor(context, R.color.colorAccent_green)

				// Wraps the current text so the color extension can apply the accent color between
				// CARD_USE_SPAN_START and CARD_USE_SPAN_END; it is skipped when the fragment has
				// no context.
				expressTextCardUse.text = SpannableString(expressTextCardUse.text)
					.color(color, CARD_USE_SPAN_START, CARD_USE_SPAN_END)
			}
			expressTextCardUse.setOnClickListener {
				val url = getString(R.string.url_use_card)
				openUrlView(url)
			}
		}
	}

	/**
	 * Hands the URL to whatever activity handles ACTION_VIEW; startActivity throws
	 * ActivityNotFoundException if none does.
	 */
	private fun openUrlView(url: String) {
		val intent = Intent(Intent.ACTION_VIEW)
		intent.data = Uri.parse(url)
		startActivity(intent)
	}

	private fun postAd() {
		if (mAddressSelected != null) {
			// The activity receives the flag as a string; postAd is reached only from the post
			// button while the switch is checked.
			val isExpressOn = if (binding.expressEnableSwitch.isChecked) "true" else "false"

			if (getBooleanExtra("fromAdEdit")) {
				(activity as ExpressAdInsertActivity).setResultOkWithPaymentAndDeliveryFieldsAdEdit(isExpressOn, mAddressSelected?.id)
			} else {
				(activity as ExpressAdInsertActivity).setResultOkWithPaymentAndDeliveryFieldsAdInsert(isExpressOn, mAddressSelected?.id)
			}
		} else {
			// No address chosen yet: the failure is recorded through the view model and an error
			// snackbar is shown, and nothing is returned to the activity.
			expressSelectAddressViewModel.trackAddAddressError()
			snackbar(getString(R.string.express_address_add_error)).showError()
		}
	}

	private fun updateSelectedAddress(selectedAddressId: String?) {
		expressSelectAddressViewModel.getAddressById(selectedAddressId)
	}

	private fun validateListSize() {
		binding.run {
			if (currentAddresses.isNotEmpty()) {
				addressContainer.visible()
				addAddressButton.gone()
			} else {
				addressContainer.gone()
				addAddressButton.visible()
			}
		}
	}

	override fun onDestroyView() {
		// Clears the view model's disposables as the view goes away; the lateinit view model must
		// already be set by initObservers, or this throws.
		expressSelectAddressViewModel.clearCompositeDisposable()
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initSpannable()
		initObservers()
		initListeners()
		// If the switch starts unchecked, this fires the listener set just above, which also runs
		// validateListSize; the text is set directly so it is right even when no change fires.
		binding.expressEnableSwitch.isChecked = true
		binding.switchText.text = getString(R.string.express_switch_text_activated)
		expressSelectAddressViewModel.getAddresses()
		expressSelectAddressViewModel.getAccount()
		// Runs with the addresses held so far, which is an empty list on a new fragment, so the
		// add button shows until the list loads.
		validateListSize()
	}

	companion object{
		fun newInstance() = ExpressSelectAddressFragment()

		/**
		 * Prefix placed before the zip code in fillAddressLayout.
		 */
		const val ZIP_CODE = "C.P."
		const val CARD_USE_SPAN_START = 15
		const val CARD_USE_SPAN_END = 23
	}
}
