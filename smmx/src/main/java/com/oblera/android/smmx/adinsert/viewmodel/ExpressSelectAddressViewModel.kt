/*
 * Drives an address-selection screen by running Rx use-case calls and publishing each result into
 * one of three LiveData holders, first as Loading and then as Success or Error. The account and
 * address-list loads both fetch the session first and chain the next call onto it. Every error
 * state is built by converting the throwable through requestExceptionHandler. Analytics tracking
 * and address updates change no state when they succeed, only logging. When they fail, the error
 * is written to the address-list holder.
 */
package com.oblera.android.smmx.adinsert.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.adinsert.analytics.createAdInsertSessionParametersMap
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.user.account.domain.GetAccountUseCase
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.address.domain.GetAddressInformationUseCase
import com.oblera.android.user.address.domain.UpdateAddressUseCase
import com.oblera.android.user.model.Account
import com.oblera.android.user.model.Address
import com.oblera.android.user.model.toEntity
import timber.log.Timber

class ExpressSelectAddressViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getAccountUseCase: GetAccountUseCase,
    private val updateAddressUseCase: UpdateAddressUseCase,
    private val getAddressInformationUseCase: GetAddressInformationUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val requestExceptionHandler: RequestExceptionHandler
) : RxViewModel() {

    /**
     * Each public load method sets its holder to Loading before subscribing, so observers see
     * Loading and then the Success or Error for that request.
     */
    var getAddressesStateData = MutableLiveData<StateData>()
    var getAccountStateData = MutableLiveData<StateData>()
    var getAddressByIdStateData = MutableLiveData<StateData>()

    /**
     * Converts the throwable through requestExceptionHandler so observers get that handler's
     * exception type. The raw stack trace is still printed for logs.
     */
    private fun getAccountError(exception: Throwable) {
        getAccountStateData.value = StateData.Error(
            requestExceptionHandler.createException(exception)
        )
        exception.printStackTrace()
    }

    private fun getAccountSuccess(account: Account) {
        getAccountStateData.value = StateData.Success(account)
    }

    private fun getAddressByIdSuccess(address: Address) {
        getAddressByIdStateData.value = StateData.Success(address)
    }

    /**
     * Shared error sink: the address-list load, the failed session lookup in trackAddAddressError
     * and a failed updateAddress all end here, so they surface as an address-list Error.
     */
    private fun getAddressesError(exception: Throwable) {
        getAddressesStateData.value = StateData.Error(requestExceptionHandler.createException(exception))
        exception.printStackTrace()
    }

    private fun getAddressesSuccess(addressList: List<Address>) {
        getAddressesStateData.value = StateData.Success(addressList)
    }

    /**
     * Fire-and-forget: the subscription is added to compositeDisposable, success only logs the
     * event name and failure only prints the trace, so no state holder changes.
     */
    private fun trackEvent(eventName: String, eventParameters: Map<String, String>) {
        compositeDisposable.add(
            trackAnalyticsEventUseCase.trackEvent(eventName, eventParameters).subscribe({
                Timber.i("%s tracked", eventName)
            }, {
                it.printStackTrace()
            })
        )
    }

    /**
     * The session must resolve before the account request runs, and a failure in either step
     * reaches getAccountError.
     */
    fun getAccount() {
        getAccountStateData.value = StateData.Loading
        compositeDisposable.add(
            getSessionUseCase.getSession()
                .flatMap {
                    // The session value is not used here; the flatMap only orders the account
                    // request after the session succeeds.
                    getAccountUseCase.getAccount()
                }
                .subscribe({
                    getAccountSuccess(it)
                }, {
                    getAccountError(it)
                })
        )
    }

    /**
     * The addressId is forwarded as given, null included, and this method's errors are converted
     * inline rather than through a helper.
     */
    fun getAddressById(addressId: String?) {
        getAddressByIdStateData.value = StateData.Loading
        compositeDisposable.add(getAddressInformationUseCase.getAddressById(addressId)
            .subscribe({ address ->
                getAddressByIdSuccess(address)
            }, {
                getAddressByIdStateData.value = StateData.Error(requestExceptionHandler.createException(it))
                it.printStackTrace()
            })
        )
    }

    fun getAddresses() {
        getAddressesStateData.value = StateData.Loading
        compositeDisposable.add(
            getSessionUseCase.getSession().flatMap {
                // The address list is requested with the session's authorizationTokenUuid, which
                // is why the session is fetched first.
                getAddressInformationUseCase.fetchAddresses(it.authorizationTokenUuid)
            }.subscribe({ addresses ->
                getAddressesSuccess(addresses)
            }, {
                getAddressesError(it)
            })
        )
    }

    fun trackAddAddressError() {
        compositeDisposable.add(
            getSessionUseCase.getSession()
                .subscribe({
                    // Parameters come from the session plus the event name, so nothing is tracked
                    // when no session can be obtained.
                    trackEvent(
                        "view_error_add_address", createAdInsertSessionParametersMap(
                            it,
                            "view_error_add_address"
                        )
                    )
                }, {
                    getAddressesError(it)
                })
        )
    }

    /**
     * The address is converted with toEntity before sending. Success only logs, and the result is
     * not reloaded into getAddressesStateData.
     */
    fun updateAddress(address: Address) {
        compositeDisposable.add(
            updateAddressUseCase.updateAddress(address.toEntity())
                .subscribe({
                    Timber.d("Address update properly")
                }, {
                    getAddressesError(it)
                })
        )
    }
}
