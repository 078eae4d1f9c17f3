/*
 * Contract for choosing a conversation's item info from its request and optional creation data.
 */
package app.messaging.support

import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.model.ItemInfoDAO

interface ItemInfoResolver {
    fun resolveItemInfo(request: ConversationRequest, data: CreateConversationData?): ItemInfoDAO
}
