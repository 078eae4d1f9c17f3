/*
 * Key strings compared by exact equality with a deep link's last path segment. SplashViewModel
 * maps ten of them to entry points.
 */
package com.oblera.android.smmx.splash.model

object DeepLinksConstants {
    const val LIST_DEEP_LINK = "list"
    const val AD_VIEW_DEEP_LINK = "adpage"

    const val MY_ACCOUNT_DEEP_LINK = "resumen"
    const val MY_ADS_DEEP_LINK = "mis-anuncios"
    const val MY_PURCHASES_DEEP_LINK = "mis-compras"
    const val MY_SALES_DEEP_LINK = "mis-ventas"
    const val MY_ALERTS_DEEP_LINK = "mis-alertas"
    const val MY_FAVORITES_DEEP_LINK = "anuncios"
    const val MY_WALLET_DEEP_LINK = "cartera"
    const val MY_DATA_DEEP_LINK = "mis-datos"
    const val AD_INSERTION_DEEP_LINK = "adinsertion"
    /**
     * SplashActivity also passes this key directly when a CONVERSATION_ID extra is present,
     * without any URI.
     */
    const val MESSAGING_DEEP_LINK = "messaging"

    const val MESSAGING_INBOX_DEEP_LINK = "mis-mensajes"
}
