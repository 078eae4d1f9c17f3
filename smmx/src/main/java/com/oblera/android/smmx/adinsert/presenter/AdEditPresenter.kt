/*
 * Drives the ad edit form on top of a form builder presenter that runs on the UI and IO
 * schedulers. initialize stores the view and passes the ad and session details to the edit form
 * and submit use cases. Submitting fetches a session first, hands its tokens to the submit use
 * case, and only then runs the base submit. The presenter also watches form events to fill or
 * clear the contact phone when show_phone changes. It turns load, image and submit failures into
 * view errors, tracking one analytics event per bad-request error.
 */
package com.oblera.android.smmx.adinsert.presenter

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.extension.empty
import com.oblera.android.core.extension.orDefault
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.formbuilder.edit.domain.AdEdit
import com.oblera.android.formbuilder.edit.domain.AdEditFormUseCase
import com.oblera.android.formbuilder.edit.domain.AdEditSubmitUseCase
import com.oblera.android.formbuilder.filters.domain.FiltersFormUseCase
import com.oblera.android.search.listing.ads.domain.GetAdPhonesUseCase
import com.oblera.android.smmx.adinsert.analytics.createAdEditSubmitErrorParametersMap
import com.oblera.android.smmx.adinsert.exception.AdInsertExceptionHandler
import com.oblera.android.smmx.adinsert.exception.UploadAdImageExceptionHandler
import com.oblera.android.smmx.adinsert.model.AdEditModel
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.model.Session
import com.oblera.formbuilder.presenters.FormBuilderPresenter
import com.oblera.formbuilder.tracker.FormBuilderEvent
import com.oblera.formbuilder.usecases.DoGetFormPage
import com.oblera.formbuilder.usecases.DoLoad
import com.oblera.formbuilder.usecases.DoSetFieldValue
import com.oblera.formbuilder.usecases.DoSubmit
import com.oblera.formbuilder.usecases.ImagesUseCases
import timber.log.Timber

class AdEditPresenter(
    scheduler: Scheduler,
    doLoad: DoLoad,
    doSubmit: DoSubmit<AdEdit>,
    doSetFieldValue: DoSetFieldValue,
    doGetFormPage: DoGetFormPage,
    imagesUseCases: ImagesUseCases,
    private val getSessionUseCase: GetSessionUseCase,
    private val adEditFormUseCase: AdEditFormUseCase,
    private val adEditSubmitUseCase: AdEditSubmitUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val uploadAdImageExceptionHandler: UploadAdImageExceptionHandler,
    private val requestExceptionHandler: RequestExceptionHandler,
    private val adInsertExceptionHandler: AdInsertExceptionHandler,
    private val getAdPhonesUseCase: GetAdPhonesUseCase,
    private val filtersFormUseCase: FiltersFormUseCase
) : FormBuilderPresenter<AdEdit>(
    scheduler.ui(),
    scheduler.io(),
    doLoad,
    doSubmit,
    doSetFieldValue,
    doGetFormPage,
    imagesUseCases,
    null
) {

    /**
     * Set only in initialize, so any callback that reaches the view before initialize runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adEditView: AdEditView

    var categoryId: String = String.empty()

    fun initialize(adEditView: AdEditView, adEditModel: AdEditModel?) {
        this.adEditView = adEditView
        // A null model only stores the view, and the use cases receive no ad id or session here.
        adEditModel?.let { adEditDetail ->
            adEditFormUseCase.setAdEditFormData(
                adId = adEditDetail.adId,
                categoryId = adEditDetail.categoryId,
                accessToken = adEditDetail.session.authorizationToken,
                accountId = adEditDetail.session.accountId
            )
            adEditSubmitUseCase.setAdId(adEditDetail.adId)
        }
    }

    fun initializeShowContactPhone(listId: String) {
        // The subscription is added to compositeDisposable with the presenter's other work, and
        // stream errors are only logged.
        compositeDisposable.add(
            filtersFormUseCase.getStream()
                .subscribe(
                    {
                        validateFormTrackerEvent(it, listId)
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    private fun validateFormTrackerEvent(event: FormBuilderEvent, listId: String) {
        when (event) {
            is FormBuilderEvent.OnFieldSetValue -> if (event.field.id == "show_phone") {
                // toBooleanStrictOrNull accepts only exactly "true" or "false", so a value like
                // "TRUE" becomes null, and orDefault in showPhoneField resolves that null.
                showPhoneField(event.value.toBooleanStrictOrNull(), listId)
            }
            else -> {}
        }
    }

    private fun showPhoneField(show: Boolean?, listId: String) {
        // When on, the phones for listId are fetched and written into contact_phone; a failed
        // fetch is only logged and leaves the field as it was.
        if (show.orDefault()) {
            compositeDisposable.add(
                getAdPhonesUseCase.getAdPhones(listId)
                    .subscribe(
                        { setValueField("contact_phone", it.value) },
                        { Timber.e(it) }
                    )
            )
        } else {
            setValueField("contact_phone", String.empty())
        }
    }

    /**
     * Fetching the session first is deliberate: super.onSubmit runs only from getSessionSuccess,
     * so a failed session fetch submits nothing.
     */
    override fun onSubmit() {
        onSubmitAd()
    }

    private fun onSubmitAd() {
        compositeDisposable.add(this.getSessionUseCase.getSession()
            .subscribe(::getSessionSuccess, ::getSessionError))
    }

    /**
     * If fetching the session fails, nothing is submitted and the view shows the error.
     */
    private fun getSessionError(throwable: Throwable) {
        adEditView.showAdEditError(throwable)
        throwable.printStackTrace()
    }

    private fun getSessionSuccess(session: Session) {
        // The tokens must reach the submit use case before super.onSubmit starts the submit that
        // needs them.
        adEditSubmitUseCase.setSession(session.authorizationTokenUuid, session.uuid)
        super.onSubmit()
    }

    override fun onErrorLoadForm(throwable: Throwable?) {
        super.onErrorLoadForm(throwable)
        // The base handling runs first, and then the view is told about the error.
        errorLoadForm(throwable)
    }

    fun errorLoadForm(throwable: Throwable?) {
        // A null throwable still reports an error to the view, as a bare Throwable that skips
        // requestExceptionHandler.
        throwable?.let {
            adEditView.onErrorLoadForm(this.requestExceptionHandler.createException(it))
        } ?: adEditView.onErrorLoadForm(Throwable())
    }

    fun onUpdatingImageError(throwable: Throwable) {
        adEditView.showUpdatingImageError(
            uploadAdImageExceptionHandler.createException(throwable)
        )
        throwable.printStackTrace()
    }

    fun onFormSubmittedSuccess(adEdit: AdEdit? = null) {
        // A non-null result opens premium products for that ad, while a null or omitted one shows
        // the plain success message.
        adEdit?.let {
            adEditView.showPremiumProducts(it)
        } ?: adEditView.showAdEditSuccess()
    }

    fun onFormUnSubmittedError(throwable: Throwable) {
        // The view gets the mapped exception's throwable, and each bad-request error is tracked as
        // its own event, so three field errors give three tracked events.
        val exception = adInsertExceptionHandler.createException(throwable)
        adEditView.showAdEditError(exception.throwable)
        exception.badRequestListErrors.forEach {
            trackErrorEvent(createAdEditSubmitErrorParametersMap(it))
        }
        throwable.printStackTrace()
    }

    private fun trackErrorEvent(params: Map<String, String>) {
        // The tracking result never reaches the view: success is logged at info level and failure
        // only prints the stack trace.
        compositeDisposable.add(
            trackAnalyticsEventUseCase.trackEvent("ad_edit_view_ad_created_error", params)
                .subscribe(
                    {
                        Timber.i("%s tracked", "ad_edit_view_ad_created_error")
                    },
                    { it.printStackTrace() }
                )
        )
    }
}
