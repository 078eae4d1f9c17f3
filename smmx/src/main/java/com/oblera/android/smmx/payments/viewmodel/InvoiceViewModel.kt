/*
 * Drives an invoice form screen by loading the account's invoice data and then saving edits,
 * either by creating it with a post, by updating it, or by closing the screen when nothing
 * changed. Every remote call first fetches the session and passes its authorization token and
 * account id to the matching use case. Each operation reports through its own LiveData: Loading
 * first, then Success or Complete, or Error. Only a successful load sets currentInvoiceData, so
 * getInvoiceData should finish before sendInvoiceData can compare against server data. Successful
 * loads and saves also send an analytics event.
 */
package com.oblera.android.smmx.payments.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.shopping.invoice.domain.GetInvoiceDataUseCase
import com.oblera.android.payments.shopping.invoice.domain.InvoiceData
import com.oblera.android.payments.shopping.invoice.domain.PostInvoiceDataUseCase
import com.oblera.android.payments.shopping.invoice.domain.UpdateInvoiceDataUseCase
import com.oblera.android.payments.shopping.invoice.domain.isMandatoryInvoiceDataEmpty
import com.oblera.android.smmx.payments.exception.InvoiceExceptionHandler
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.model.Session
import timber.log.Timber

class InvoiceViewModel(
        private val getSessionUseCase: GetSessionUseCase,
        private val getInvoiceDataUseCase: GetInvoiceDataUseCase,
        private val postInvoiceDataUseCase: PostInvoiceDataUseCase,
        private val updateInvoiceDataUseCase: UpdateInvoiceDataUseCase,
        private val invoiceExceptionHandler: InvoiceExceptionHandler,
        private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase): RxViewModel() {

    val getInvoiceDataStateData: MutableLiveData<StateData> = MutableLiveData()
    val postInvoiceDataStateData: MutableLiveData<StateData> = MutableLiveData()
    val updateInvoiceDataStateData: MutableLiveData<StateData> = MutableLiveData()
    val closeInvoiceActivityEvent: MutableLiveData<Event<Any>> = MutableLiveData()

    /**
     * Only getInvoiceDataSuccess replaces this, and sendInvoiceData compares new input against it;
     * until a load succeeds it holds InvoiceData.empty().
     */
    var currentInvoiceData: InvoiceData = InvoiceData.empty()
    /**
     * Only postInvoiceData stores the fetched session here; getInvoiceData and updateInvoiceData
     * use the session without keeping it.
     */
    var session: Session = Session.empty()

    //region private
    private fun getInvoiceDataError(error: Throwable) {
        // The handler maps the raw throwable to the error value the UI receives; the stack trace
        // is printed only after the state is set.
        getInvoiceDataStateData.value = StateData.Error(invoiceExceptionHandler.handleApiInvoiceException(error))
        error.printStackTrace()
    }

    private fun getInvoiceDataSuccess(invoiceData: InvoiceData) {
        currentInvoiceData = invoiceData
        getInvoiceDataStateData.value = StateData.Success(invoiceData)
    }

    private fun postInvoiceDataComplete() {
        postInvoiceDataStateData.value = StateData.Complete
    }

    private fun postInvoiceDataError(error: Throwable) {
        postInvoiceDataStateData.value = StateData.Error(invoiceExceptionHandler.handleApiInvoiceException(error))
        error.printStackTrace()
    }

    /**
     * Tracking failures are only printed, so they never touch any state LiveData; the disposable
     * joins compositeDisposable so it is cleared along with the other calls.
     */
    private fun trackEvent(eventName: String) {
        val trackDisposable = trackAnalyticsEventUseCase.trackEvent(eventName)
                .subscribe({
                    Timber.i("%s tracked", eventName)
                }, { error -> error.printStackTrace() })
        compositeDisposable.add(trackDisposable)
    }

    private fun updateInvoiceDataComplete() {
        updateInvoiceDataStateData.value = StateData.Complete
    }

    private fun updateInvoiceDataError(error: Throwable) {
        updateInvoiceDataStateData.value = StateData.Error(invoiceExceptionHandler.handleApiInvoiceException(error))
        error.printStackTrace()
    }

    //endregion

    //region public
    fun closeInvoiceActivity() {
        // The payload carries no data; only the emission of a new Event matters.
        closeInvoiceActivityEvent.value = Event(Any())
    }

    fun getInvoiceData() {
        getInvoiceDataStateData.value = StateData.Loading
        // flatMap chains the invoice request onto the fetched session, so a failure in either the
        // session or the request step reaches getInvoiceDataError.
        val getInvoiceDisposable = getSessionUseCase.getSession()
                .flatMap { session -> getInvoiceDataUseCase.getInvoiceData(session.authorizationToken, session.accountId) }
                .doOnSuccess{trackEvent("premium_purchase_view_invoice_form")}
                .subscribe({ invoiceData -> getInvoiceDataSuccess(invoiceData) },{error -> getInvoiceDataError(error)})

        compositeDisposable.add(getInvoiceDisposable)
    }

    @SuppressLint("CheckResult")
    fun postInvoiceData(invoiceData: InvoiceData) {
        postInvoiceDataStateData.value = StateData.Loading
        // Validation runs before any network call; invalid data turns Loading straight into an
        // Error with the handler's invoiceException and no request is sent.
        if (invoiceExceptionHandler.isInvalidInvoiceData(invoiceData)) {
            postInvoiceDataStateData.value = StateData.Error(invoiceExceptionHandler.invoiceException)
            return
        }
        val postInvoiceDisposable = getSessionUseCase.getSession()
                .doOnSuccess {session -> this.session = session}
                .flatMapCompletable { session -> postInvoiceDataUseCase.postInvoiceData(session.authorizationToken, session.accountId, invoiceData) }
                .doOnComplete{
                    trackEvent("premium_purchase_save_invoice_form")
                }
                .subscribe({ postInvoiceDataComplete() },{ error -> postInvoiceDataError(error)})

        compositeDisposable.add(postInvoiceDisposable)
    }

    @SuppressLint("CheckResult")
    fun sendInvoiceData(newInvoiceData: InvoiceData) {
        // Branches are checked in order: empty mandatory fields in the loaded data mean a create
        // via post, even when new data equals it; otherwise differing data means an update;
        // otherwise the screen closes. Example: filled loaded data resubmitted unchanged sends no
        // request and closes.
        when {
            currentInvoiceData.isMandatoryInvoiceDataEmpty() ->
                postInvoiceData(newInvoiceData)
            currentInvoiceData != newInvoiceData ->
                updateInvoiceData(newInvoiceData)
            else ->
                closeInvoiceActivity()
        }
    }

    @SuppressLint("CheckResult")
    fun updateInvoiceData(invoiceData: InvoiceData) {
        updateInvoiceDataStateData.value = StateData.Loading
        // Same pre-request validation as postInvoiceData, reported on the update state instead.
        if (invoiceExceptionHandler.isInvalidInvoiceData(invoiceData)) {
            updateInvoiceDataStateData.value = StateData.Error(invoiceExceptionHandler.invoiceException)
            return
        }
        val putInvoiceDisposable = getSessionUseCase.getSession()
                .flatMapCompletable { session -> updateInvoiceDataUseCase.updateInvoiceData(session.authorizationToken, session.accountId, invoiceData) }
                .doOnComplete{
                    trackEvent("premium_purchase_save_invoice_form")
                }
                .subscribe({ updateInvoiceDataComplete() }, { error -> updateInvoiceDataError(error)} )

        compositeDisposable.add(putInvoiceDisposable)
    }

    //endregion
}
