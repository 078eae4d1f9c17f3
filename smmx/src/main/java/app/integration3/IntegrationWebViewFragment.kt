/*
 * Shows an integration's web flow in a dialog. Arguments supply the names, flow URL and callback
 * URL, and from these the object locator builds a presenter that loads pages back through loadUrl
 * or loadUrlWithHeaders. The web view client reports callback URL hits to onUrlLoading, which
 * forwards them to the presenter. Pressing close or cancelling the dialog asks the presenter to
 * handle dismissal with the current and callback URLs. Dialogs the presenter requests are shown as
 * children of this fragment.
 */
package app.integration3

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.integration3.IntegrationWebViewPresenter.IntegrationWebViewUi
import app.integration3.MessagingIntegrationDismissConfirmationDialogFragment.IntegrationDismissListener
import app.resources.FragmentDialogs
import app.ui.dialog.WebDialogFragment
import app.util.isActivityAlive
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder

open class IntegrationWebViewFragment : WebDialogFragment(), IntegrationWebViewUi,
    IntegrationDismissListener {

    private lateinit var presenter: IntegrationWebViewPresenter
    private var integrationName: String? = null
    private var displayName: String? = null
    private var actionLabel: String? = null
    private var flowUrl: String? = null
    private var callbackUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These argument keys match the extras written by newIntent. Missing arguments leave every
        // field null, and the presenter is still created.
        arguments?.let {
            displayName = it.getString("INTEGRATION_DISPLAY_NAME")
            callbackUrl = it.getString("INTEGRATION_CALLBACK_URL")
            actionLabel = it.getString("INTEGRATION_ACTION_LABEL")
            integrationName = it.getString("INTEGRATION_NAME")
            flowUrl = it.getString("INTEGRATION_FLOW_URL")
        }
        presenter = MessagingUiConfigurationHolder.objectLocator.provideIntegrationWebViewPresenter(this, integrationName, flowUrl, callbackUrl)
        attachPresenter(presenter)
    }

    override fun showDialog(dialogFragment: DialogFragment) {
        // Nothing is shown unless isActivityAlive accepts the activity and the fragment is still
        // added.
        if (isActivityAlive(activity) && isAdded) {
            FragmentDialogs.show(childFragmentManager, dialogFragment)
        }
    }

    override fun bindViews(view: View) {
        super.bindViews(view)

        // The title prefers the action label and falls back to the display name; if both are null,
        // the title is empty.
        webViewTitle.text = actionLabel ?: displayName

        webViewClose.setOnClickListener { presenter.showDismissableIntegration(webView.url, callbackUrl) }

        webView.apply {
            webViewClient = IntegrationWebViewClient(this@IntegrationWebViewFragment, progressBar, callbackUrl)
            webChromeClient = IntegrationWebChromeClient()
        }
    }

    override fun onIntegrationDismissed() = Unit

    /**
     * Continuing from the dismiss confirmation finishes the flow through trackAndFinish(true).
     */
    override fun onContinueRequested() = presenter.trackAndFinish(true)

    override fun onCancel(dialog: DialogInterface) {
        presenter.showDismissableIntegration(webView.url, callbackUrl)
    }

    override fun loadUrlWithHeaders(url: String, headers: Map<String, String>?) {
        // Null headers fall back to a plain load instead of passing a header map.
        headers?.let {
            webView.loadUrl(url, it)
        } ?: run {
            webView.loadUrl(url)
        }
    }

    override fun loadUrl(url: String) {
        webView.loadUrl(url)
    }

    fun onUrlLoading(loadingUrl: String) = presenter.showIntegration(loadingUrl, callbackUrl)

    companion object {

        private val TAG = IntegrationWebViewFragment::class.java.name

        // Uses the same keys that onCreate reads from the fragment's arguments.
        fun newIntent(
            integrationName: String,
            flowUrl: String?,
            integrationCallback: String,
            displayName: String?,
            actionLabel: String?
        ) = Intent().apply {
            putExtra("INTEGRATION_NAME", integrationName)
            putExtra("INTEGRATION_DISPLAY_NAME", displayName)
            putExtra("INTEGRATION_FLOW_URL", flowUrl)
            putExtra("INTEGRATION_CALLBACK_URL", integrationCallback)
            putExtra("INTEGRATION_ACTION_LABEL", actionLabel)
        }

        fun getTag() = TAG
    }
}
