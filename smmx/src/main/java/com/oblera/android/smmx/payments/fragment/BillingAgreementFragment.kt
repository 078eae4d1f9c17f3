/*
 * Hosts a WebView that opens the address from the "ba_open_url" extra and closes the screen when
 * navigation reaches an account summary address. onViewCreated sets up the WebView before the
 * toolbar. WebView.init applies settings, wipes history, form data and cache, loads the address
 * and attaches a client. The client shows the progress bar when a page starts or a navigation is
 * intercepted, and hides it when loading completes or any error arrives. Each intercepted URL goes
 * to validateUrl, which decides whether the screen finishes, with RESULT_OK only on acceptance.
 */
package com.oblera.android.smmx.payments.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.FragmentBillingAgreementBinding
import com.oblera.android.smmx.framework.SupportViewBindingFragment
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.finish
import com.oblera.android.ui.extension.getStringExtra
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.setResult
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.supportActionBar
import com.oblera.android.ui.extension.visible

class BillingAgreementFragment : SupportViewBindingFragment<FragmentBillingAgreementBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBillingAgreementBinding =
        FragmentBillingAgreementBinding::inflate

    /**
     * Read lazily on first use, in initViews, so the extra is looked up only once the view exists.
     */
    private val billingAgreementUrl by lazy { getStringExtra("ba_open_url") }

    companion object {
        fun newInstance(): BillingAgreementFragment = BillingAgreementFragment()

        /**
         * WebView.progress runs from 0 to 100, so this value marks a fully loaded page.
         */
        private const val PROGRESS_COMPLETE = 100
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initSupportActionBar()
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar()?.displayHomeIcon(R.drawable.ic_arrow_white, true)
    }

    private fun initViews() {
        binding.baWebView.init(billingAgreementUrl)
    }

    /**
     * Silences the lint warning for the JavaScript setting applied in configSettings.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun WebView.init(url: String) {
        settings.configSettings()
        clearHistory()
        clearFormData()
        // Passing true also deletes disk cache files, which together with LOAD_NO_CACHE keeps any
        // earlier copy of the page from being shown.
        clearCache(true)
        loadUrl(url)
        this.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // onPageFinished can fire for intermediate pages such as redirects; at progress 70
                // the bar stays visible until a later call reports 100.
                if (this@init.progress == PROGRESS_COMPLETE) {
                    binding.progressBar.gone()
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.visible()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                e: WebResourceError?
            ) {
                super.onReceivedError(view, request, e)
                binding.progressBar.gone()
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                response: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, response)
                binding.progressBar.gone()
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                e: SslError?
            ) {
                super.onReceivedSslError(view, handler, e)
                binding.progressBar.gone()
            }

            override fun shouldOverrideUrlLoading(
                webView: WebView,
                url: String
            ): Boolean {
                binding.progressBar.visible()
                // Returning true stops the WebView from loading url itself, while false lets it
                // continue. For example, "…/mi-cuenta/resumen?paypal=cancelled" finishes the
                // screen without a result and returns true.
                return validateUrl(url)
            }
        }
    }

    private fun WebSettings.configSettings() {
        this.javaScriptEnabled = true
        this.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    // Closes the screen once the PayPal flow redirects back to the account summary.
    internal fun validateUrl(url: String): Boolean {
        return when {
            // Both substrings must appear, so "mi-cuenta/resumen" alone falls to else and loads
            // normally. A URL holding both accepted and cancelled matches this branch first.
            url.contains("mi-cuenta/resumen") && url.contains("paypal=accepted") -> {
                setResult(Activity.RESULT_OK)
                finish()
                true
            }
            url.contains("mi-cuenta/resumen") && url.contains("paypal=cancelled") -> {
                finish()
                true
            }
            else -> false

        }
    }

}
