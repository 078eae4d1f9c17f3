/*
 * Has the same signature as IntegrationLauncher: the clicked integration's name, link and URL,
 * plus a nullable conversation request.
 */
package app.integration3

import android.content.Context
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

interface IntegrationLauncherCallback {

    fun onIntegrationActionClicked(
        context: Context,
        integrationName: String?,
        hRef: String?,
        url: String?,
        conversationRequest: ConversationRequest?
    )
}
