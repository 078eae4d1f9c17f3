package app.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import app.util.urlsMatch
import com.oblera.android.smmx.R
import presenter.BaseDialogFragment
import res.StyleIds

/**
 * Full-screen dialog showing a web page under a title with a close button. It closes itself when
 * the page sends the web view to the address given with setUrl.
 */
open class WebDialogFragment : BaseDialogFragment() {

    protected lateinit var webView: WebView
    protected lateinit var webViewTitle: TextView
    protected lateinit var webViewClose: View
    protected lateinit var progressBar: ProgressBar

    private var closeUrl: String? = null

    fun setUrl(url: String?) {
        closeUrl = url
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.Theme_MessagingUI_Dialog_FullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.mc_web_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
    }

    @SuppressLint("SetJavaScriptEnabled")
    open fun bindViews(view: View) {
        webView = view.findViewById(R.id.web_view)
        webViewTitle = view.findViewById(R.id.web_view_title)
        webViewClose = view.findViewById(R.id.web_view_close)
        progressBar = view.findViewById(R.id.web_view_progress)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                urlsMatch(url, closeUrl).also { if (it) close() }
        }
        webViewClose.setOnClickListener { close() }
    }

    fun close() {
        dismissAllowingStateLoss()
    }
}
