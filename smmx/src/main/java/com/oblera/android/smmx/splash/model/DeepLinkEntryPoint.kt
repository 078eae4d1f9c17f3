/*
 * Screens a splash deep link can open: SplashViewModel picks one, and SplashActivity launches it.
 */
package com.oblera.android.smmx.splash.model

enum class DeepLinkEntryPoint {
    HOME,
    AD_DETAIL,
    MY_ADS,
    MESSAGING,
    MY_PURCHASES,
    MY_SALES,
    MY_ALERTS,
    MY_FAVORITES,
    MY_WALLET,
    MY_DATA,
    MESSAGING_INBOX,
}
