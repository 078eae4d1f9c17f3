/*
 * Handles an integration action click by opening url with a view intent, so whichever app handles
 * that URL shows it. The name, href and conversation request are not used.
 */
package app.integration3

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

open class ViewIntentCallbackLauncher : IntegrationLauncherCallback {

    override fun onIntegrationActionClicked(
        context: Context,
        integrationName: String?,
        hRef: String?,
        url: String?,
        conversationRequest: ConversationRequest?
    ) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
