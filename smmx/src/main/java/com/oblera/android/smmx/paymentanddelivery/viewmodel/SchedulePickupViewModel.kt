/*
 * Drives a pickup-scheduling screen. Each public action first fetches the current session, then
 * uses its authorization token either to load pickup information for an order or to request a
 * pickup for a shipment. Progress goes out through two LiveData streams: first Loading, then
 * Success or Complete, or else an Error mapped by requestExceptionHandler. The analytics methods
 * also fetch the session, build event parameters from it and then track the event. Every
 * subscription is added to the compositeDisposable inherited from RxViewModel.
 */
package com.oblera.android.smmx.paymentanddelivery.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.mysales.data.model.PickupDate
import com.oblera.android.search.listing.mysales.domain.GetPickupInformationUseCase
import com.oblera.android.search.listing.mysales.domain.SchedulePickupUseCase
import com.oblera.android.search.listing.mysales.domain.models.PickupInformation
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.smmx.paymentanddelivery.analytics.createClickSchedulePickupParametersMap
import com.oblera.android.smmx.paymentanddelivery.analytics.createSchedulePickupErrorParametersMap
import com.oblera.android.user.account.domain.GetSessionUseCase
import timber.log.Timber

class SchedulePickupViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getPickupInformationUseCase: GetPickupInformationUseCase,
    private val schedulePickupUseCase: SchedulePickupUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val requestExceptionHandler: RequestExceptionHandler
) : RxViewModel() {

    /**
     * Emits Loading, then Success carrying the PickupInformation, or Error.
     */
    val getPickupInformationStateData = MutableLiveData<StateData>()
    /**
     * Emits Loading, then Complete with no payload on success, or Error.
     */
    val requestSchedulePickupStateData = MutableLiveData<StateData>()

    /**
     * Runs as the second step of requestSchedulePickup, inside the session subscription callback;
     * it opens a separate nested subscription instead of chaining, so both subscriptions end up in
     * compositeDisposable.
     */
    private fun callRequestSchedulePickup(authorizationToken: String, shipmentId: String, pickupDate: PickupDate) {
        compositeDisposable.add(
            schedulePickupUseCase.requestSchedulePickup(
                authorizationToken,
                shipmentId,
                pickupDate
            )
                .subscribe(
                    { requestSchedulePickupSuccess() },
                    { requestSchedulePickupError(it) }
                )
        )
    }

    /**
     * Observers receive the exception built by requestExceptionHandler from e, not the raw
     * throwable.
     */
    private fun getPickupInformationError(e: Throwable) {
        getPickupInformationStateData.value = StateData.Error(requestExceptionHandler.createException(e))
        e.printStackTrace()
    }

    private fun getPickupInformationSuccess(information: PickupInformation) {
        getPickupInformationStateData.value = StateData.Success(information)
    }

    private fun requestSchedulePickupError(e: Throwable) {
        requestSchedulePickupStateData.value = StateData.Error(requestExceptionHandler.createException(e))
        e.printStackTrace()
    }

    private fun requestSchedulePickupSuccess() {
        requestSchedulePickupStateData.value = StateData.Complete
    }

    /**
     * The result is only logged and failures are only printed, so tracking never touches either
     * state stream.
     */
    private fun trackEvent(eventName: String, params: Map<String, String>) {
        compositeDisposable.add(
            trackAnalyticsEventUseCase
                .trackEvent(eventName, params)
                .subscribe(
                    { Timber.i("%s tracked", eventName) },
                    { it.printStackTrace() }
                )
        )
    }

    /**
     * Loading is set before subscribing, so observers see it even when the session lookup fails;
     * because of flatMap, a session error skips the information request and reaches the same error
     * handler.
     */
    fun getPickupInformation(orderId: String) {
        getPickupInformationStateData.value = StateData.Loading
        compositeDisposable.add(
            getSessionUseCase
                .getSession()
                .flatMap { getPickupInformationUseCase.getPickupInformation(it.authorizationTokenUuid, orderId) }
                .subscribe(
                    ::getPickupInformationSuccess,
                    ::getPickupInformationError
                )
        )
    }

    /**
     * A session failure and a scheduling failure both end in requestSchedulePickupError, so the UI
     * sees the same Error state either way.
     */
    fun requestSchedulePickup(shipmentID: String, pickupDate: PickupDate) {
        requestSchedulePickupStateData.value = StateData.Loading
        compositeDisposable.add(
            getSessionUseCase
                .getSession()
                .subscribe(
                    { callRequestSchedulePickup(it.authorizationTokenUuid, shipmentID, pickupDate) },
                    ::requestSchedulePickupError
                )
        )
    }

    /**
     * If the session cannot be fetched, the error is only printed and no event is tracked.
     */
    fun trackSchedulePickupClickEvent() {
        compositeDisposable.add(
            getSessionUseCase.getSession()
                .subscribe(
                    { trackEvent("schedule_pickup_click_confirm", createClickSchedulePickupParametersMap(it)) },
                    { it.printStackTrace() }
                )
        )
    }

    /**
     * Mirrors the click event: the session supplies the parameters, and a session failure means
     * nothing is tracked.
     */
    fun trackSchedulePickupErrorEvent() {
        compositeDisposable.add(
            getSessionUseCase.getSession()
                .subscribe(
                    { trackEvent("view_error_message_pickup", createSchedulePickupErrorParametersMap(it)) },
                    { it.printStackTrace() }
                )
        )
    }
}
