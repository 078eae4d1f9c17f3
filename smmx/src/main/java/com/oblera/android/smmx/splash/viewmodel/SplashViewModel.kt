/*
 * Maps a deep-link key string to a DeepLinkEntryPoint and publishes it, wrapped in Event, on
 * LiveData. SplashActivity observes that LiveData and launches the matching screen.
 * navigateToDeepLink is the only writer, and because it assigns value directly it has to be called
 * on the main thread, where LiveData allows synchronous setting.
 */
package com.oblera.android.smmx.splash.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.oblera.android.core.view.RxViewModel
import com.oblera.android.smmx.splash.model.DeepLinkEntryPoint
import com.oblera.android.smmx.splash.model.DeepLinksConstants.AD_VIEW_DEEP_LINK
import com.oblera.android.smmx.splash.model.DeepLinksConstants.MESSAGING_DEEP_LINK
import com.oblera.android.smmx.splash.model.DeepLinksConstants.MESSAGING_INBOX_DEEP_LINK
import com.oblera.android.smmx.splash.model.DeepLinksConstants.MY_ADS_DEEP_LINK
import com.oblera.android.smmx.splash.model.DeepLinksConstants.MY_ALERTS_DEEP_LINK
import com.oblera.android.smmx.splash.model.DeepLinksConstants.MY_DATA_DEEP_LINK
import com.oblera.android.smmx.splash.model.DeepLinksConstants.MY_FAVORITES_DEEP_LINK
import com.oblera.android.smmx.splash.model.DeepLinksConstants.MY_PURCHASES_DEEP_LINK
import com.oblera.android.smmx.splash.model.DeepLinksConstants.MY_SALES_DEEP_LINK
import com.oblera.android.smmx.splash.model.DeepLinksConstants.MY_WALLET_DEEP_LINK
import com.oblera.android.ui.framework.Event
import javax.inject.Inject

class SplashViewModel @Inject constructor() : RxViewModel() {

    /**
     * Mutable backing field. It is exposed only as read-only LiveData, so emissions can come from
     * this class alone.
     */
    private val _navigateToDeepLinkEvent = MutableLiveData<Event<DeepLinkEntryPoint>>()
    val navigateToDeepLinkEvent: LiveData<Event<DeepLinkEntryPoint>>
        get() = _navigateToDeepLinkEvent

    /**
     * The key is matched by exact, case-sensitive string equality against the imported constants,
     * and each call emits exactly one entry point. For example, "mis-compras" gives MY_PURCHASES
     * and "adpage" gives AD_DETAIL. "Mis-Compras", an empty string or any other unlisted key such
     * as "list" falls through to HOME. For HOME, SplashActivity then forwards the full URI to
     * NavigationActivity.
     */
    fun navigateToDeepLink(deepLink: String) {
        when (deepLink) {
            MY_ADS_DEEP_LINK -> _navigateToDeepLinkEvent.value = Event(DeepLinkEntryPoint.MY_ADS)
            MY_WALLET_DEEP_LINK -> _navigateToDeepLinkEvent.value = Event(DeepLinkEntryPoint.MY_WALLET)
            MY_ALERTS_DEEP_LINK -> _navigateToDeepLinkEvent.value = Event(DeepLinkEntryPoint.MY_ALERTS)
            MY_FAVORITES_DEEP_LINK -> _navigateToDeepLinkEvent.value = Event(DeepLinkEntryPoint.MY_FAVORITES)
            MY_SALES_DEEP_LINK -> _navigateToDeepLinkEvent.value = Event(DeepLinkEntryPoint.MY_SALES)
            MY_PURCHASES_DEEP_LINK -> _navigateToDeepLinkEvent.value = Event(DeepLinkEntryPoint.MY_PURCHASES)
            MY_DATA_DEEP_LINK -> _navigateToDeepLinkEvent.value = Event(DeepLinkEntryPoint.MY_DATA)
            MESSAGING_INBOX_DEEP_LINK -> _navigateToDeepLinkEvent.value = Event(DeepLinkEntryPoint.MESSAGING_INBOX)
            MESSAGING_DEEP_LINK -> _navigateToDeepLinkEvent.value = Event(DeepLinkEntryPoint.MESSAGING)
            AD_VIEW_DEEP_LINK -> _navigateToDeepLinkEvent.value = Event(DeepLinkEntryPoint.AD_DETAIL)
            else -> _navigateToDeepLinkEvent.value = Event(DeepLinkEntryPoint.HOME)
        }
    }
}
