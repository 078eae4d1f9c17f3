/*
 * Opens an alert action's URL with a view intent started from the supplied context.
 */
package app.conversation.alert

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlertAction

internal open class UrlActionHandler(
        private val context: Context
) : ActionHandler {

    override fun handleAction(action: ConversationAlertAction) {
        // The action's url becomes the intent's data for ACTION_VIEW.
        val launchURLIntent =  Intent(Intent.ACTION_VIEW, Uri.parse(action.url))
        context.startActivity(launchURLIntent)
    }
}
