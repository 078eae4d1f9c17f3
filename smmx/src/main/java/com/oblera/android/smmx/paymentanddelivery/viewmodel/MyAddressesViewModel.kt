/*
 * Runs a saved-addresses screen. It loads the user's addresses, deletes one, emits navigation
 * events and sends click analytics, and it exposes the results through LiveData. Each network
 * action first gets the session for its authorization token, then calls the address or analytics
 * use case with that token. Every subscription goes into compositeDisposable. Loading and deleting
 * each post Loading before they start, then Success, Complete or Error. Analytics failures are
 * only printed and never change any exposed state.
 */
package com.oblera.android.smmx.paymentanddelivery.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.smmx.paymentanddelivery.analytics.createAddAddressClickParametersMap
import com.oblera.android.smmx.paymentanddelivery.analytics.createDeleteAddressClickParametersMap
import com.oblera.android.smmx.paymentanddelivery.analytics.createEditAddressClickParametersMap
import com.oblera.android.smmx.paymentanddelivery.model.MyAddressesUiEvent
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.address.domain.DeleteAddressUseCase
import com.oblera.android.user.address.domain.GetAddressInformationUseCase
import com.oblera.android.user.model.Address
import timber.log.Timber

class MyAddressesViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getAddressInformationUseCase: GetAddressInformationUseCase,
    private val deleteAddressUseCase: DeleteAddressUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val requestExceptionHandler: RequestExceptionHandler
) : RxViewModel() {

    /**
     * Goes from Loading to either Success holding the List<Address> or Error, each time
     * getMyAddresses runs.
     */
    val getMyAddressesStateData: MutableLiveData<StateData> = MutableLiveData<StateData>()

    val navigateToAddressEvent: MutableLiveData<Event<MyAddressesUiEvent>> = MutableLiveData<Event<MyAddressesUiEvent>>()

    /**
     * Goes from Loading to Complete or Error. This is separate from the list state, so a delete
     * never changes getMyAddressesStateData.
     */
    val deleteAddressStateData: MutableLiveData<StateData> = MutableLiveData<StateData>()

    /**
     * Posts Loading before the session request. A failure to get the session and a failure of the
     * delete both end in deleteAddressError, so observers see Error in either case.
     */
    fun callDeleteAddress(addressId: String) {
        deleteAddressStateData.value = StateData.Loading
        compositeDisposable.add(
            getSessionUseCase.getSession()
                .subscribe(
                    { session -> deleteAddress(session.authorizationTokenUuid, addressId) },
                    { throwable -> deleteAddressError(throwable) }
                )
        )
    }

    /**
     * Runs only after a session arrives. Its subscription is added to the same
     * compositeDisposable, apart from the session subscription that started it.
     */
    private fun deleteAddress(authorizationTokenUuid: String, addressId: String) {
        compositeDisposable.add(
            deleteAddressUseCase.deleteAddress(authorizationTokenUuid, addressId)
                .subscribe(
                    { deleteAddressSuccess() },
                    { throwable -> deleteAddressError(throwable) }
                )
        )
    }

    /**
     * flatMap chains the session to the fetch, so one subscription covers both steps. An error in
     * either step reaches getMyAddressesError.
     */
    fun getMyAddresses() {
        getMyAddressesStateData.value = StateData.Loading
        compositeDisposable.add(
            getSessionUseCase.getSession()
                .flatMap { getAddressInformationUseCase.fetchAddresses(it.authorizationTokenUuid) }
                .subscribe(
                    { myAddressList -> getMyAddressesSuccess(myAddressList) },
                    { throwable -> getMyAddressesError(throwable) }
                )
        )
    }

    /**
     * Shares its name with the property. Kotlin allows this because one is a function and the
     * other a property.
     */
    fun navigateToAddressEvent(myAddressUiEvent: MyAddressesUiEvent) {
        navigateToAddressEvent.value = Event(myAddressUiEvent)
    }

    /**
     * A session failure is only printed and no event is sent. The same holds for the delete and
     * edit tracking below.
     */
    fun trackAddAddressClickEvent() {
        compositeDisposable.add(
            getSessionUseCase.getSession()
                .subscribe(
                    { session -> trackEvent("my_address_view_new_address", createAddAddressClickParametersMap(session)) },
                    { throwable -> throwable.printStackTrace() }
                )
        )
    }

    fun trackDeleteAddressClickEvent() {
        compositeDisposable.add(
            getSessionUseCase.getSession()
                .subscribe(
                    { session -> trackEvent("my_address_view_delete_address", createDeleteAddressClickParametersMap(session)) },
                    { throwable -> throwable.printStackTrace() }
                )
        )
    }

    fun trackEditAddressClickEvent() {
        compositeDisposable.add(
            getSessionUseCase.getSession()
                .subscribe(
                    { session -> trackEvent("my_address_view_edit_address", createEditAddressClickParametersMap(session)) },
                    { throwable -> throwable.printStackTrace() }
                )
        )
    }

    private fun getMyAddressesSuccess(myAddressList: List<Address>) {
        getMyAddressesStateData.value = StateData.Success(myAddressList)
    }

    private fun getMyAddressesError(throwable: Throwable) {
        // Converts the raw throwable through requestExceptionHandler before it is posted, then
        // prints the original stack trace.
        getMyAddressesStateData.value = StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }

    private fun deleteAddressSuccess() {
        // Complete carries no data. The list in getMyAddressesStateData keeps the deleted address
        // until getMyAddresses runs again.
        deleteAddressStateData.value = StateData.Complete
    }

    private fun deleteAddressError(throwable: Throwable) {
        deleteAddressStateData.value = StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }

    /**
     * The outcome is only logged, through Timber on success or printStackTrace on failure. Callers
     * get no result back.
     */
    private fun trackEvent(eventName: String, parameters: Map<String, String>) {
        compositeDisposable.add(
            trackAnalyticsEventUseCase.trackEvent(eventName, parameters)
                .subscribe(
                    { Timber.i("%s tracked", eventName) },
                    { throwable -> throwable.printStackTrace() }
                )
        )
    }
}
