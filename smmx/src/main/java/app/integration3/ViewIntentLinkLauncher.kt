/*
 * Opens the clicked integration action's url through a view intent. The integration name, href and
 * conversation request play no part in the result.
 */
package app.integration3

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

open class ViewIntentLinkLauncher : IntegrationLauncher {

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
