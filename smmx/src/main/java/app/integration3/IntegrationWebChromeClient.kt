/*
 * Handles pages that try to open a new window by launching a view intent for the link found by the
 * WebView's last hit test.
 */
package app.integration3

import android.content.Intent
import android.net.Uri
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView

open class IntegrationWebChromeClient : WebChromeClient() {

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        view?.hitTestResult?.extra?.let { url ->
            view.context?.let {
                it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            // Returning false tells WebView that no window was created, so resultMsg is never
            // sent.
            return false
        }
        return false
    }
}
