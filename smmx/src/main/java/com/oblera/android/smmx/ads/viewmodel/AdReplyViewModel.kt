/*
 * Runs an ad-reply form: it loads the ad together with the user's account, resolves the ad's
 * category for sending, checks and sends a reply, and reports analytics events. Each operation
 * posts its progress to its own LiveData, first Loading and then Success, Complete or Error.
 * getAdReplyData has to succeed first, because it stores adList, which getAdReplySendData and both
 * tracking paths read. Without it, category loading reports an Error and tracking is skipped.
 * Every Rx subscription is added to compositeDisposable from RxViewModel.
 */
package com.oblera.android.smmx.ads.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.categories.domain.Category
import com.oblera.android.categories.domain.GetCategoryFromChildUseCase
import com.oblera.android.core.extension.empty
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.ads.domain.GetAdUseCase
import com.oblera.android.search.listing.ads.domain.ReplyAdUseCase
import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.search.listing.ads.domain.models.AdReply
import com.oblera.android.smmx.ads.analytics.createAdReplySubmitParametersMap
import com.oblera.android.smmx.ads.analytics.createAdReplyThankYouPageParametersMap
import com.oblera.android.smmx.ads.exception.AdReplyExceptionHandler
import com.oblera.android.smmx.ads.model.AdReplyData
import com.oblera.android.smmx.ads.model.AdReplySendData
import com.oblera.android.user.account.domain.GetAccountUseCase
import com.oblera.android.user.account.domain.GetPreferenceValueUseCase
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.model.Session

import io.reactivex.rxjava3.functions.BiFunction

import timber.log.Timber

/**
 * The exception handler has two jobs. It checks a reply, and it also holds the errors for each
 * field, which sendAdReply reads after a failed check. It also turns API failures into the errors
 * that observers receive.
 */
class AdReplyViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getAdUseCase: GetAdUseCase,
    private val replyAdUseCase: ReplyAdUseCase,
    private val getAccountUseCase: GetAccountUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val getCategoryFromChildUseCase: GetCategoryFromChildUseCase,
    private val adReplyExceptionHandler: AdReplyExceptionHandler,
    private val getPreferenceValueUseCase: GetPreferenceValueUseCase
) : RxViewModel() {

    /**
     * Each private mutable stream is exposed read-only through the getter of the same name below,
     * so only this class posts states.
     */
    private val _sendAdReplyStateData = MutableLiveData<StateData>()
    private val _getAdReplyDataStateData = MutableLiveData<StateData>()
    private val _getCategoryStateData = MutableLiveData<StateData>()
    private val _trackEventStateData = MutableLiveData<StateData>()
    /**
     * Stays null until getAdReplyData succeeds. While it is null, both tracking methods do nothing
     * and getCategoryDataSuccess reports an Error. Because it is public, callers can also replace
     * it.
     */
    var adList: AdList? = null
    private var currentListId: String = String.empty()

    val getAdReplyDataStateData: LiveData<StateData>
        get() = _getAdReplyDataStateData

    val getCategoryStateData: LiveData<StateData>
        get() = _getCategoryStateData

    val sendAdReplyStateData: LiveData<StateData>
        get() = _sendAdReplyStateData

    val trackEventStateData: LiveData<StateData>
        get() = _trackEventStateData

    /**
     * Writes the three values under fixed preference keys, with no checks. Each call overwrites
     * the previous values.
     */
    fun saveUserDataForViewPhoneLead(name: String, email: String, phone: String) {
        getPreferenceValueUseCase.putStringValue("user_name_saved", name)
        getPreferenceValueUseCase.putStringValue("user_email_saved", email)
        getPreferenceValueUseCase.putStringValue("user_phone_saved", phone)
    }

    private fun getAdReplyDataError(exception: Throwable) {
        _getAdReplyDataStateData.value = StateData.Error(exception)
        exception.printStackTrace()
    }

    private fun getAdReplyDataSuccess(adReplyData: AdReplyData) {
        _getAdReplyDataStateData.value = StateData.Success(adReplyData)
    }

    /**
     * "click_send_ad_reply_down" maps to "ad_reply_click_send_ad_reply_down". Any other action,
     * including an empty one, maps to the "up" event name.
     */
    private fun getAdReplyEvent(adReplyEventAction: String): String {
        return when (adReplyEventAction) {
            "click_send_ad_reply_down" -> {
                "ad_reply_click_send_ad_reply_down"
            }
            else -> {
                "ad_reply_click_send_ad_reply_up"
            }
        }
    }

    private fun getCategoryDataError(exception: Throwable) {
        _getCategoryStateData.value = StateData.Error(exception)
        exception.printStackTrace()
    }

    /**
     * The category alone is not posted. It is paired with the adList read when the result arrives.
     * If no ad has loaded yet, observers get an Error carrying a bare Throwable instead of
     * Success.
     */
    private fun getCategoryDataSuccess(category: Category, adList: AdList?) {
        if (adList != null) {
            _getCategoryStateData.value =
                StateData.Success(AdReplySendData(adList = adList, category = category))
        } else {
            getCategoryDataError(Throwable())
        }
    }

    private fun sendAdReplyComplete() {
        _sendAdReplyStateData.value = StateData.Complete
    }

    /**
     * Observers receive the handler's translated error, not the raw exception. Only the raw
     * exception is printed.
     */
    private fun sendAdReplyError(exception: Throwable) {
        _sendAdReplyStateData.value = StateData.Error(
            adReplyExceptionHandler.handleApiAdReplyException(exception)
        )
        exception.printStackTrace()
    }

    private fun trackAdReplyClickEvent(
        eventName: String,
        adReplyEventAction: String,
        adReplyEventLabel: String,
        extraMetadata: HashMap<String, String>
    ) {
        // Clicks made before the ad loads are not tracked. Unlike thank-you tracking, this path
        // never updates trackEventStateData. A failure is only printed.
        adList?.let {
            val adReplyParametersMap = createAdReplySubmitParametersMap(
                adList = it, adReplyEventAction = adReplyEventAction,
                adReplyEventLabel = adReplyEventLabel, categoryMap = extraMetadata
            )
            val disposable = trackAnalyticsEventUseCase.trackEvent(
                eventName = eventName, eventParamsMap = adReplyParametersMap
            ).subscribe(
                { Timber.i("Tracked $eventName") }, { throwable -> throwable.printStackTrace() }
            )
            compositeDisposable.add(disposable)
        }
    }

    private fun trackEventComplete(analyticsEvent: String) {
        _trackEventStateData.value = StateData.Complete
        Timber.i("Tracked $analyticsEvent")
    }

    private fun trackEventError(exception: Throwable) {
        _trackEventStateData.value = StateData.Error(exception)
        exception.printStackTrace()
    }

    private fun trackThankYouPageEvents(
        eventName: String,
        adReplyEventLabel: String,
        categoryMap: HashMap<String, String>
    ) {
        // This is the only path that posts to trackEventStateData. Loading is set only when there
        // is an ad to describe.
        adList?.let {
            _trackEventStateData.value = StateData.Loading
            // The session value itself is discarded. So only a trackEvent failure reaches
            // trackEventError, and a success posts Complete.
            val disposable = getSessionUseCase.getSession()
                // An empty session still lets the event be tracked
                .onErrorReturn { Session.empty() }
                .flatMapCompletable { _ ->
                    trackAnalyticsEventUseCase.trackEvent(
                        eventName = eventName,
                        eventParamsMap = createAdReplyThankYouPageParametersMap(
                            adList = it, adReplyEventLabel = adReplyEventLabel,
                            categoryMap = categoryMap
                        )
                    )
                }.subscribe(
                    { trackEventComplete(eventName) },
                    { throwable -> trackEventError(throwable) }
                )
            compositeDisposable.add(disposable)
        }
    }

    fun getAdReplyData(listId: String) {
        currentListId = listId
        _getAdReplyDataStateData.value = StateData.Loading
        // zipWith waits for both the ad and the account. If either one fails, the whole chain
        // fails and an Error is posted.
        val disposable = getAdUseCase
            .getAd(listId = listId)
            .zipWith(getAccountUseCase.getAccount(), BiFunction { adKit, account ->
                AdReplyData(adList = adKit, account = account)
            })
            .doOnSuccess {
                // Runs before the subscriber posts Success. An observer that reacts to Success by
                // calling getAdReplySendData therefore already finds adList set.
                adList = it.adList
            }
            .subscribe(
                { data -> getAdReplyDataSuccess(data) },
                { throwable -> getAdReplyDataError(throwable) })
        compositeDisposable.add(disposable)
    }

    fun getAdReplySendData() {
        _getCategoryStateData.value = StateData.Loading
        // The category code is taken from the stored adList's ad. adList is read again when the
        // result arrives, so the ad paired with the category is whatever adList holds at that
        // moment.
        val disposable = getCategoryFromChildUseCase
            .getCategoryFromChild(categoryCode = adList?.ad?.category?.code.toString())
            .subscribe(
                { data -> getCategoryDataSuccess(category = data, adList = adList) },
                { throwable -> getCategoryDataError(throwable) }
            )
        compositeDisposable.add(disposable)
    }

    fun sendAdReply(
        listId: String, adReply: AdReply, adReplyEventLabel: String,
        categoryMap: HashMap<String, String>
    ) {
        // Loading is posted before the check runs. An invalid reply therefore goes from Loading to
        // one Error per failing field, and no request is made.
        _sendAdReplyStateData.value = StateData.Loading
        // Each failed field's error is posted in turn, so the observer shows every one of them;
        // a field that passed posts nothing.
        if (adReplyExceptionHandler.isInvalidAdReply(adReply)) {
            adReplyExceptionHandler.adReplyExceptionName?.let {
                _sendAdReplyStateData.value = StateData.Error(it)
            }
            adReplyExceptionHandler.adReplyExceptionEmail?.let {
                _sendAdReplyStateData.value = StateData.Error(it)
            }
            adReplyExceptionHandler.adReplyExceptionPhone?.let {
                _sendAdReplyStateData.value = StateData.Error(it)
            }
            adReplyExceptionHandler.adReplyExceptionMessage?.let {
                _sendAdReplyStateData.value = StateData.Error(it)
            }
        } else {
            // doOnComplete starts the thank-you tracking before the subscriber posts Complete. Any
            // tracking failure goes to trackEventStateData, not to the send state.
            val disposable = replyAdUseCase
                .replyAd(listId = listId, adReply = adReply)
                .doOnComplete {
                    // The event is sent only after a successful reply. Because the tracker checks
                    // adList, nothing is tracked if the ad never loaded.
                    trackThankYouPageEvents(
                        "ad_reply_view_thank_you_page",
                        adReplyEventLabel, categoryMap
                    )
                }
                .subscribe(
                    { sendAdReplyComplete() },
                    { throwable -> sendAdReplyError(throwable) }
                )
            compositeDisposable.add(disposable)
        }
    }

    fun sendAdReplyClickEvent(
        adReply: AdReply,
        adReplyEventAction: String,
        adReplyEventLabel: String,
        categoryMap: HashMap<String, String>
    ) {
        // Only replies that pass the check are tracked as clicks. An invalid reply posts nothing
        // here; sendAdReply reports those errors.
        if (!adReplyExceptionHandler.isInvalidAdReply(adReply)) {
            trackAdReplyClickEvent(
                eventName = getAdReplyEvent(adReplyEventAction),
                adReplyEventAction = adReplyEventAction,
                adReplyEventLabel = adReplyEventLabel,
                extraMetadata = categoryMap
            )
        }
    }
}
