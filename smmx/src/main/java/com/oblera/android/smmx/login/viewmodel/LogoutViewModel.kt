/*
 * Runs logout as one RxJava chain and reports the outcome through a LiveData of Event-wrapped
 * StateData. logout() fetches the session and uses its uuid to unregister from messagingLocator
 * and knockerLocator. It then deletes favorite ads, invoice data and the session, in that order.
 * Analytics tracking, signInClient.signOut() and StateData.Complete happen only after all of these
 * complete, and the first failure skips the rest and posts StateData.Error.
 */
package com.oblera.android.smmx.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.auth.api.identity.SignInClient
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.messaging.MessagingLocator
import com.oblera.android.payments.shopping.invoice.domain.DeleteInvoiceDataUseCase
import com.oblera.android.search.listing.favorites.domain.DeleteFavoriteAdsUseCase
import com.oblera.android.smmx.messaging.KnockerLocator
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.CloseSessionUseCase
import com.oblera.android.user.account.domain.GetSessionUseCase
import timber.log.Timber

class LogoutViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val closeSessionUseCase: CloseSessionUseCase,
    private val deleteInvoiceDataUseCase: DeleteInvoiceDataUseCase,
    private val messagingLocator: MessagingLocator,
    private val knockerLocator: KnockerLocator,
    private val deleteFavoriteAdsUseCase: DeleteFavoriteAdsUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val signInClient: SignInClient
) : RxViewModel() {

    /**
     * The backing field is private so only this class can post to it, and observers get the
     * read-only logoutStateDataEvent.
     */
    private val _logoutStateDataEvent = MutableLiveData<Event<StateData>>()
    val logoutStateDataEvent: LiveData<Event<StateData>>
        get() = _logoutStateDataEvent

    private fun logoutComplete() {
        _logoutStateDataEvent.value = Event(StateData.Complete)
    }

    private fun logoutError(e: Throwable) {
        _logoutStateDataEvent.value = Event(StateData.Error(e))
        e.printStackTrace()
    }

    private fun trackEvent(eventName: String) {
        // Analytics failures are only printed and never reach _logoutStateDataEvent, so they
        // cannot turn a finished logout into an error.
        val disposable = trackAnalyticsEventUseCase.trackEvent(eventName)
            .subscribe({
                Timber.d("%s tracked", eventName)
            }) {
                it.printStackTrace()
            }
        compositeDisposable.add(disposable)
    }

    // Unregisters the session's user from messaging and Knocker, clears local data, then closes the session.
    fun logout() {
        // The invoice and close-session Completables passed to andThen are created as soon as
        // logout() runs, but each is subscribed only after the step before it completes.
        val disposable = getSessionUseCase.getSession()
            .doOnSuccess { session ->
                messagingLocator.logout(session.uuid)
            }
            .doOnSuccess { session ->
                knockerLocator.unSubscribeKnockerUser(session.uuid)
            }
            .flatMapCompletable {
                // The session value is dropped here, since only the two doOnSuccess steps above
                // need its uuid.
                deleteFavoriteAdsUseCase.deleteFavoriteAds()
            }
            .andThen(deleteInvoiceDataUseCase.deleteInvoiceData())
            .andThen(closeSessionUseCase.closeSession())
            .doOnComplete { trackEvent("expired_session_logout") }
            .doOnComplete { signInClient.signOut() }
            .subscribe({
                logoutComplete()
            }) {
                logoutError(it)
            }
        compositeDisposable.add(disposable)
    }
}
