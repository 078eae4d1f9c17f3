/*
 * Drives an ad-insert form on top of FormBuilderPresenter and adds session handling, analytics,
 * draft storage, a price recommender and contact-phone autofill. initialize must run first,
 * because it sets the view and category properties that the later calls read. On submit, the
 * presenter fetches a session, hands its tokens to the submit use case and only then defers to the
 * base submit; the success and error callbacks store the upsell, track events and tell the view
 * what to do next. The price recommender listens to form events, copies vehicle fields into one
 * shared params object, and queries the recommender once the price has stopped changing. Drafts
 * are kept in SharedPreferences under the "draft" and "extraMap" keys.
 */
package com.oblera.android.smmx.adinsert.presenter

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.categories.Ranges
import com.oblera.android.core.extension.empty
import com.oblera.android.core.extension.orDefault
import com.oblera.android.core.extension.putHashMap
import com.oblera.android.core.extension.safeString
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.formbuilder.filters.domain.FiltersFormUseCase
import com.oblera.android.formbuilder.insert.domain.AdInsertFormUseCase
import com.oblera.android.formbuilder.insert.domain.AdInsertSubmitUseCase
import com.oblera.android.formbuilder.insert.domain.Upsell
import com.oblera.android.payments.products.premium.domain.StoreUpsellPremiumProductUseCase
import com.oblera.android.search.listing.ads.domain.GetPriceRecommenderUseCase
import com.oblera.android.search.listing.ads.domain.models.PriceRecommenderParams
import com.oblera.android.search.listing.ads.domain.models.isComplete
import com.oblera.android.smmx.adinsert.analytics.createAdInsertFillParametersMap
import com.oblera.android.smmx.adinsert.analytics.createAdInsertSubmitDraftParametersMap
import com.oblera.android.smmx.adinsert.analytics.createAdInsertSubmitParametersMap
import com.oblera.android.smmx.adinsert.analytics.createAdInsertSubmitSuccessParametersMap
import com.oblera.android.smmx.adinsert.analytics.createAdInsertSubmitErrorParametersMap
import com.oblera.android.smmx.adinsert.exception.AdInsertExceptionHandler
import com.oblera.android.smmx.adinsert.exception.UploadAdImageExceptionHandler
import com.oblera.android.smmx.adinsert.model.toUpsellPremiumProduct
import com.oblera.android.smmx.ads.analytics.createAdListingDraftParametersMap
import com.oblera.android.user.account.domain.GetAccountUseCase
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.model.Session
import com.oblera.formbuilder.presenters.FormBuilderPresenter
import com.oblera.formbuilder.tracker.FormBuilderEvent
import com.oblera.formbuilder.tracker.FormTracker
import com.oblera.formbuilder.usecases.DoGetFormPage
import com.oblera.formbuilder.usecases.DoLoad
import com.oblera.formbuilder.usecases.DoSetFieldValue
import com.oblera.formbuilder.usecases.DoSubmit
import com.oblera.formbuilder.usecases.ImagesUseCases

import timber.log.Timber

/**
 * The base presenter receives the UI scheduler for observing, the IO scheduler for work, and null
 * as its last argument.
 */
class AdInsertPresenter(
    scheduler: Scheduler,
    doLoad: DoLoad,
    doSubmit: DoSubmit<Upsell>,
    doSetFieldValue: DoSetFieldValue,
    doGetFormPage: DoGetFormPage,
    imagesUseCases: ImagesUseCases,
    private val getSessionUseCase: GetSessionUseCase,
    private val adInsertFormUseCase: AdInsertFormUseCase,
    private val adInsertSubmitUseCase: AdInsertSubmitUseCase,
    private val storeUpsellPremiumProductUseCase: StoreUpsellPremiumProductUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val uploadAdImageExceptionHandler: UploadAdImageExceptionHandler,
    private val adInsertExceptionHandler: AdInsertExceptionHandler,
    private val sharedPreferences: SharedPreferences,
    private val getPriceRecommenderUseCase: GetPriceRecommenderUseCase,
    private val getAccountUseCase: GetAccountUseCase,
    private val filtersFormUseCase: FiltersFormUseCase
) : FormBuilderPresenter<Upsell>(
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
     * The *_KEY constants read vehicle values from the draft extras map, the *_FIELD_LABEL
     * constants are compared with the visible field labels in form events, and DELAY is the price
     * debounce window in milliseconds.
     */
    companion object{
        const val CARBRAND_KEY = "carbrand"
        const val CARMODEL_KEY = "carmodel"
        const val REGDATE_KEY = "regdate"
        const val MILEAGE_KEY = "mileage"
        const val GEARBOX_KEY = "gearbox"
        const val FUEL_KEY = "fuel"
        const val PRICE_KEY = "price"
        const val CATEGORY_KEY = "category"
        const val DELAY = 2000L
        const val PRICE_FIELD_LABEL = "Precio"
        const val MILEAGE_FIELD_LABEL = "Kilometraje"
        const val FUEL_FIELD_LABEL = "Combustible"
        const val CARBRAND_FIELD_LABEL = "Marca"
        const val MODEL_FIELD_LABEL = "Modelo"
        const val GEARBOX_FIELD_LABEL = "Transmisión"
        const val REGDATE_FIELD_LABEL = "Año"
    }

    /**
     * Assigned only by initialize; any callback that reaches the view earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adInsertView: AdInsertView
    var categoryId: String = String.empty()
    /**
     * Must be set before initializePriceRecommender and submit, because both read it to decide
     * whether to restore draft values and track the draft event.
     */
    var isDraft = false

    /**
     * Snapshot of the loaded form values; an empty map means the form is treated as not yet
     * loaded.
     */
    private var originalFormValues: Map<String, String> = mapOf()
    private var propertiesMap: Map<String, String> = mutableMapOf()
    /**
     * Time of the most recent price edit, which the delayed runnables compare against to skip
     * stale queries.
     */
    private var lastPriceCurrentMillis = 0L
    /**
     * One shared instance that events and draft restoration mutate, so a delayed runnable sees the
     * latest values rather than those present when it was posted.
     */
    private val priceRecommenderParams = PriceRecommenderParams()

    /**
     * Call after the form has loaded; if the form has no values yet, isFormLoaded stays false and
     * isFormEdited always reports false.
     */
    fun setOriginalFormValues() {
        originalFormValues = form.formValues
    }

    private fun getSessionError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    override fun onSubmit() {
        onSubmitAd()
    }

    fun onUpdatingImageError(throwable: Throwable) {
        adInsertView.showUpdatingImageError(uploadAdImageExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }

    /**
     * Uses map equality, so changing a field and then changing it back counts as not edited.
     */
    fun isFormEdited() = isFormLoaded() && originalFormValues != form.formValues

    fun isFormLoaded() = originalFormValues.isNotEmpty()

    /**
     * Submission waits for a session; if fetching it fails, the view shows the error and the base
     * submit is never reached.
     */
    private fun onSubmitAd() {
        trackEvent("ad_insert_submit_ad_insert", createAdInsertSubmitParametersMap())
        compositeDisposable.add(getSessionUseCase.getSession().subscribe(
            { getSessionSuccess(it) },
            {
                getSessionError(it)
                adInsertView.showSubmitAdError(it)
            }
        ))
    }

    /**
     * The session tokens must be set on the submit use case before super.onSubmit, so that the
     * request it sends carries them.
     */
    private fun getSessionSuccess(session: Session) {
        trackSubmitDraft()
        adInsertSubmitUseCase.setSession(session.authorizationTokenUuid, session.uuid)
        super.onSubmit()
    }

    /**
     * Persists the current form values under "draft", then fetches the session only to track the
     * draft notification with the stored properties.
     */
    fun saveAdDraft() {
        val map = form.formValues
        sharedPreferences.putHashMap("draft", map as HashMap<String, String>)
        compositeDisposable.add(getSessionUseCase.getSession().subscribe(
            { trackEvent("listing_draft_notification", createAdListingDraftParametersMap(propertiesMap, it)) },
            { getSessionError(it) }
        ))
    }

    fun saveDraftFormInfo(extraMap: HashMap<String, String>) {
        sharedPreferences.putHashMap("extraMap", extraMap)
    }

    /**
     * Clears both keys that saveAdDraft and saveDraftFormInfo write, using two separate
     * asynchronous edits.
     */
    fun deleteAllDraftInfo() {
        sharedPreferences.edit().remove("draft").apply()
        sharedPreferences.edit().remove("extraMap").apply()
    }

    fun initialize(
        adInsertView: AdInsertView,
        propertiesMap: Map<String, String>,
        formExtraParams: HashMap<String, String>,
    ) {
        this.adInsertView = adInsertView
        this.propertiesMap = propertiesMap
        // A missing "category_code" passes an empty string as the form category.
        adInsertFormUseCase.setFormParams(propertiesMap["category_code"].orEmpty(), formExtraParams)
        compositeDisposable.add(getSessionUseCase.getSession().subscribe(
            { getSessionSuccessTrackEvent(it, propertiesMap) },
            { getSessionError(it) }
        ))

    }

    fun initializePriceRecommender(formExtraParams: HashMap<String, String>) {
        // Requires "category_code" to be present and numeric: getValue throws when the key is
        // absent and toInt throws for non-numeric text. Categories outside the range get no event
        // subscription.
        if (propertiesMap.getValue("category_code").toInt() in Ranges.PRICE_RECOMMENDER_CATEGORIES) {
            priceRecommenderParams.category = propertiesMap.getValue("category_code")
            compositeDisposable.add(
                FormTracker.getEventsStream().observeOn(scheduler).subscribe(
                    { event ->
                        if (event is FormBuilderEvent.OnFieldSetValue) {
                            // Fields are matched by their display label, not their id, so a
                            // relabelled field stops feeding the params.
                            when (event.field.label) {
                                // Example: a price set at t=0 posts a check for t=2000, and
                                // another price set at t=1500 moves the timestamp and posts a
                                // check for t=3500. At t=2000 the first check fails (2000 < 3500),
                                // so only the second check queries.
                                PRICE_FIELD_LABEL -> {
                                    priceRecommenderParams.price = event.field.value
                                    lastPriceCurrentMillis = System.currentTimeMillis()
                                    val handler = Handler(Looper.getMainLooper())
                                    handler.postDelayed(getPriceRecommender(priceRecommenderParams), DELAY)
                                }
                                MILEAGE_FIELD_LABEL -> priceRecommenderParams.mileage =
                                    event.field.value
                                FUEL_FIELD_LABEL -> priceRecommenderParams.fuel = event.field.value
                                CARBRAND_FIELD_LABEL -> priceRecommenderParams.carbrand =
                                    event.field.value
                                MODEL_FIELD_LABEL -> priceRecommenderParams.carmodel =
                                    event.field.value
                                GEARBOX_FIELD_LABEL -> priceRecommenderParams.gearbox =
                                    event.field.value
                                REGDATE_FIELD_LABEL -> priceRecommenderParams.regdate =
                                    event.field.value
                            }
                        } else {
                            Timber.i("Not handled form builder event")
                        }
                    },
                    { Timber.w("Unknown Formbuilder event") }
                )
            )
        }
        // For a draft, the values from the extras map overwrite every param, including the
        // category that was just taken from category_code.
        if (isDraft) {
            setPriceRecommenderParams(formExtraParams)
        }
    }

    private fun setPriceRecommenderParams(map: HashMap<String, String>) {
        priceRecommenderParams.carbrand = map[CARBRAND_KEY].safeString()
        priceRecommenderParams.carmodel = map[CARMODEL_KEY].safeString()
        priceRecommenderParams.regdate = map[REGDATE_KEY].safeString()
        priceRecommenderParams.mileage = map[MILEAGE_KEY].safeString()
        priceRecommenderParams.gearbox = map[GEARBOX_KEY].safeString()
        priceRecommenderParams.fuel = map[FUEL_KEY].safeString()
        priceRecommenderParams.price = map[PRICE_KEY].safeString()
        priceRecommenderParams.category = map[CATEGORY_KEY].safeString()
    }

    /**
     * Errors on the filters stream are only logged, which ends the subscription.
     */
    fun initializeShowContactPhone() {
        compositeDisposable.add(filtersFormUseCase.getStream().subscribe(
            { validateFormTrackerEvent(it) },
            { Timber.e(it) }
        ))
    }

    /**
     * Reacts only to value events on the "show_phone" field; toBooleanStrictOrNull gives null for
     * anything other than exactly "true" or "false".
     */
    fun validateFormTrackerEvent(event: FormBuilderEvent) {
        if (event is FormBuilderEvent.OnFieldSetValue) {
            if (event.field.id == "show_phone") showPhoneField(
                event.value.toBooleanStrictOrNull()
            )
        }
    }


    /**
     * doOnComplete tracks the created-ad event before the subscriber navigates, so tracking is
     * queued first; a storage failure shows the submit error and skips navigation.
     */
    fun onFormSubmittedSuccess(upsell: Upsell) {
        compositeDisposable.add(storeUpsellPremiumProductUseCase.storeUpsellPremiumProduct(upsell.toUpsellPremiumProduct())
            .doOnComplete { trackEvent("ad_insert_view_ad_created", createAdInsertSubmitSuccessParametersMap(upsell.upsellAd)) }
            .subscribe(
                { adInsertView.navigateToNextStep() },
                { it.apply { adInsertView.showSubmitAdError(it) } }
            ))
    }

    /**
     * Shows the mapped error once and tracks one error event for each bad-request error; an empty
     * list tracks nothing.
     */
    fun onFormUnSubmittedError(throwable: Throwable) {
        with(adInsertExceptionHandler.createException(throwable)) {
            adInsertView.showSubmitAdError(this.throwable)

            badRequestListErrors.forEach { error ->
                trackEvent("ad_insert_view_ad_created_error", createAdInsertSubmitErrorParametersMap(error))
            }
        }
        throwable.printStackTrace()
    }

    private fun getSessionSuccessTrackEvent(session: Session, properties: Map<String, String>) {
        trackEvent("ad_insert_fill_ad_insert_form", createAdInsertFillParametersMap(properties, session))
    }

    /**
     * Does nothing unless isDraft is set; otherwise it fetches the session again just to build the
     * draft-submit event.
     */
    fun trackSubmitDraft() {
        if (isDraft) {
            compositeDisposable.add(getSessionUseCase.getSession().subscribe(
                { trackEvent("ad_insert_submit_ad_insert_draft", createAdInsertSubmitDraftParametersMap(propertiesMap, it)) },
                { getSessionError(it) }
            ))
        }
    }

    /**
     * Each tracking call runs independently; failures are printed and never reach the view.
     */
    private fun trackEvent(eventName: String, map: Map<String, String>) {
        compositeDisposable.add(trackAnalyticsEventUseCase.trackEvent(eventName, map).subscribe(
            { Timber.d("%s tracked", eventName) },
            { it.printStackTrace() }
        ))
    }

    /**
     * The only caller passes the shared params object, so the query uses whatever values are
     * present when the runnable fires, not those present when it was posted.
     */
    private fun getPriceRecommender(params: PriceRecommenderParams): Runnable {
        return Runnable {
            // Only query once the price has stayed unchanged for at least DELAY ms
            if (priceRecommenderParams.isComplete() && System.currentTimeMillis() >= (lastPriceCurrentMillis + DELAY)) {
                compositeDisposable.add(
                    getPriceRecommenderUseCase.getPriceRecommender(params).subscribe(
                        { data -> adInsertView.showPriceRecommenderMessage(data.data.classification.description) },
                        { Timber.w("Price recommender error") }
                    )
                )
            }
        }
    }

    /**
     * When the flag resolves to true, the account phone is written into "contact_phone" after the
     * fetch; otherwise the field is cleared straight away.
     */
    private fun showPhoneField(showPhoneBoolean: Boolean?) {
        if (showPhoneBoolean.orDefault()) compositeDisposable.add(getAccountUseCase.getAccount().subscribe(
            {
                setValueField("contact_phone", it.phone)
            },
            { Timber.e(it) }
        )) else setValueField("contact_phone", String.empty())
    }
}
