/*
 * Drives the integration web view's loading UI and watches for the callback URL. The web view is
 * hidden behind the progress bar only when the first page starts, and every finished page makes it
 * visible again. When a navigation matches callbackUrl according to urlsMatch, the fragment is
 * told, the integration listeners are notified, and the WebView does not load that URL.
 */
package app.integration3

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import app.util.urlsMatch
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder

open class IntegrationWebViewClient(
    private val integrationWebViewFragment: IntegrationWebViewFragment,
    private val progressBar: ProgressBar,
    private val callbackUrl: String?
) : WebViewClient() {

    private val listenerManager = MessagingUiConfigurationHolder.objectLocator.provideIntegrationListenerManager()

    private var firstLoad = true

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        if (firstLoad) {
            view.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            // Only the first page load shows the progress bar.
            firstLoad = false
        }
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String) {
        view.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        super.onPageFinished(view, url)
    }

    /**
     * URLs that do not match return false, so the WebView loads them itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return if (urlsMatch(url, callbackUrl)) {
            integrationWebViewFragment.onUrlLoading(url)
            listenerManager.notifyListeners()
            true
        } else false
    }
}
