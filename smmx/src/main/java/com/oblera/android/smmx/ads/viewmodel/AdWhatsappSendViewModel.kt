/*
 * Drives a form that sends a lead over WhatsApp: it loads the user's account, checks the entered
 * name, phone and email, sends the lead, and exposes each outcome as a StateData on its own
 * LiveData. Validation runs synchronously and ends in Success(true) or Error. Sending is a
 * separate call, so the screen decides the order. A successful send tracks a confirmation
 * analytics event before the chat link is published. Every Rx subscription goes into the base
 * class's compositeDisposable.
 */
package com.oblera.android.smmx.ads.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.ads.domain.GetSendLeadWhatsappUseCase
import com.oblera.android.search.listing.ads.domain.models.SendLeadWhatsapp
import com.oblera.android.smmx.ads.analytics.createEngageWhatsappFormMap
import com.oblera.android.smmx.ads.analytics.createViewWhatsappConfirmationMap
import com.oblera.android.smmx.ads.exception.AdWhatsappSendExceptionHandler
import com.oblera.android.smmx.ads.model.AdWhatsappSendAccountData
import com.oblera.android.user.account.domain.GetAccountUseCase
import com.oblera.android.user.model.Account
import timber.log.Timber

class AdWhatsappSendViewModel(
    val adWhatsappSendExceptionHandler: AdWhatsappSendExceptionHandler,
    val getSendLeadWhatsappUseCase: GetSendLeadWhatsappUseCase,
    val getAccountUseCase: GetAccountUseCase,
    val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase
) : RxViewModel() {

    val getAccountLiveData = MutableLiveData<StateData>()

    fun getAccount() {
        compositeDisposable.add(
            getAccountUseCase
                .getAccount()
                .subscribe(this::getAccountSuccess, this::getAccountError)
        )
    }

    val sendLeadLiveData = MutableLiveData<StateData>()

    fun sendLeadWhatsapp(sendLeadWhatsapp: SendLeadWhatsapp) {
        sendLeadLiveData.value = StateData.Loading
        // The confirmation event is tracked in doOnSuccess, so it fires before sendLeadSuccess
        // publishes the chat link; a failed send tracks nothing.
        compositeDisposable.add(
            getSendLeadWhatsappUseCase
                .sendLeadWhatsapp(sendLeadWhatsapp)
                .doOnSuccess {
                    trackEvent("ad_view_view_whatsapp_confirmation", createViewWhatsappConfirmationMap())
                }
                .subscribe(
                    { sendLeadSuccess(it.chatLink) },
                    { sendLeadError(it) }
                )
        )
    }

    fun trackEngageWhatsappForm() {
        trackEvent("ad_view_engage_whatsapp_form", createEngageWhatsappFormMap())
    }

    /**
     * Tracking runs as its own subscription; failures are only printed and never reach any
     * LiveData, so analytics errors leave the form state untouched.
     */
    fun trackEvent(eventName: String, eventParamsMap: Map<String, String> = emptyMap()) {
        compositeDisposable.add(trackAnalyticsEventUseCase.trackEvent(eventName, eventParamsMap).subscribe({
            Timber.i("%s tracked", eventName)
        }, Throwable::printStackTrace))
    }

    val adWhatsappSendUserData = MutableLiveData<StateData>()

    fun validateAndSendMessage(name: String, phone: String, email: String) {
        val adWhatsappSendAccountData = AdWhatsappSendAccountData(name, phone, email)
        // Loading is replaced within this same call, since validation waits on nothing.
        adWhatsappSendUserData.value = StateData.Loading; // Start loading....

        // The Error carries the handler's adWhatsappSendException property, read after the check
        // rather than returned by it.
        if (adWhatsappSendExceptionHandler.isInvalidWhatsappAccountData(adWhatsappSendAccountData)) {
            adWhatsappSendUserData.value = StateData.Error(adWhatsappSendExceptionHandler.adWhatsappSendException)
        } else {
            adWhatsappSendUserData.value = StateData.Success(true)
        }

    }

    private fun getAccountError(throwable: Throwable) {
        getAccountLiveData.value = StateData.Error(throwable)
    }

    private fun getAccountSuccess(account: Account) {
        getAccountLiveData.value = StateData.Success(account)
    }

    private fun sendLeadError(throwable: Throwable) {
        throwable.printStackTrace()
        sendLeadLiveData.value = StateData.Error(throwable)
    }

    private fun sendLeadSuccess(chatLink: String) {
        sendLeadLiveData.value = StateData.Success(chatLink)
    }
}
