/*
 * Receives clicks on actions whose mobile presentation style is custom, together with a
 * conversation request that may be null.
 */
package app.integration3

import android.content.Context
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

interface IntegrationLauncher {

    fun onIntegrationActionClicked(
        context: Context,
        integrationName: String?,
        hRef: String?,
        url: String?,
        conversationRequest: ConversationRequest?
    )

}
