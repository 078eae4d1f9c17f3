/*
 * Opens a conversation's url in whichever app handles a view intent. The integration name,
 * callback and request are not used.
 */
package app.integration3

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

open class ViewIntentUrlOpener : ConversationLauncher {

    override fun openConversation(
        context: Context,
        integrationName: String,
        url: String?,
        integrationCallback: String,
        request: ConversationRequest?
    ) {
        // A null url makes the call a no-op.
        if (url == null) return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
