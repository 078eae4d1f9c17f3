/*
 * Records analytics for the wallet screen's coins and tokens taps. Each entry point fetches the
 * current session, builds a parameter map from it and hands that map, with a fixed event name, to
 * trackEvent. The session subscription and the nested tracking subscription both go into the
 * inherited compositeDisposable. Failures at either stage are only printed, so nothing reaches the
 * caller.
 */
package com.oblera.android.smmx.account.viewmodel

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.smmx.account.analytics.createAccountClickCoinsParametersMap
import com.oblera.android.smmx.account.analytics.createAccountClickTokensParametersMap
import com.oblera.android.user.account.domain.GetSessionUseCase
import timber.log.Timber

class WalletViewModel(
    private val getSessionUseCase: GetSessionUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase
) : RxViewModel() {

    /**
     * Despite the name, nothing navigates here; the coins click event is tracked only once the
     * session is emitted.
     */
    fun navigateToMyCoins() {
        compositeDisposable.add(
            getSessionUseCase.getSession().subscribe(
                {
                    trackEvent(
                        "view_my_wallet_click_view_coins",
                        createAccountClickCoinsParametersMap(it)
                    )
                },
                { throwable: Throwable -> throwable.printStackTrace() }
            )
        )
    }

    fun navigateToTokens() {
        compositeDisposable.add(
            getSessionUseCase.getSession().subscribe(
                {
                    trackEvent(
                        "view_my_wallet_click_view_tokens",
                        createAccountClickTokensParametersMap(it)
                    )
                },
                { throwable: Throwable -> throwable.printStackTrace() }
            )
        )
    }

    /**
     * Also called from inside the session callbacks, so each tap adds two disposables to the
     * container.
     */
    fun trackEvent(eventName: String, eventParamsMap: Map<String, String>) {
        compositeDisposable.add(
            trackAnalyticsEventUseCase
                .trackEvent(eventName, eventParamsMap)
                .subscribe(
                    { Timber.i("%s tracked", eventName) },
                    { throwable: Throwable -> throwable.printStackTrace() }
                )
        )
    }
}
