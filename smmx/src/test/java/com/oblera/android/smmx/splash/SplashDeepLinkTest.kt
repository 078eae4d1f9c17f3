/*
 * Feeds each known last path segment to the splash view model and reads the one-shot event it
 * posts, checking which entry point that segment selects. Segments with no screen of their own,
 * including the empty segment, fall back to HOME.
 */
package com.oblera.android.smmx.splash

import com.oblera.android.smmx.splash.model.DeepLinkEntryPoint
import com.oblera.android.smmx.splash.viewmodel.SplashViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Where a deep link's last path segment leads from the splash screen (smmx://app/<segment>). */
@RunWith(RobolectricTestRunner::class)
class SplashDeepLinkTest {

    @Test
    fun lastSegmentPicksTheScreenAndAnythingElseOpensHome() {
        val viewModel = SplashViewModel()
        mapOf(
            "mis-anuncios" to DeepLinkEntryPoint.MY_ADS, "cartera" to DeepLinkEntryPoint.MY_WALLET,
            "mis-alertas" to DeepLinkEntryPoint.MY_ALERTS, "anuncios" to DeepLinkEntryPoint.MY_FAVORITES,
            "mis-ventas" to DeepLinkEntryPoint.MY_SALES, "mis-compras" to DeepLinkEntryPoint.MY_PURCHASES,
            "mis-datos" to DeepLinkEntryPoint.MY_DATA, "mis-mensajes" to DeepLinkEntryPoint.MESSAGING_INBOX,
            "messaging" to DeepLinkEntryPoint.MESSAGING, "adpage" to DeepLinkEntryPoint.AD_DETAIL,
            // routed by NavigationActivity from the whole link, not here
            "list" to DeepLinkEntryPoint.HOME, "resumen" to DeepLinkEntryPoint.HOME, "" to DeepLinkEntryPoint.HOME
        ).forEach { (segment, entryPoint) ->
            viewModel.navigateToDeepLink(segment)
            // Each navigateToDeepLink posts a fresh event, so reading it right after the call sees
            // this segment's result. The segment is the assertion message, so a failure names the
            // path that went wrong.
            assertEquals(segment, entryPoint, viewModel.navigateToDeepLinkEvent.value?.getContentIfNotHandled())
        }
    }
}
