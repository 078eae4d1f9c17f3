/*
 * Backs an address form: it loads states, municipalities and areas as spinner lists, creates or
 * updates an address on the server, loads one address by id, saves an address locally and sends
 * analytics events. Most operations first set their own MutableLiveData to Loading, then subscribe
 * to an Rx use case and add the disposable to compositeDisposable. On completion they publish
 * Success, Complete or an Error built by requestExceptionHandler. Server calls that need
 * authorization first read the session and pass its authorizationTokenUuid on. The place lists
 * cascade: municipalities need a valid state id, and areas need valid state and municipality ids.
 */
package com.oblera.android.smmx.adinsert.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.adinsert.analytics.createAdInsertSessionParametersMap
import com.oblera.android.smmx.adinsert.analytics.createFillNewAddressParametersMap
import com.oblera.android.smmx.adinsert.analytics.createSaveAddressClickParametersMap
import com.oblera.android.smmx.adinsert.model.SpinnerPlaceModel
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.smmx.util.isPlaceIdValid
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.address.domain.CreateAddressUseCase
import com.oblera.android.user.address.domain.GetAddressInformationUseCase
import com.oblera.android.user.address.domain.UpdateAddressUseCase
import com.oblera.android.user.model.AddressById
import com.oblera.android.user.model.Area
import com.oblera.android.user.model.CreateAddress
import com.oblera.android.user.model.CreateAddressRequest
import com.oblera.android.user.model.Municipality
import com.oblera.android.user.model.State
import com.oblera.android.user.model.toEntity
import timber.log.Timber

class AddAddressViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getAddressInformationUseCase: GetAddressInformationUseCase,
    private val createAddressUseCase: CreateAddressUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val updateAddressUseCase: UpdateAddressUseCase,
    private val requestExceptionHandler: RequestExceptionHandler
) : RxViewModel() {

    /**
     * Assigned only in getRemoteAddressByIdSuccess, so reading it before a by-id load has
     * succeeded throws UninitializedPropertyAccessException.
     */
    lateinit var addressByIdResponse: AddressById

    /**
     * The three place streams go from Loading to either Success holding an ArrayList of
     * SpinnerPlaceModel or Error; addressStateData carries the CreateAddress result instead.
     */
    var statesStateData: MutableLiveData<StateData> = MutableLiveData()
    var municipalitiesStateData: MutableLiveData<StateData> = MutableLiveData()
    var areaStateData: MutableLiveData<StateData> = MutableLiveData()
    var addressStateData: MutableLiveData<StateData> = MutableLiveData()
    /**
     * Ends in Complete with no payload, because the update call returns nothing to show.
     */
    val updateAddressStateData: MutableLiveData<StateData> = MutableLiveData()
    val getRemoteAddressByIdStateData: MutableLiveData<StateData> = MutableLiveData()

    /**
     * Each error handler stores the wrapped exception for observers and prints the original stack
     * trace; nothing is retried.
     */
    private fun getStatesError(throwable: Throwable) {
        statesStateData.value = StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }

    /**
     * Maps each State to SpinnerPlaceModel(id, name) in server order, so two states give a
     * two-item list and an empty response still publishes Success with an empty list.
     */
    private fun getStatesSuccess(list: List<State>) {
        val stateModelList = arrayListOf<SpinnerPlaceModel>()
        for (state in list) {
            stateModelList.add(SpinnerPlaceModel(state.id, state.name))
        }
        statesStateData.value = StateData.Success(stateModelList)
    }

    private fun getMunicipalitiesError(throwable: Throwable) {
        municipalitiesStateData.value =
            StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }

    private fun getMunicipalitiesSuccess(list: List<Municipality>) {
        val municipalityModelList = arrayListOf<SpinnerPlaceModel>()
        for (municipality in list) {
            municipalityModelList.add(SpinnerPlaceModel(municipality.id, municipality.name))
        }
        municipalitiesStateData.value = StateData.Success(municipalityModelList)
    }

    private fun getAreasError(throwable: Throwable) {
        areaStateData.value = StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }

    private fun getAreasSuccess(list: List<Area>) {
        val areaModelList = arrayListOf<SpinnerPlaceModel>()
        for (area in list) {
            areaModelList.add(SpinnerPlaceModel(area.id, area.name))
        }
        areaStateData.value = StateData.Success(areaModelList)
    }

    private fun createAddressError(throwable: Throwable) {
        // Publishes the failure on addressStateData, replacing the Loading set by createAddress.
        addressStateData.value =
            StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }

    /**
     * A reply can arrive on the success path yet carry an error message. Null or empty error
     * counts as success; any other text is wrapped in a Throwable with that message and published
     * as Error.
     */
    private fun createAddressSuccess(createAddress: CreateAddress) {
        if (createAddress.error.isNullOrEmpty()) {
            addressStateData.value = StateData.Success(createAddress)
        } else
            addressStateData.value =
                StateData.Error(requestExceptionHandler.createException(Throwable(createAddress.error)))
    }

    private fun updateAddressError(throwable: Throwable) {
        updateAddressStateData.value =
            StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }

    /**
     * Replaces the Loading set in callUpdateAddress.
     */
    private fun updateAddressSuccess() {
        updateAddressStateData.value = StateData.Complete
    }

    private fun getRemoteAddressByIdError(throwable: Throwable) {
        getRemoteAddressByIdStateData.value =
            StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }

    /**
     * Publishes the loaded address and then keeps it in addressByIdResponse for later reads.
     */
    private fun getRemoteAddressByIdSuccess(addressById: AddressById) {
        getRemoteAddressByIdStateData.value = StateData.Success(addressById)
        addressByIdResponse = addressById
    }

    fun fetchStates() {
        statesStateData.value = StateData.Loading
        compositeDisposable.add(
            getAddressInformationUseCase.fetchStates()
                .subscribe({ success -> getStatesSuccess(success) },
                    { error -> getStatesError(error) })
        )
    }

    /**
     * Two steps: the session is read, then updateAddress runs with its token inside the success
     * callback. A failure in either step ends in updateAddressError.
     */
    fun callUpdateAddress(addressId: String, addressParams: CreateAddressRequest) {
        updateAddressStateData.value = StateData.Loading
        compositeDisposable.add(
            getSessionUseCase.getSession()
                .subscribe({ success ->
                    updateAddress(success.authorizationTokenUuid, addressId, addressParams)
                }, { error -> updateAddressError(error) })
        )
    }

    /**
     * Same session-then-request pattern as callUpdateAddress, with both failure paths leading to
     * getRemoteAddressByIdError.
     */
    fun callGetRemoteAddressById(addressId: String) {
        getRemoteAddressByIdStateData.value = StateData.Loading
        compositeDisposable.add(
            getSessionUseCase.getSession()
                .subscribe({ success ->
                    getRemoteAddressById(success.authorizationTokenUuid, addressId)
                }, { error -> getRemoteAddressByIdError(error) })
        )
    }

    /**
     * If isPlaceIdValid rejects stateId, nothing runs and no Loading is set, so
     * municipalitiesStateData keeps its previous value.
     */
    fun fetchMunicipalities(stateId: Int) {
        if (isPlaceIdValid(stateId)) {
            municipalitiesStateData.value = StateData.Loading
            compositeDisposable.add(
                getAddressInformationUseCase.fetchMunicipalities(stateId)
                    .subscribe(
                        { success -> getMunicipalitiesSuccess(success) },
                        { error -> getMunicipalitiesError(error) })
            )
        }
    }

    /**
     * Both ids must pass isPlaceIdValid; if either fails, the call is skipped and areaStateData is
     * left unchanged.
     */
    fun fetchAreas(stateId: Int, municipalityId: Int) {
        if (isPlaceIdValid(stateId) && isPlaceIdValid(municipalityId)) {
            areaStateData.value = StateData.Loading
            compositeDisposable.add(
                getAddressInformationUseCase.fetchAreas(stateId, municipalityId)
                    .subscribe(
                        { success -> getAreasSuccess(success) },
                        { error -> getAreasError(error) })
            )
        }
    }

    /**
     * flatMap chains the session read and the create call into one stream, so one error callback
     * covers both the session failure and the request failure.
     */
    fun createAddress(createAddressRequest: CreateAddressRequest) {
        addressStateData.value = StateData.Loading
        compositeDisposable.add(
            getSessionUseCase.getSession()
                .flatMap { session ->
                    createAddressUseCase.createAddress(
                        session.authorizationTokenUuid,
                        createAddressRequest
                    )
                }.subscribe({ success -> createAddressSuccess(success) },
                    { error -> createAddressError(error) })
        )
    }

    //Insert created address
    fun insertAddress(address: com.oblera.android.user.model.Address) {
        // Stores the address through toEntity. The result is only logged and no LiveData changes,
        // so the UI gets no signal of success or failure.
        compositeDisposable.add(
            createAddressUseCase.insert(address.toEntity())
                .subscribe(
                    { Timber.i("Address added") },
                    { throwable -> Timber.e(throwable) })
        )
    }

    /**
     * Reached only from callGetRemoteAddressById once a session token is available.
     */
    private fun getRemoteAddressById(token: String, adId: String) {
        compositeDisposable.add(
            getAddressInformationUseCase.getRemoteAddressById(token, adId)
                .subscribe({ success -> getRemoteAddressByIdSuccess(success) },
                    { error -> getRemoteAddressByIdError(error) })
        )
    }

    //Call to update  address information in remote db
    private fun updateAddress(token: String, adId: String, request: CreateAddressRequest) {
        // The token comes from the session read in callUpdateAddress; success publishes Complete.
        compositeDisposable.add(
            updateAddressUseCase.updateRemoteAddress(token, adId, request)
                .subscribe(
                    { updateAddressSuccess() },
                    { error -> updateAddressError(error) })
        )
    }

    //Analytics calls
    fun trackEvent(eventName: String, eventParamsMap: Map<String, String>) {
        // Fire-and-forget: a tracked event is logged with its name, a failure is only printed, and
        // no LiveData is touched.
        compositeDisposable.add(
            trackAnalyticsEventUseCase.trackEvent(eventName, eventParamsMap)
                .subscribe(
                    { Timber.i("%s tracked", eventName) },
                    { throwable -> throwable.printStackTrace() }
                )
        )
    }

    /**
     * Reads the session only to build the parameter map; if the session fails, the event is
     * dropped and the stack trace is printed.
     */
    fun trackFillNewAddressEvent() {
        compositeDisposable.add(
            getSessionUseCase.getSession()
                .subscribe({ session ->
                    trackEvent("fill_new_address", createFillNewAddressParametersMap(session))
                }, { throwable -> throwable.printStackTrace()})
        )
    }

    /**
     * Same pattern as trackFillNewAddressEvent, but with the save-click event name and its own
     * parameter map.
     */
    fun trackSaveAddressClickEvent() {
        compositeDisposable.add(
            getSessionUseCase.getSession()
                .subscribe(
                    { session ->
                        trackEvent(
                            "new_address_click_save",
                            createSaveAddressClickParametersMap(session)
                        )
                    },
                    { throwable -> throwable.printStackTrace() }
                )
        )
    }

    /**
     * Called to send parameters to analytics
     * when new address are filled
     */
    fun trackFillAddress() {
        // The event name is passed both as the analytics event and into the parameter map. A
        // session failure here goes through createAddressError, so it appears on addressStateData
        // as an Error.
        compositeDisposable.add(
            getSessionUseCase.getSession()
                .subscribe({ session ->
                    trackEvent(
                        "fill_delivery_address_form",
                        createAdInsertSessionParametersMap(
                            session,
                            "fill_delivery_address_form"
                        )
                    )
                },
                    { error ->
                        createAddressError(error)
                    }
                ))
    }
}
