/*
 * A web dialog for an alert action. newInstance packs the display name and url into the arguments,
 * onCreate reads them back into fields, and bindViews puts the name in the title and loads the
 * url. The argument keys are private to the companion, so newInstance is the only way to build
 * arguments this fragment can read.
 */
package app.conversation.alert

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.dialog.WebDialogFragment

internal open class ConversationAlertWebViewFragment : WebDialogFragment() {
    companion object Factory {
        /**
         * The class name, so getTagName gives the same tag for every instance of this fragment.
         */
        private val TAG = ConversationAlertWebViewFragment::class.java.name

        fun newInstance(conversationAlertDisplayName: String,
                        conversationAlertActionUrl: String): ConversationAlertWebViewFragment {

            val fragment = ConversationAlertWebViewFragment()
            val arguments = buildArguments(
                    displayName = conversationAlertDisplayName,
                    actionUrl = conversationAlertActionUrl
            )

            // Only the extras of the Intent are kept, so the fragment arguments are a plain
            // Bundle.
            fragment.arguments = arguments.extras
            return fragment
        }

        fun getTagName(): String = TAG

        private const val CONVERSATION_ALERT_DISPLAY_NAME = "CONVERSATION_ALERT_DISPLAY_NAME"
        private const val CONVERSATION_ALERT_ACTION_URL = "CONVERSATION_ALERT_ACTION_URL"

        private fun buildArguments(displayName: String, actionUrl: String): Intent {
            val arguments = Intent()
            arguments.putExtra(CONVERSATION_ALERT_DISPLAY_NAME, displayName)
            arguments.putExtra(CONVERSATION_ALERT_ACTION_URL, actionUrl)

            return arguments
        }
    }

    /**
     * Both stay null when the fragment has no arguments, and then the title is set to null.
     */
    private var displayName: String? = null
    private var actionUrl: String? = null

    /**
     * The values are read from the arguments in onCreate, so they are already set when bindViews
     * runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            displayName = it.getString(CONVERSATION_ALERT_DISPLAY_NAME)
            actionUrl = it.getString(CONVERSATION_ALERT_ACTION_URL)
        }
    }

    /**
     * Calls super.bindViews first, before the inherited title and web view are touched.
     */
    override fun bindViews(view: View) {
        super.bindViews(view)

        webViewTitle.text = displayName
        // When there is no url in the arguments, the title is still set but nothing is loaded.
        actionUrl?.let {
            webView.loadUrl(it)
        }
    }
}
