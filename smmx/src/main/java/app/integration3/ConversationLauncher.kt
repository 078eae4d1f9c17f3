/*
 * Contract for opening a conversation from an integration, with optional URL and optional request.
 */
package app.integration3

import android.content.Context
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

interface ConversationLauncher {
    fun openConversation(context: Context, integrationName: String, url: String?, integrationCallback: String, request: ConversationRequest?)
}
