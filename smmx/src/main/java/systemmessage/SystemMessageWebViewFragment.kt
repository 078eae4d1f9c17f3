/*
 * Dialog fragment that shows a system message link in a web view titled with the message label.
 * newInstance packs the label, link, subtype and a close callback URL into arguments via an
 * Intent's extras. onCreate reads them back and hands the callback URL to setUrl, and bindViews
 * then sets the title and loads the link.
 */
package systemmessage

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.dialog.WebDialogFragment

open class SystemMessageWebViewFragment : WebDialogFragment() {
    private var label: String? = null
    private var link: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        label = arguments?.getString(PROPERTY_LABEL)
        link = arguments?.getString(PROPERTY_LINK)

        // The callback URL reaches the base class here, before bindViews loads the link.
        setUrl(arguments?.getString(PROPERTY_SYSTEM_MESSAGE_CALLBACK_URL_TO_CLOSE))
    }

    override fun bindViews(view: View) {
        super.bindViews(view)

        webViewTitle.text = label

        // A missing link leaves the web view unloaded while the title is still set.
        link?.let {
            webView.loadUrl(it)
        }
    }

    companion object {
        private const val PROPERTY_LABEL = "label"
        private const val PROPERTY_LINK = "link"
        private const val PROPERTY_SUBTYPE = "subType"
        private const val PROPERTY_SYSTEM_MESSAGE_CALLBACK_URL_TO_CLOSE = "SYSTEM_MESSAGE_CALLBACK_URL_TO_CLOSE"
        private val CLASS_NAME: String = SystemMessageWebViewFragment::class.java.name

        fun newInstance(
                label: String?,
                link: String?,
                subtype: String,
                callbackUrlToClose: String)
                : SystemMessageWebViewFragment {
            return SystemMessageWebViewFragment().apply {
                // The Intent serves only to build the Bundle; a null label or link is stored and
                // read back as null.
                arguments = buildArguments(
                        label,
                        link,
                        subtype,
                        callbackUrlToClose
                ).extras
            }
        }

        private fun buildArguments(
                label: String?,
                link: String?,
                subType: String,
                callbackUrlToClose: String
        ): Intent = Intent().apply {
            putExtra(PROPERTY_LABEL, label)
            putExtra(PROPERTY_LINK, link)
            putExtra(PROPERTY_SUBTYPE, subType)
            putExtra(PROPERTY_SYSTEM_MESSAGE_CALLBACK_URL_TO_CLOSE, callbackUrlToClose)
        }

        /**
         * The class name is used as the fragment tag, so every instance shares one tag.
         */
        val fragmentTag: String
            get() = CLASS_NAME
    }
}
