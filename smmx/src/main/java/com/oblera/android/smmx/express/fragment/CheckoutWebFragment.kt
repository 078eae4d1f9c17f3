/*
 * Shows the checkout page for one ad inside a WebView once a session is available. onCreate
 * obtains the view model and subscribes to its session state; onViewCreated then configures the
 * WebView and asks the view model to load the session. When the state becomes Complete, the
 * session fields are written as site cookies and the checkout address for the ad id is loaded.
 * SMMXClient intercepts in-page navigation, and a key listener maps Back to the web history.
 */
package com.oblera.android.smmx.express.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.databinding.CheckoutWebFragmentBinding
import com.oblera.android.smmx.express.activity.CheckoutWebActivity
import com.oblera.android.smmx.express.viewmodel.CheckoutWebViewModel
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.ui.extension.getStringExtra
import com.oblera.android.ui.extension.liveDataObserve
import javax.inject.Inject
import timber.log.Timber

class CheckoutWebFragment :
    DaggerSupportViewBindingFragment<CheckoutWebFragmentBinding>() {

    override val bindingInflater:
            (LayoutInflater, ViewGroup?, Boolean) -> CheckoutWebFragmentBinding =
        { inflater, container, attachToParent ->
            CheckoutWebFragmentBinding.inflate(
                inflater,
                container,
                attachToParent
            )
        }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var checkoutWebViewModel: CheckoutWebViewModel

    /**
     * Must run before onViewCreated, because the later loadSession call uses the lateinit
     * checkoutWebViewModel assigned here; calling it from onCreate ensures that order.
     */
    fun initObservers() {
        checkoutWebViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(CheckoutWebViewModel::class.java)

        with(checkoutWebViewModel) {
            this@CheckoutWebFragment.liveDataObserve(getSessionStateData, ::handleGetSessionState)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureWebView()
        // Called after configureWebView so that the settings and client are in place before a
        // Complete state can trigger loadUrl.
        checkoutWebViewModel.loadSession()
    }

    private fun configureWebView() {
        val webSettings = binding.checkoutWebView.settings

        webSettings.setSupportMultipleWindows(false)
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.builtInZoomControls = false
        webSettings.displayZoomControls = false

        with(binding.checkoutWebView) {
            webViewClient = SMMXClient(context, requireActivity())

            // Back key navigates the web history while it can
            setOnKeyListener { view, keyCode, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val webView = view as WebView
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack()
                        return@setOnKeyListener true
                    }
                }
                // When there is no web history left, Back is not consumed, so the activity handles
                // it normally.
                false
            }
        }

        CookieManager.getInstance().apply {
            CookieManager.allowFileSchemeCookies()
            acceptCookie()
        }
    }

    private fun getAdId() = getStringExtra(CheckoutWebActivity.AD_ID)

    /**
     * Only Complete leads to loading the page; on Loading or Error the WebView stays empty and the
     * state is only logged.
     */
    private fun handleGetSessionState(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> Timber.i("Getting session...")
            is StateData.Complete -> loadUrl()
            is StateData.Error -> Timber.i("Error getting session...")
            else -> Timber.i("Not handled state data")
        }
    }

    private fun loadUrl() {
        val checkoutCookie = checkoutWebViewModel.getCheckoutCookie()
        val checkoutUrl = "https://www.classifieds.example/checkout/" + getAdId() + "/direccion"

        // Cookies are set before loadUrl so that the first request for the checkout page already
        // carries the session values.
        with(checkoutCookie) {
            setCookie(CheckoutWebActivity.TOKEN_TYPE_KEY, tokenType)
            setCookie(CheckoutWebActivity.SESSION_HTTP_KEY, sessionHttp)
            setCookie(CheckoutWebActivity.SESSION_ID_KEY, sessionId)
            setCookie(CheckoutWebActivity.USERNAME_KEY, userName)
            setCookie(CheckoutWebActivity.UUID_KEY, uuid)
            setCookie(CheckoutWebActivity.ACCOUNT_ID, accountId)
        }

        binding.checkoutWebView.loadUrl(checkoutUrl)
    }

    private fun setCookie(name: String, value: String) {
        // Each cookie is scoped to the whole site path and marked secure, so it is sent only over
        // HTTPS.
        val cookieString = "$name=$value; path=/; secure"
        CookieManager.getInstance().setCookie("https://www.classifieds.example", cookieString)
    }

    companion object {
        fun newInstance() = CheckoutWebFragment()
    }
}
