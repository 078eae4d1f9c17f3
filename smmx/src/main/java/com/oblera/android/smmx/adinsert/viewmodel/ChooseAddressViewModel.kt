/*
 * Loads the user's addresses and publishes each load as a state on one LiveData: Loading, then
 * Success with the list or Error. It also sends an analytics event when the add-address action is
 * clicked. That path first fetches the session, then builds the event parameters from it. Every
 * subscription is added to compositeDisposable from RxViewModel.
 */
package com.oblera.android.smmx.adinsert.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.adinsert.analytics.createAdInsertSessionParametersMap
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.address.domain.GetAddressInformationUseCase
import com.oblera.android.user.model.Address
import timber.log.Timber

class ChooseAddressViewModel(
    private val getAddressInformationUseCase: GetAddressInformationUseCase,
    private val getSessionUseCase: GetSessionUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val requestExceptionHandler: RequestExceptionHandler
) : RxViewModel() {

    /**
     * Observers read this to switch the address screen between loading, list and error.
     */
    var getAddressesStateData: MutableLiveData<StateData> = MutableLiveData()

    /**
     * Assigning value is LiveData's main-thread setter, so this must run on the main thread. The
     * raw throwable is wrapped by requestExceptionHandler before it is published.
     */
    private fun getAddressesError(throwable: Throwable) {
        getAddressesStateData.value =
            StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }

    private fun getAddressesSuccess(addresses: List<Address>) {
        getAddressesStateData.value = StateData.Success(addresses)
    }

    /**
     * The tracking result is only logged, and a failure is only printed, so tracking never changes
     * the address state.
     */
    private fun trackEvent(eventName: String, params: Map<String, String>) {
        compositeDisposable.add(
            trackAnalyticsEventUseCase.trackEvent(
                eventName,
                params
            ).subscribe(
                {
                    Timber.i("%s tracked", eventName)
                },
                { throwable ->
                    throwable.printStackTrace()
                }
            )
        )
    }

    fun getAddresses() {
        // Loading is set before subscribing, so observers see it even if the result arrives at
        // once.
        getAddressesStateData.value = StateData.Loading
        compositeDisposable.add(
            getAddressInformationUseCase.getAddresses()
                .subscribe(
                    { addresses ->
                        getAddressesSuccess(addresses)
                    },
                    { throwable ->
                        getAddressesError(throwable)
                    }
                )
        )
    }

    fun trackClickAddAddress() {

        compositeDisposable.add(
            getSessionUseCase.getSession().subscribe(
                {
                    trackEvent(
                        "ad_insert_click_add_delivery_addres",
                        createAdInsertSessionParametersMap(
                            it,
                            "click_add_delivery_address"
                        )
                    )
                },
                { throwable ->
                    getAddressesError(throwable)
                }
            )
        )
    }
}
