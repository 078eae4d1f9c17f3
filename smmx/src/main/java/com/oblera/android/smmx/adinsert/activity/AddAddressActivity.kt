/*
 * Shows an address form with three chained place pickers (state, municipality, area). It either
 * creates a new address or, when an address id extra is present, loads an existing address and
 * updates it. Every request goes through AddAddressViewModel, whose state-data streams are
 * observed by the handle* methods; these toggle the progress bar, fill the spinners and route
 * errors. Picking a state fetches its municipalities, and picking a municipality fetches its
 * areas. Each new list resets the lower spinners to their placeholder row, and in edit mode the
 * loaded address drives that same chain one level at a time.
 */
package com.oblera.android.smmx.adinsert.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.R
import com.oblera.android.smmx.adinsert.adapter.SpinnerPlaceAdapter
import com.oblera.android.smmx.adinsert.model.SpinnerPlaceModel
import com.oblera.android.smmx.adinsert.viewmodel.AddAddressViewModel
import com.oblera.android.smmx.databinding.ActivityAddAddressBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingSimpleActivity
import com.oblera.android.smmx.paymentanddelivery.activity.MyAddressesActivity
import com.oblera.android.smmx.util.hasTwoOrMoreWords
import com.oblera.android.smmx.util.hideError
import com.oblera.android.smmx.util.isPhoneValid
import com.oblera.android.smmx.util.isPlaceIdValid
import com.oblera.android.smmx.util.isZipCodeValid
import com.oblera.android.smmx.util.onFocusHideError
import com.oblera.android.smmx.util.showError
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.getBooleanData
import com.oblera.android.ui.extension.getStringData
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.toEditable
import com.oblera.android.ui.extension.visible
import com.oblera.android.user.model.Address
import com.oblera.android.user.model.AddressById
import com.oblera.android.user.model.CreateAddress
import com.oblera.android.user.model.CreateAddressRequest
import timber.log.Timber
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class AddAddressActivity : DaggerCompatViewBindingSimpleActivity<ActivityAddAddressBinding>() {

    /**
     * Keys and placeholder values shared by the intent factories and the spinners.
     * INVALID_PLACE_ID with each *_KEY label forms the first row of a spinner, the row that stands
     * for nothing chosen yet, and FIRST_ITEM_POSITION is that row's index.
     */
    companion object {
        const val INVALID_PLACE_ID = -1
        const val STATE_KEY = "Estado"
        const val MUNICIPALITY_KEY = "Municipio"
        const val AREA_KEY = "Colonia"
        const val FIRST_ITEM_POSITION = 0
        /**
         * Extra keys. FROM_EXPRESS_AD_INSERT_ACTIVITY decides where to go after a create, a
         * non-empty ADDRESS_ID switches the screen into edit mode, and ADDRESS_ADDED carries the
         * created Address in the result intent.
         */
        const val FROM_EXPRESS_AD_INSERT_ACTIVITY = "from_express_ad_insert_activity"
        const val ADDRESS_ID = "address_id"
        const val ADDRESS_ADDED = "address"

        /**
         * Opens the form without putting an ADDRESS_ID extra; only the overload below puts one.
         */
        fun newIntentFromMyAddresses(context: Context?): Intent =
            Intent(context, AddAddressActivity::class.java)

        /**
         * A non-empty id makes onCreate switch to edit mode and makes the states handler load that
         * address. The empty default leaves the screen in create mode, since every check on this
         * extra is isNotEmpty.
         */
        fun newIntentFromMyAddresses(context: Context?, addressId: String = ""): Intent =
            Intent(context, AddAddressActivity::class.java)
                .putExtra(ADDRESS_ID, addressId)

        /**
         * The flag is read in handleCreateAddressSuccess. True sends the user on to
         * ExpressAdInsertActivity after a create; false finishes with the result.
         */
        fun newIntentFromAdInsert(
            context: Context?,
            fromExpressAdInsertClient: Boolean = false
        ): Intent =
            Intent(context, AddAddressActivity::class.java)
                .putExtra(FROM_EXPRESS_AD_INSERT_ACTIVITY, fromExpressAdInsertClient)
    }

    /**
     * Assigned in initObservers, so initObservers must run before anything that touches it,
     * including the spinner and button listeners.
     */
    private lateinit var addAddressViewModel: AddAddressViewModel
    private lateinit var areaAdapter: SpinnerPlaceAdapter
    private lateinit var municipalityAdapter: SpinnerPlaceAdapter
    private lateinit var stateAdapter: SpinnerPlaceAdapter

    /**
     * Backing lists for the three spinners, each starting with its placeholder row. The code
     * indexes them by each spinner's selectedItemPosition, so every list must stay in step, row
     * for row, with what its spinner shows; otherwise the wrong place id would be read or the
     * index would go out of bounds.
     */
    private var stateSpinnerArray: ArrayList<SpinnerPlaceModel> = arrayListOf()
    private var municipalitySpinnerArray: ArrayList<SpinnerPlaceModel> = arrayListOf()
    private var areaSpinnerArray: ArrayList<SpinnerPlaceModel> = arrayListOf()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val bindingInflater: (LayoutInflater) -> ActivityAddAddressBinding =
        ActivityAddAddressBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters. initObservers creates the view model that later steps and listeners use.
        // initAdapters must come before initSpinners, which attach those adapters. The states
        // request goes out only once observers are in place to receive its result.
        initSupportActionBar()
        initObservers()
        initListeners()
        initAdapters()
        initSpinners()
        addAddressViewModel.fetchStates()

        // A non-empty address id means edit mode. The buttons and title are switched here, but the
        // address itself is loaded later, in handleGetStatesSuccess, once the states have arrived.
        if (getStringData(ADDRESS_ID).isNotEmpty()) {
            initEditAddressView()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow acts as back; false is returned for every item, home included.
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return false
    }

    override fun onDestroy() {
        // The view model's subscriptions are cleared before the activity is destroyed for good so
        // no pending request calls back into this view; a configuration change keeps them.
        if (!isChangingConfigurations) {
            addAddressViewModel.clearCompositeDisposable()
        }
        super.onDestroy()
    }

    /**
     * Each adapter is built over its matching backing list, the same list that the position
     * lookups elsewhere read.
     */
    private fun initAdapters() {
        areaAdapter = SpinnerPlaceAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            areaSpinnerArray
        )
        stateAdapter = SpinnerPlaceAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            stateSpinnerArray
        )
        municipalityAdapter = SpinnerPlaceAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            municipalitySpinnerArray
        )
    }

    private fun initSpinners() {
        initStateSpinner()
        initMunicipalitySpinner()
        initAreaSpinner()
    }

    private fun initAreaSpinner() {
        // Adds the placeholder row, so position 0 carries INVALID_PLACE_ID until areas load.
        areaSpinnerArray.add(SpinnerPlaceModel(INVALID_PLACE_ID, AREA_KEY))
        areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.areaSpinner.adapter = areaAdapter
    }

    private fun initMunicipalitySpinner() {
        // Adds the placeholder row, so position 0 carries INVALID_PLACE_ID until municipalities
        // load.
        municipalitySpinnerArray.add(SpinnerPlaceModel(INVALID_PLACE_ID, MUNICIPALITY_KEY))
        municipalityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.municipalitySpinner.adapter = municipalityAdapter
        binding.municipalitySpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Areas depend on both levels: the state id is read at the state spinner's
                    // current position and the municipality id from the picked row. Picking the
                    // placeholder still sends a request, with INVALID_PLACE_ID as the municipality
                    // id.
                    addAddressViewModel.fetchAreas(
                        stateSpinnerArray[binding.stateSpinner.selectedItemPosition].id,
                        municipalitySpinnerArray[position].id
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    private fun initStateSpinner() {
        stateSpinnerArray.add(SpinnerPlaceModel(INVALID_PLACE_ID, STATE_KEY))
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.stateSpinner.adapter = stateAdapter
        binding.stateSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Every state pick, placeholder included, requests that state's municipalities;
                // the result then resets the municipality and area spinners in
                // handleGetMunicipalitiesSuccess.
                addAddressViewModel.fetchMunicipalities(stateSpinnerArray[position].id)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun initListeners() {
        binding.fullNameText.onFocusHideError(binding.fullNameError)
        binding.phoneText.onFocusHideError(binding.phoneError)
        binding.zipCodeText.onFocusHideError(binding.zipCodeError)
        binding.extInfoText.onFocusHideError(binding.extInfoError)
        binding.stateSpinner.onFocusHideError(binding.stateInfoError)
        binding.municipalitySpinner.onFocusHideError(binding.municipalityError)
        binding.areaSpinner.onFocusHideError(binding.areaError)
        binding.aliasAddressText.onFocusHideError(binding.aliasAddressError)

        // Both buttons clear old errors before validating, so only current problems stay shown. A
        // request goes out only when validateForm passes, and only this add button is tracked.
        binding.addAddressButton.setOnClickListener {
            addAddressViewModel.trackSaveAddressClickEvent()
            resetErrors()
            if (validateForm()) {
                createAddress()
            }
        }

        binding.editAddressButton.setOnClickListener {
            resetErrors()
            if (validateForm()) {
                updateAddress()
            }
        }
    }

    /**
     * Resets all the errors for each field before the form is validated.
     */
    private fun resetErrors() {
        binding.fullNameText.hideError(binding.fullNameError)
        binding.phoneText.hideError(binding.phoneError)
        binding.zipCodeText.hideError(binding.zipCodeError)
        binding.extInfoText.hideError(binding.extInfoError)
        binding.stateSpinner.hideError(binding.stateInfoError)
        binding.municipalitySpinner.hideError(binding.municipalityError)
        binding.areaSpinner.hideError(binding.areaError)
        binding.aliasAddressText.hideError(binding.aliasAddressError)
    }

    /**
     * Initializes all the observers that will listen to the data that comes from the ViewModel
     */
    private fun initObservers() {
        // The view model comes from the injected factory and is scoped to this activity, so it and
        // its pending requests outlive a configuration change; onDestroy relies on that.
        addAddressViewModel =
            ViewModelProvider(this, viewModelFactory).get(AddAddressViewModel::class.java)

        // One observer per request stream. Each handler receives that stream's StateData and only
        // logs any state it does not list.
        liveDataObserve(this, addAddressViewModel.statesStateData, ::handleGetStates)
        liveDataObserve(
            this,
            addAddressViewModel.municipalitiesStateData,
            ::handleGetMunicipalities
        )
        liveDataObserve(this, addAddressViewModel.areaStateData, ::handleGetAreas)
        liveDataObserve(this, addAddressViewModel.addressStateData, ::handleCreateAddress)
        liveDataObserve(
            this,
            addAddressViewModel.getRemoteAddressByIdStateData,
            ::handleGetRemoteAddressById
        )
        liveDataObserve(this, addAddressViewModel.updateAddressStateData, ::handleUpdateAddress)
    }

    /**
     * Handles the state when getting states.
     * If everything is fine, fills the options into the corresponding spinner
     */
    fun handleGetStates(data: StateData) = when (data) {
        is StateData.Loading -> binding.addAddressProgressBar.visible()
        is StateData.Success -> {
            @Suppress("UNCHECKED_CAST")
            handleGetStatesSuccess(data.data as List<SpinnerPlaceModel>)
        }
        is StateData.Error -> {
            // In edit mode a failure here breaks the loading chain for the saved address, so it
            // goes to the shared edit-mode error path instead of a snackbar.
            if (getStringData(ADDRESS_ID).isNotEmpty()) {
                handleErrorAddressAction(data)
            } else {
                handleGetStatesError(data)
            }
        }
        else -> Timber.i("Not handled state data")
    }

    private fun handleGetStatesSuccess(list: List<SpinnerPlaceModel>) {
        binding.addAddressProgressBar.gone()
        // New states are appended after the placeholder row, so position 0 still means no state.
        stateAdapter.addAll(list)
        stateAdapter.notifyDataSetChanged()
        // The saved address is loaded only now, once the state list exists, because
        // getRemoteAddressByIdSuccess selects the saved region by searching stateSpinnerArray.
        if (getStringData(ADDRESS_ID).isNotEmpty()) {
            addAddressViewModel.callGetRemoteAddressById(getStringData(ADDRESS_ID))
        }
    }

    private fun handleGetStatesError(e: StateData.Error) {
        binding.addAddressProgressBar.gone()
        // Authentication and access-denied failures both restart the session. Any other error is
        // shown as a snackbar with its message, leaving the form usable.
        when (e.error) {
            is ApiHttpException.Authentication -> {
                restartSession()
            }
            is ApiHttpException.AccessDenied -> {
                restartSession()
            }
            else -> {
                snackbar(binding.addAddressContainer, e.error.message).showError()
            }
        }
    }

    /**
     * Handles the state when getting municipalities.
     * If everything is fine, fills the options into the corresponding spinner
     */
    fun handleGetMunicipalities(data: StateData) = when (data) {
        is StateData.Loading -> binding.addAddressProgressBar.visible()
        is StateData.Success -> {
            @Suppress("UNCHECKED_CAST")
            handleGetMunicipalitiesSuccess(data.data as List<SpinnerPlaceModel>)
        }
        is StateData.Error -> {
            if (getStringData(ADDRESS_ID).isNotEmpty()) {
                handleErrorAddressAction(data)
            } else {
                handleGetMunicipalitiesError(data)
            }
        }
        else -> Timber.i("Not handled state data")
    }

    private fun handleGetMunicipalitiesSuccess(municipalities: List<SpinnerPlaceModel>) {
        binding.addAddressProgressBar.gone()
        // Both lower levels are reset before filling, because a new state makes the old
        // municipalities and areas meaningless. The area placeholder must also be in place before
        // a municipality pick asks for areas.
        resetMunicipalitySpinner()
        resetAreaSpinner()
        municipalityAdapter.addAll(municipalities)
        municipalityAdapter.notifyDataSetChanged()
        if (getStringData(ADDRESS_ID).isNotEmpty()) {
            // In edit mode this selects the saved municipality, read from the view model's
            // addressByIdResponse. A change of selection fires the municipality listener, which
            // requests areas, the next step of the chain. If the saved id is missing, getPosition
            // returns 0 and the placeholder stays chosen.
            binding.municipalitySpinner.setSelection(
                getPosition(
                    municipalitySpinnerArray,
                    addAddressViewModel.addressByIdResponse.municipality
                )
            )
        }
    }

    private fun handleGetMunicipalitiesError(e: StateData.Error) {
        binding.addAddressProgressBar.gone()
        // Unlike the states handler, only authentication failures restart the session here; access
        // denied falls through to the snackbar.
        when (e.error) {
            is ApiHttpException.Authentication -> {
                restartSession()
            }
            else -> {
                snackbar(binding.addAddressContainer, e.error.message).showError()
            }
        }
    }

    /**
     * Handles the state when getting areas.
     * If everything is fine, fills the options into the corresponding spinner
     */
    fun handleGetAreas(data: StateData) = when (data) {
        is StateData.Loading -> binding.addAddressProgressBar.visible()
        is StateData.Success -> {
            @Suppress("UNCHECKED_CAST")
            handleGetAreasSuccess(data.data as List<SpinnerPlaceModel>)
        }
        is StateData.Error -> {
            if (getStringData(ADDRESS_ID).isNotEmpty()) {
                handleErrorAddressAction(data)
            } else {
                handleGetAreasError(data)
            }
        }
        else -> Timber.i("Not handled state data")
    }

    private fun handleGetAreasSuccess(areas: List<SpinnerPlaceModel>) {
        binding.addAddressProgressBar.gone()
        resetAreaSpinner()
        // Areas are sorted by name and appended after the placeholder, which stays at position 0.
        // For example, areas Centro and Alamos show as placeholder, Alamos, Centro.
        areaAdapter.addAll(areas.sortedBy { it.name })
        areaAdapter.notifyDataSetChanged()
        if (getStringData(ADDRESS_ID).isNotEmpty()) {
            // Last step of the edit-mode chain. It selects the saved area, or leaves the
            // placeholder when getPosition finds no match.
            binding.areaSpinner.setSelection(
                getPosition(
                    areaSpinnerArray,
                    addAddressViewModel.addressByIdResponse.area
                )
            )
        }
    }

    private fun handleGetAreasError(e: StateData.Error) {
        binding.addAddressProgressBar.gone()
        // As with municipalities, only authentication failures restart the session; everything
        // else becomes a snackbar.
        when (e.error) {
            is ApiHttpException.Authentication -> {
                restartSession()
            }
            else -> {
                snackbar(binding.addAddressContainer, e.error.message).showError()
            }
        }
    }

    /**
     * Handles the state when creating an address.
     * If everything is fine, continues to the activity that fits where the address was
     * created from
     */
    fun handleCreateAddress(data: StateData) = when (data) {
        is StateData.Loading -> binding.addAddressProgressBar.visible()
        is StateData.Success -> {
            @Suppress("UNCHECKED_CAST")
            handleCreateAddressSuccess(data.data as CreateAddress)
        }
        is StateData.Error -> {
            handleCreateAddressError(data)
        }
        else -> Timber.i("Not handled state data")
    }

    private fun handleCreateAddressSuccess(createAddress: CreateAddress) {
        binding.addAddressProgressBar.gone()
        // Only the id comes from the server response. Every other field is read back from the
        // form, whose values were validated before createAddress sent them.
        val addressId = createAddress.id

        // The address is marked selected, handed to insertAddress, and also returned to the caller
        // under ADDRESS_ADDED.
        val newAddress = Address(
            id = addressId,
            exteriorInfo = binding.extInfoText.getString(),
            interiorInfo = binding.intInfoText.getString(),
            region = stateSpinnerArray[binding.stateSpinner.selectedItemPosition].id,
            municipality = municipalitySpinnerArray[binding.municipalitySpinner.selectedItemPosition].id,
            area = areaSpinnerArray[binding.areaSpinner.selectedItemPosition].id,
            alias = binding.aliasAddressText.getString(),
            contact = binding.fullNameText.getString(),
            phone = binding.phoneText.getString(),
            zipCode = binding.zipCodeText.getString(),
            isSelected = true
        )
        addAddressViewModel.insertAddress(newAddress)

        val resultIntent = Intent().apply {
            putExtra(ADDRESS_ADDED, newAddress)
        }
        // The result is set before either branch. In the express branch this activity is not
        // finished, and the next screen is started on top of it.
        setResult(Activity.RESULT_OK, resultIntent)

        if (getBooleanData(FROM_EXPRESS_AD_INSERT_ACTIVITY)) {
            navigateToExpressAdInsertActivity()
        } else {
            finish()
        }
    }

    private fun handleCreateAddressError(e: StateData.Error) {
        binding.addAddressProgressBar.gone()
        // An authentication failure restarts the session. Any other failure of the create request
        // opens the generic error screen from SomethingWentWrongActivity's clear-task factory.
        when (e.error) {
            is ApiHttpException.Authentication -> {
                restartSession()
            }
            else -> {
                startActivity(SomethingWentWrongActivity.newIntentWithFlagClearTask(this))
            }
        }
    }

    /**
     * Handles the state when getting a remoteAddress.
     * If everything is fine, fills the entire form with the proper values
     */
    fun handleGetRemoteAddressById(data: StateData) = when (data) {
        is StateData.Loading -> binding.addAddressProgressBar.visible()
        is StateData.Success -> {
            @Suppress("UNCHECKED_CAST")
            getRemoteAddressByIdSuccess(data.data as AddressById)
        }
        is StateData.Error -> {
            handleErrorAddressAction(data)
        }
        else -> Timber.i("Not handled state data")
    }

    private fun getRemoteAddressByIdSuccess(remoteAddress: AddressById) {
        // Fills the text fields. A null value passes null to setText, which leaves the field
        // empty.
        binding.fullNameText.setText(remoteAddress.contact?.toEditable())
        binding.phoneText.setText(remoteAddress.phone?.toEditable())
        binding.zipCodeText.setText(remoteAddress.zipCode?.toEditable())
        binding.extInfoText.setText(remoteAddress.exteriorInfo?.toEditable())
        binding.intInfoText.setText(remoteAddress.interiorInfo?.toEditable())
        binding.aliasAddressText.setText(remoteAddress.alias?.toEditable())
        // Selecting the saved region starts the chain: the state listener fetches municipalities,
        // whose handler selects the saved municipality, whose listener fetches areas. A null or
        // unknown region gives position 0, and the chain stays on the placeholder.
        binding.stateSpinner.setSelection(getPosition(stateSpinnerArray, remoteAddress.region))
    }

    /**
     * Handles the state when updating an address.
     * If everything is fine, goes back to the MyAddresses activity so my addresses can be updated
     */
    fun handleUpdateAddress(data: StateData) = when (data) {
        is StateData.Loading -> binding.addAddressProgressBar.visible()
        is StateData.Complete -> handleUpdateAddressComplete()
        is StateData.Error -> handleErrorAddressAction(data)
        else -> Timber.i("Not handled state data")
    }

    /**
     * Handles the errors when getting states, municipalities, areas, when trying to update an
     * address or when getting an address for remote.
     */
    private fun handleErrorAddressAction(e: StateData.Error) {
        // Used for every edit-mode failure. Only access denied restarts the session; every other
        // error, authentication included, opens the error screen built by newIntentFromMyAddresses
        // with accountButton set.
        when (e.error) {
            is ApiHttpException.AccessDenied -> {
                restartSession()
            }
            else -> {
                startActivity(
                    SomethingWentWrongActivity.newIntentFromMyAddresses(this, accountButton = true)
                )
            }
        }
    }

    private fun handleUpdateAddressComplete() {
        // Update the list of addresses at MyAddressesActivity
        navigateToMyAddressActivity()
    }

    /**
     * Checks every field, or whether a spinner item is selected, and shows the error of each
     * invalid one. Returns whether the whole form is valid.
     */
    private fun validateForm(): Boolean {
        // Every check runs even after a failure, so all invalid fields show their errors at once,
        // and the result is false if any check failed. The interior info field is the only input
        // left unchecked.
        var isValid = true
        if (!binding.fullNameText.getString().hasTwoOrMoreWords()) {
            binding.fullNameText.showError(this, binding.fullNameError)
            isValid = false
        }

        if (!binding.phoneText.getString().isPhoneValid()) {
            binding.phoneText.showError(this, binding.phoneError)
            isValid = false
        }

        if (!binding.zipCodeText.getString().isZipCodeValid()) {
            binding.zipCodeText.showError(this, binding.zipCodeError)
            isValid = false
        }

        if (binding.extInfoText.getString().isEmpty()) {
            binding.extInfoText.showError(this, binding.extInfoError)
            isValid = false
        }

        // Spinners are checked by the id of the selected row, so a spinner still on its
        // placeholder hands INVALID_PLACE_ID to isPlaceIdValid.
        if (!isPlaceIdValid(stateSpinnerArray[binding.stateSpinner.selectedItemPosition].id)) {
            binding.stateSpinner.showError(this, binding.stateInfoError)
            isValid = false
        }

        if (!isPlaceIdValid(municipalitySpinnerArray[binding.municipalitySpinner.selectedItemPosition].id)) {
            binding.municipalitySpinner.showError(this, binding.municipalityError)
            isValid = false
        }

        if (!isPlaceIdValid(areaSpinnerArray[binding.areaSpinner.selectedItemPosition].id)) {
            binding.areaSpinner.showError(this, binding.areaError)
            isValid = false
        }

        if (binding.aliasAddressText.getString().isEmpty()) {
            binding.aliasAddressText.showError(this, binding.aliasAddressError)
            isValid = false
        }
        return isValid
    }

    private fun createAddress() {
        // Reads the same fields that validateForm just checked, with place ids taken from the
        // backing lists at each spinner's selected position.
        val extInfo = binding.extInfoText.getString()
        val intInfo = binding.intInfoText.getString()
        val state = stateSpinnerArray[binding.stateSpinner.selectedItemPosition].id
        val municipality = municipalitySpinnerArray[binding.municipalitySpinner.selectedItemPosition].id
        val area = areaSpinnerArray[binding.areaSpinner.selectedItemPosition].id
        val alias = binding.aliasAddressText.getString()
        val fullName = binding.fullNameText.getString()
        val phone = binding.phoneText.getString()
        val zipCode = binding.zipCodeText.getString()

        val addressToSave =
            CreateAddressRequest(
                exteriorInfo = extInfo,
                interiorInfo = intInfo,
                region = state,
                municipality = municipality,
                area = area,
                alias = alias,
                contact = fullName,
                phone = phone,
                zipCode = zipCode
            )
        // The outcome arrives through addressStateData in handleCreateAddress.
        addAddressViewModel.createAddress(addressToSave)
    }

    private fun initEditAddressView() {
        // Edit mode swaps the buttons: only editAddressButton, which sends an update, stays
        // visible, and the toolbar shows the edit title.
        binding.editAddressButton.visible()
        binding.addAddressButton.gone()
        binding.toolbar.title = getString(R.string.edit_address_title)
    }

    private fun updateAddress() {
        // Builds the same body as createAddress but sends it with the id from ADDRESS_ID; the
        // outcome arrives through updateAddressStateData in handleUpdateAddress.
        val extInfo = binding.extInfoText.getString()
        val intInfo = binding.intInfoText.getString()
        val state = stateSpinnerArray[binding.stateSpinner.selectedItemPosition].id
        val municipality = municipalitySpinnerArray[binding.municipalitySpinner.selectedItemPosition].id
        val area = areaSpinnerArray[binding.areaSpinner.selectedItemPosition].id
        val alias = binding.aliasAddressText.getString()
        val fullName = binding.fullNameText.getString()
        val phone = binding.phoneText.getString()
        val zipCode = binding.zipCodeText.getString()

        val updatedAddress =
            CreateAddressRequest(
                exteriorInfo = extInfo,
                interiorInfo = intInfo,
                region = state,
                municipality = municipality,
                area = area,
                alias = alias,
                contact = fullName,
                phone = phone,
                zipCode = zipCode
            )
        addAddressViewModel.callUpdateAddress(getStringData(ADDRESS_ID), updatedAddress)
    }

    private fun getPosition(
        areaSpinnerArray: ArrayList<SpinnerPlaceModel>,
        id: Int?
    ): Int {
        // Returns the index of the row whose id equals id, or 0, the placeholder, when id is null
        // or absent. With duplicate ids the last match wins. For rows with ids -1, 10 and 20, id
        // 20 gives 2 and id 30 gives 0. Despite its name, the first parameter is used for all
        // three lists.
        var position = FIRST_ITEM_POSITION
        for (i in areaSpinnerArray.indices) {
            if (id != null && areaSpinnerArray[i].id == id) {
                position = i
            }
        }
        return position
    }

    private fun resetMunicipalitySpinner() {
        // Leaves the backing list holding only the placeholder and moves the spinner to position
        // 0, so a lookup by selected position reads INVALID_PLACE_ID until new rows arrive.
        municipalitySpinnerArray.clear()
        municipalityAdapter.clear()
        municipalitySpinnerArray.add(SpinnerPlaceModel(INVALID_PLACE_ID, MUNICIPALITY_KEY))
        municipalityAdapter.addAll()
        binding.municipalitySpinner.setSelection(FIRST_ITEM_POSITION)
    }

    private fun resetAreaSpinner() {
        // Same reset for areas. It runs whenever municipalities or areas load, so areas from a
        // previous municipality never stay selectable.
        areaSpinnerArray.clear()
        areaAdapter.clear()
        areaSpinnerArray.add(SpinnerPlaceModel(INVALID_PLACE_ID, AREA_KEY))
        areaAdapter.addAll()
        binding.areaSpinner.setSelection(FIRST_ITEM_POSITION)
    }

    private fun initSupportActionBar() {
        // Sets the toolbar as action bar with a back arrow; its clicks arrive in
        // onOptionsItemSelected.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.displayHomeIcon(R.drawable.ic_arrow_white, true)
    }

    private fun navigateToExpressAdInsertActivity() {
        // Reached after a create only when FROM_EXPRESS_AD_INSERT_ACTIVITY is true.
        startActivity(ExpressAdInsertActivity.newIntentWithNewAndTopActivityFlags(this))
    }

    private fun navigateToMyAddressActivity() {
        startActivity(MyAddressesActivity.newIntentWithNewAndTopActivityFlags(this))
    }
}
