/*
 * Loads the signed-in user's token balance and its transaction details, fills each transaction
 * with the subject of the ad its reference points to, and publishes both results through LiveData.
 * getTokensTransaction chains session, balance detail, ad lookup and merge in that order, sharing
 * one list that the helper methods fill and then enrich. The balance is published partway through
 * the chain, so a later failure replaces it with an error state. The two navigate methods track an
 * analytics event from the session and then post a one-shot navigation event.
 */
package com.oblera.android.smmx.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.extension.empty
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.products.tokens.domain.DataTokens
import com.oblera.android.payments.products.tokens.domain.DetailToken
import com.oblera.android.payments.products.tokens.domain.GetTokensBalanceDetailUseCase
import com.oblera.android.payments.products.tokens.domain.TokensBalance
import com.oblera.android.search.listing.ads.domain.GetAdsByIdsUseCase
import com.oblera.android.search.listing.ads.domain.models.Search
import com.oblera.android.smmx.account.analytics.createAccountBuyTokensParametersMap
import com.oblera.android.smmx.account.analytics.createAccountInfoTokensParametersMap
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.ui.framework.Event
import com.oblera.android.user.account.domain.GetSessionUseCase
import timber.log.Timber

class TokensViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val getTokensBalanceDetailUseCase: GetTokensBalanceDetailUseCase,
    private val getAdsByIdsUseCase: GetAdsByIdsUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val requestExceptionHandler: RequestExceptionHandler
) : RxViewModel() {

    /**
     * Moves Loading, then Success or Error; it also gets the Error when a later step of the chain
     * fails.
     */
    val getTokensBalanceStateData = MutableLiveData<StateData>()
    /**
     * Only set on success and never gets Loading or Error, so failures show up on
     * getTokensBalanceStateData instead.
     */
    val getDetailTokensStateData = MutableLiveData<StateData>()
    val navigateBuyTokensEvent = MutableLiveData<Event<Any>>()
    val navigateInfoTokensEvent = MutableLiveData<Event<Any>>()

    private fun getTokensBalanceSuccess(response: TokensBalance) {
        getTokensBalanceStateData.value = StateData.Success(response)
    }

    private fun getTokensBalanceError(throwable: Throwable) {
        getTokensBalanceStateData.value = StateData.Error(requestExceptionHandler.createException(throwable))
        throwable.printStackTrace()
    }

    private fun getDetailTokenSuccess(response: ArrayList<DetailToken>) {
        getDetailTokensStateData.value = StateData.Success(response)
    }
    fun getTokensTransaction() {
        getTokensBalanceStateData.value = StateData.Loading

        // A new list for each call; getAdIdsFromReference fills it and getAdInformation changes
        // its items, and this same instance is what gets published.
        val listDetailOfTokens = ArrayList<DetailToken>()

        // If the ad lookup fails, it falls back to an empty Search, so the details are still
        // published but without subjects; failures in the session or balance calls end up in
        // getTokensBalanceError.
        val disposable = getSessionUseCase.getSession()
            .flatMap { session ->
                getTokensBalanceDetailUseCase.getTokensBalanceDetail(session.authorizationTokenUuid, session.uuid)
            }
            .doOnSuccess(::getTokensBalanceSuccess)
            .flatMap { tokens ->
                getAdsByIdsUseCase
                    .getListingByAdIds(getListIds(listDetailOfTokens, tokens.data))
                    .onErrorReturn { Search.empty() }
            }
            .map { list ->
                getAdInformation(listDetailOfTokens, list)
            }
            .subscribe({
                getDetailTokenSuccess(it)
            }, {
                getTokensBalanceError(it)
            })
        compositeDisposable.add(disposable)
    }

    private fun getAdIdsFromReference(
        transactions: ArrayList<DetailToken>,
        dataTokens: DataTokens
    ): ArrayList<DetailToken> {
        // A null balance adds nothing; each balance entry's description is copied onto every one
        // of its details. substringAfter splits on the first colon, so a reference like "x:42"
        // gives adId "42", and one with no colon gets the String.empty() fallback.
        dataTokens.balance?.map {
            it.detail?.map { detailTransaction ->
                detailTransaction.description = it.description
                // The ad id is the part of the reference after the colon
                detailTransaction.adId = detailTransaction.reference.substringAfter(":", String.empty())
                transactions.add(detailTransaction)
            }
        }
        return transactions
    }

    /**
     * Keeps the order and any duplicates, and drops details whose adId is empty.
     */
    private fun getListIds(transactions: ArrayList<DetailToken>, dataTokens: DataTokens): List<String> {
        return getAdIdsFromReference(transactions, dataTokens).map {
            it.adId
        }.filter { name ->
            name.isNotEmpty()
        }
    }

    /**
     * Each transaction takes the subject of the first ad with a matching adId; when nothing
     * matches, its subject is left as it was. map is used only for its side effects.
     */
    private fun getAdInformation(transactions: ArrayList<DetailToken>, search: Search): ArrayList<DetailToken> {
        transactions.map { detailToken ->
            search.listAds.firstOrNull {
                it.ad.adId == detailToken.adId
            }?.let {
                detailToken.subject = it.ad.subject
            }
        }
        return transactions
    }

    /**
     * Failures are only printed, so tracking never changes any LiveData state.
     */
    private fun trackEvent(action: String, parameters: Map<String, String>) {
        val disposable = trackAnalyticsEventUseCase
            .trackEvent(action, parameters)
            .subscribe({
                Timber.i("%s tracked", action)
            }, Throwable::printStackTrace)

        compositeDisposable.add(disposable)
    }

    /**
     * Tracking is subscribed inside doOnSuccess and is not awaited, so navigation fires right
     * away. If the session fails, there is neither tracking nor navigation.
     */
    fun navigateToInfoTokens() {
        val disposable = getSessionUseCase.getSession()
            .doOnSuccess {
                trackEvent("view_coins_click_info_tokens", createAccountInfoTokensParametersMap(it))
            }
            .subscribe({
                navigateInfoTokensEvent.value = Event(Any())
            }, { error: Throwable ->
                error.printStackTrace()
            })
        compositeDisposable.add(disposable)

    }

    /**
     * Works like navigateToInfoTokens, but with the buy-tokens event and its parameter map.
     */
    fun navigateToTokensPackagesActivity() {
        val disposable = getSessionUseCase.getSession()
            .doOnSuccess {
                trackEvent("view_coins_click_buy_tokens", createAccountBuyTokensParametersMap(it))
            }
            .subscribe({
                navigateBuyTokensEvent.value = Event(Any())
            }, { error: Throwable ->
                error.printStackTrace()
            })
        compositeDisposable.add(disposable)
    }
}
