/*
 * Shows a URL passed through the intent in a full-screen WebView under a toolbar whose home icon
 * closes the screen. Callers build the launch intent with newIntent, which stores the URL under
 * FIREBASE_DEEPLINK_URL. onCreate first sets up the action bar and then reads that extra back to
 * load the page.
 */
package com.oblera.android.smmx.campaign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.ActivityDeepLinkBinding
import com.oblera.android.smmx.framework.CompatViewBindingSimpleActivity
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.visible

class DeepLinkActivity : CompatViewBindingSimpleActivity<ActivityDeepLinkBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityDeepLinkBinding =
        ActivityDeepLinkBinding::inflate

    companion object {
        const val MY_ACCOUNT_PATH_SEGMENT = "mi-cuenta"
        const val PARAMETER_STATUS = "estatus"
        const val VERIFIED = "verificado"

        const val FIREBASE_DEEPLINK_URL = "firebase_deep_link_url"

        /**
         * The context may be null because it goes straight to the Intent constructor. The URL is
         * stored as a string extra, which initWebView reads back.
         */
        fun newIntent(context: Context?, url: String) =
            Intent(context, DeepLinkActivity::class.java).putExtra(
                FIREBASE_DEEPLINK_URL, url
            )
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbarDeepLink)
        supportActionBar?.also {
            it.displayHomeIcon(R.drawable.ic_close_white, true)
        }
    }

    private fun initWebView() {
        // A missing or empty URL skips the whole block, so the WebView is never made visible or
        // loaded.
        intent.getStringExtra(FIREBASE_DEEPLINK_URL)?.let { url ->
            if (url.isNotEmpty()) {
                with(binding.webViewDeepLink) {
                    visible()
                    settings.javaScriptEnabled = true
                    loadUrl(url)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSupportActionBar()
        initWebView()
    }

    /**
     * Home, which shows the close icon, goes back through super.onBackPressed. Every item, handled
     * or not, returns false, so no selection is reported as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> super.onBackPressed()
        }
        return false
    }
}
